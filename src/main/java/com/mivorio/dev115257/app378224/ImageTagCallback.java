/*
 * Applies a loaded drawable to a softly held ImageView only if the view's tag is still an Integer
 * equal to the requested id, then clears the tag. For example, if a view was retagged to 7 while 3
 * was loading, the result for 3 is ignored. Because the tag is cleared, a second delivery does
 * nothing.
 */
package com.mivorio.dev115257.app378224;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageTagCallback implements DrawableCallback {
	private final SoftReference imageViewRef;
	private final int expectedTag;
	
	public ImageTagCallback(final ImageView imageView, final int resourceId) {
		this.imageViewRef = new SoftReference(imageView);
		this.expectedTag = resourceId;
	}

	// Only sets the drawable if the view is still tagged for this request.
	@Override
	public final void onDrawableLoaded(final Drawable drawable) {
		final ImageView imageView = (ImageView)imageViewRef.get();
		if (imageView != null) {
			final Object tag = imageView.getTag();
			if (tag != null &&
					tag instanceof Integer &&
					((Integer)tag).intValue() == expectedTag) {
				imageView.setTag(null);
				imageView.setImageDrawable(drawable);
			}
		}
	}
}
