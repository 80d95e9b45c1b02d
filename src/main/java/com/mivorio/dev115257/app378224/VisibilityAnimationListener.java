/*
 * Animation listener that holds its view only weakly, so the listener does not keep the view
 * alive; when the animation ends it applies endVisibility, which is always GONE.
 */
package com.mivorio.dev115257.app378224;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

// Hides the view once the animation ends
final class VisibilityAnimationListener implements Animation.AnimationListener
{
	final WeakReference<View> viewRef;
	final int endVisibility;

	public VisibilityAnimationListener(View view)
	{
		viewRef = new WeakReference<View>(view);
		endVisibility = View.GONE;
	}

	@Override
	public final void onAnimationStart(Animation animation)
	{
	}

	@Override
	public final void onAnimationEnd(Animation animation)
	{
		View view = viewRef.get();
		// If the view was collected during the animation, nothing happens.
		if (view != null)
		{
			view.setVisibility(endVisibility);
		}
	}

	@Override
	public final void onAnimationRepeat(Animation animation)
	{
		
	}
}
