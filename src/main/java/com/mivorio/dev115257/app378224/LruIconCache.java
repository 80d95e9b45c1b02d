/*
 * Stores icons as bitmaps in a Picasso LruCache keyed by the decimal string of the icon index.
 * getDrawable wraps a cached bitmap in a new BitmapDrawable on each call, using resources from a
 * weakly held context. putDrawable turns any drawable into a bitmap first.
 */
package com.mivorio.dev115257.app378224;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruIconCache implements IconCache
{
	private final LruCache cache;
	private WeakReference contextRef = null;
	
	public LruIconCache(final Context context)
	{
		cache = new LruCache(context);
		contextRef = new WeakReference(context);
	}
	
	@Override
	public final Drawable getDrawable(final int resId)
	{
		// For example, index 42 uses the key "42".
		final Bitmap bitmap = cache.get(Integer.toString(resId));
		Drawable drawable = null;
		Resources resources = null;
		Context context = null;
		if (contextRef != null && (context = (Context)contextRef.get()) != null) {
			resources = context.getResources();
		}
		// Returns null when the bitmap is absent or the context has been collected, even if the
		// bitmap is cached.
		if (bitmap != null && resources != null) {
			drawable = new BitmapDrawable(resources, bitmap);
		}
		return drawable;
	}
    
    // Non-bitmap drawables are rendered into a bitmap of at least 1x1.
    @Override
    public final void putDrawable(final int resId, final Drawable drawable)
    {
		int width, height;
    	Bitmap bitmap = null;
    	if (drawable instanceof BitmapDrawable) {
    		bitmap = ((BitmapDrawable)drawable).getBitmap();
    	} else {
    		// Draws at the intrinsic size; a drawable whose intrinsic width and height are both
    		// -1, such as a ColorDrawable, becomes a 1x1 bitmap.
    		width = drawable.getIntrinsicWidth();
    		if (width <= 0) {
    			width = 1;
    		}
    		height = drawable.getIntrinsicHeight();
    		if (height <= 0) {
    			height = 1;
    		}
    		bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    		final Canvas canvas = new Canvas(bitmap);
    		// Setting the bounds to the canvas size makes the drawable fill the bitmap, and this
    		// changes the passed drawable's bounds.
    		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
    		drawable.draw(canvas);
    	}
    	if (bitmap != null) {
    		cache.set(Integer.toString(resId), bitmap);
    	}
    }
    
    @Override
    public final boolean hasDrawable(final int resId)
    {
        // Needs no context, so this can be true while getDrawable still returns null; IconLoadTask
        // checks both.
        return (cache.get(Integer.toString(resId)) != null);
    }

}
