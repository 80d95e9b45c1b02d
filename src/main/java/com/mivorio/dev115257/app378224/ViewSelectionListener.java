/*
 * Callback interface that receives the view that was selected.
 */
package com.mivorio.dev115257.app378224;

import android.view.View;

public interface ViewSelectionListener {
	public void onViewSelected(View v);
}
