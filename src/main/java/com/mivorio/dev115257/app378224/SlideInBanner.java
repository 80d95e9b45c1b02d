/*
 * Base for a banner view that subclasses supply through a layout id, an enabled check and a
 * view-preparing step. show inflates the banner, adds it to a parent and returns true once it is
 * added. For UP or DOWN, and when the activity check allows it, it schedules a 500 ms slide
 * off-screen to start 20 seconds later. The activity lifecycle hooks do nothing unless overridden.
 */
package com.mivorio.dev115257.app378224;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class SlideInBanner
{
	ViewHost host;
	boolean fallback = false;

	public View createView(LayoutInflater inflater)
	{
		View v = null;
		int layoutId = getLayoutId();
		// A disabled banner, a null inflater or a failed inflation all give null, and show then
		// returns false.
		if (isEnabled())
		{
			if (inflater != null)
			{
				// Inflated with no parent, so the view is attached later by show through addView.
				v = inflater.inflate(layoutId, null);
				if (v != null)
				{
					prepareView(v);
				}
			}
		}
		return v;
	}

	public boolean show(Activity activity, ViewGroup parent, PanelCallback direction)
	{
		boolean retcode = false;
		if (activity != null)
		{
			if (parent != null)
			{
				View v = createView(activity.getLayoutInflater());
				if (v != null)
				{
					parent.addView(v);
					TranslateAnimation animation;
					VisibilityAnimationListener listener;
					Handler handler;

					// Only UP and DOWN animate. Any other direction leaves the banner shown with
					// no scheduled slide.
					switch (direction)
					{
					case UP:
						if (ActivityChecks.canAnimate(activity))
						{
							handler = new Handler();
							// A y offset of -1.0 relative to itself moves the banner up by its own
							// full height. The DOWN case uses +1.0 to move it down.
							animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
									Animation.RELATIVE_TO_SELF, -1.0f);
							animation.setDuration(500);
							animation.setInterpolator(new AccelerateInterpolator(1.0f));
							listener = new VisibilityAnimationListener(v);
							animation.setAnimationListener(listener);
							// The slide is posted 20000 ms after the banner is added, so it stays
							// visible for 20 seconds before the 500 ms slide begins.
							handler.postDelayed(new AnimationStarter(v, animation), 20000);
						}
						break;
					case DOWN:
						if (ActivityChecks.canAnimate(activity))
						{
							handler = new Handler();
							animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
									Animation.RELATIVE_TO_SELF, 1.0f);
							animation.setDuration(500);
							animation.setInterpolator(new AccelerateInterpolator(1.0f));
							listener = new VisibilityAnimationListener(v);
							animation.setAnimationListener(listener);
							handler.postDelayed(new AnimationStarter(v, animation), 20000);
						}
						break;
					default:
						break;
					}
					// True whenever the view was added, whether or not a slide was scheduled.
					retcode = true;
				}
			}
		}
		return retcode;
	}

	protected void onActivityCreate(Activity act)
	{
	}

	protected void onActivityResume(Activity activity)
	{
	}

	protected void onActivityPause(Activity activity)
	{
	}

	protected void onDestroy(Activity activity)
	{
	}

	protected abstract boolean isEnabled();

	protected abstract int getLayoutId();

	protected abstract boolean prepareView(View v);

}
