/*
 * Callback that receives a loaded drawable; each IconRequest carries one.
 */
package com.mivorio.dev115257.app378224;

import android.graphics.drawable.Drawable;

public interface DrawableCallback
{
	public void onDrawableLoaded(final Drawable drawable);
}
