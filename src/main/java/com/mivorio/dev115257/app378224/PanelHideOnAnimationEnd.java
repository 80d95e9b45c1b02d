/*
 * Animation listener that sets the given SlidingPanel to GONE when the animation ends; start and
 * repeat events are ignored.
 */
package com.mivorio.dev115257.app378224;

import android.view.View;
import android.view.animation.Animation;

final class PanelHideOnAnimationEnd implements Animation.AnimationListener {

	final SlidingPanel panel;

	PanelHideOnAnimationEnd(SlidingPanel slidingPanel) {
		this.panel = slidingPanel;
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		// GONE, unlike INVISIBLE, also frees the panel's space in the layout.
		panel.setVisibility(View.GONE);
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {

	}

	@Override
	public final void onAnimationStart(Animation animation) {

	}

}
