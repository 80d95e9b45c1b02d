package com.mivorio.dev115257.app378224;

import android.app.Activity;

public final class ActivityChecks
{
	/**
	 * An activity that is finishing can no longer run an animation.
	 */
	static boolean canAnimate(Activity activity)
	{
		return !activity.isFinishing();
	}
}
