package com.mivorio.dev115257.app378224;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

// This helper class starts the animation unless the view
// is gone or has already been collected.
final class AnimationStarter implements Runnable {
	/**
	 * Weak, so a pending run does not keep the view alive; a collected view makes run do nothing.
	 */
	private final WeakReference viewRef;
	private final Animation animation;
	
	public AnimationStarter(final View view, final Animation animation) {
		this.viewRef = new WeakReference(view);
		this.animation = animation;
	}
	
	@Override
	public final void run() {
		final View view = (View)viewRef.get();
		if (view != null && animation != null) {
			if (view.getVisibility() != View.GONE) {
				view.startAnimation(animation);
			}
		}
	}
}
