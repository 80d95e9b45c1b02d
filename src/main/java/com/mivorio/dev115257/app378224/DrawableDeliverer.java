package com.mivorio.dev115257.app378224;

import android.graphics.drawable.Drawable;

/**
 * Mirror class of {@link DrawableLoadTask}, this is used for
 * notifying the client of a completed image loading.
 *
 */
final class DrawableDeliverer implements Runnable
{
	final IconLoadTask parent;
	final IconRequest request;
	final Drawable drawable;
	
	/**
	 * Runs the delivery on whatever thread executes it; it does nothing without a callback, and a
	 * null drawable is passed through unchanged.
	 */
	DrawableDeliverer(IconLoadTask parent, IconRequest request, Drawable drawable)
	{
		this.parent = parent;
		this.request = request;
		this.drawable = drawable;
	}
	@Override
	public final void run()
	{
		if (request.callback!=null)
		{
			request.callback.onDrawableLoaded(drawable);
		}
	}
}
