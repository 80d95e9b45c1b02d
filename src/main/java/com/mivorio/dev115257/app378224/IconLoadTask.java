/*
 * Is the Runnable behind IconLoader's fetch thread: it empties the loader's pendingRequests from
 * the front and turns each request into a drawable posted through the loader's handler. Cache hits
 * are posted as DrawableLoadTask, while misses are read from the icon typed array, stored in the
 * cache and posted as DrawableDeliverer.
 */
package com.mivorio.dev115257.app378224;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconLoadTask implements Runnable
{
	final IconLoader loader;
	
	private IconLoadTask(final IconLoader loader) {
		this.loader = loader;
	}

	IconLoadTask(final IconLoader loader, final byte unused) {
		this(loader);
	}
	
	// Drains the pending requests, serving cached drawables first and
	// loading the rest from the icon array.
	@Override
	public final void run() {
		IconRequest request;
		
		// Locks on the task object, so only one run drains the queue at a time.
		synchronized (this) {
			while (loader.pendingRequests.size() > 0) {
				request = (IconRequest)loader.pendingRequests.remove(0);
				if (request != null) {
					if (loader.cache.hasDrawable(request.resourceId) && loader.cache.getDrawable(request.resourceId) != null) {
						loader.handler.post(new DrawableLoadTask(this, request));
						continue;
					}
					Context context = null;
					Resources resources = null;
					TypedArray icons = null;
					
					if (loader.contextRef != null) {
						context = (Context)loader.contextRef.get();
					}
					if (loader.iconsRef != null) {
						icons = (TypedArray)loader.iconsRef.get();
					}
					// If the weakly held array has been collected, reloadIcons recycles it and
					// obtains a new one from the current resources.
					if (icons == null && context != null) {
						resources = context.getResources();
						loader.reloadIcons(resources);
						if (loader.iconsRef != null) {
							icons = (TypedArray)loader.iconsRef.get();
						}
					}
					// The index must be at least 0, below 16777215 and below the array length;
					// with 10 icons, for example, index 10 is skipped and its callback never runs.
					if (context != null && icons != null && request != null && request.resourceId >= 0 && request.resourceId < 16777215 && request.resourceId < icons.length()) {
						try {
							final Drawable drawable = icons.getDrawable(request.resourceId);
							if (drawable != null) {
								loader.cache.putDrawable(request.resourceId, drawable);
								loader.handler.post(new DrawableDeliverer(this, request, drawable));
							}
						} catch (final Resources.NotFoundException ex) { }
					}
				}
			}
		}
	}
}
