/*
 * Inert SlideInBanner: disabled, layout id 0, no prepared or created view, and every show call
 * answers false.
 */
package com.mivorio.dev115257.app378224;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** A dummy banner that shows nothing */
public final class NoOpSlideInBannerFour extends SlideInBanner {

	@Override
	protected int getLayoutId() {
		return 0;
	}

	@Override
	protected boolean isEnabled() {
		return false;
	}
	
	@Override
	protected boolean prepareView(View view) {
		return false;
	}
	
	@Override
	public boolean show(Activity activity, ViewGroup container, PanelCallback direction) {
		// Reports failure and leaves the activity and container untouched.
		return false;
	}

	@Override
	public View createView(LayoutInflater inflator) {
		return null;
	}
	
}
