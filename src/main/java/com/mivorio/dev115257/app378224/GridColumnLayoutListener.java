/*
 * Sets a dashboard grid's column count once, on the first global layout that finds the grid, when
 * its real width is known.
 */
package com.mivorio.dev115257.app378224;

import android.view.ViewTreeObserver;
import android.widget.GridView;

final class GridColumnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
	final Dashboard_000 dashboard;
	GridColumnLayoutListener(Dashboard_000 dashboard)
	{
		this.dashboard = dashboard;
	}
	public final void onGlobalLayout()
	{
		GridView gridview = (GridView) dashboard.findViewById(R.id.gridview);
		if (gridview != null)
		{
			// Removing the listener on the first layout that finds the grid means the count is
			// chosen only once, not on every later layout pass.
			gridview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			// Wide grids get 3 columns, narrower ones 2
			if (gridview.getWidth() > 1000)
			{
				gridview.setNumColumns(3);
			}
			else
			{
				gridview.setNumColumns(2);
			}
		}
	}
	

}
