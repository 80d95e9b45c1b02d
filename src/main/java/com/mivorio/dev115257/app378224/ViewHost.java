package com.mivorio.dev115257.app378224;

import android.view.View;

/**
 * What a banner reports back to: the next fallback network is loaded into the layout, or the
 * fallback search starts over.
 */
public interface ViewHost
{
	void loadNextFallback(View adLayout);

	void resetFallbackIndex();
}
