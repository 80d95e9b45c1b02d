package com.mivorio.dev115257.app378224;

import android.view.View;

public final class ViewUtils
{
	/**
	 * The view with the given id inside layout, or null when there is none.
	 */
	static View getContentView(View layout, int layoutId)
	{
		return layout.findViewById(layoutId);
	}
}
