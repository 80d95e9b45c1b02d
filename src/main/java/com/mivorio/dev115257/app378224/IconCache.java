/*
 * Drawable store keyed by icon index; LruIconCache backs it with cached bitmaps.
 */
package com.mivorio.dev115257.app378224;

import android.graphics.drawable.Drawable;

public interface IconCache
{
     Drawable getDrawable(int resId);
     
     void putDrawable(int resId, Drawable drawable);
     
     boolean hasDrawable(int resId);
}
