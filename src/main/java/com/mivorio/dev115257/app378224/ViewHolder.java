/*
 * Holds a grid cell's title, subtitle and thumbnail views, kept as the cell's tag.
 */
package com.mivorio.dev115257.app378224;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder
{
	public TextView title = null;
	public TextView subtitle = null;
	public ImageView thumbnail = null;
	public int position = 0;
}
