package com.mivorio.dev115257.app378224;

import android.graphics.drawable.Drawable;

final class DrawableLoadTask implements Runnable
{
	// Gives access to the icon cache.
	final IconLoadTask parent;
	final IconRequest request;
	
	DrawableLoadTask(IconLoadTask task, IconRequest iconRequest)
	{
		parent = task;
		request = iconRequest;
	}
	/**
	 * Delivers only a drawable already in the cache; on a cache miss, or when there is no
	 * callback, nothing is called.
	 */
	public final void run()
	{
		if (request.callback!=null)
		{
			// Get the drawable from the cache.
			Drawable drawable = parent.loader.cache.getDrawable(request.resourceId);
			if (drawable!=null)
			{
				// If the image is loaded immediately there isn't any need
				// to use the delivery task.
				request.callback.onDrawableLoaded(drawable);
			}
		}
	}	
}
