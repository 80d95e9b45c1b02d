/*
 * Backs a dashboard grid whose items come from two parallel string arrays, titles and subtitles,
 * plus icons loaded by position. Each cell's views are inflated once and kept in a ViewHolder tag,
 * then refilled for each position. The title and subtitle text are set, and an empty subtitle is
 * hidden. The icon is taken from the icon loader's cache, or else requested asynchronously while a
 * placeholder is shown. The adapter works directly on the loader's cache, request queue and fetch
 * thread, and starts or replaces that thread on demand. recycle and updateResources pass lifecycle
 * and resource changes on to the loader.
 */
package com.mivorio.dev115257.app378224;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public final class DashboardGridAdapter extends BaseAdapter
{
	private final Context context;
	protected final LayoutInflater inflater;
	protected int rowLayout;
	protected int thumbnailId;
	protected int titleId;
	protected int subtitleId;
	/**
	 * Fixed to true in the constructor, so only an empty subtitle string hides the subtitle view.
	 */
	private final boolean showSubtitles;
	// Use the array just to make setting the text a bit simpler
	private String[] titles;
	private String[] subtitles;
	private TypedArray typedArray;
	/**
	 * Created only when resources are available, together with the title and subtitle arrays.
	 */
	private IconLoader imageLoader=null;
	private int secondaryColor;
	private Bitmap placeholder = null;
	public DashboardGridAdapter(Context context)
	{
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		// Layout resource to inflate
		this.rowLayout = R.layout.mivorio_dashboard_buttongrid_row;
		this.thumbnailId = R.id.dashboard_thumbnail;
		this.titleId = R.id.dashboard_title;
		this.subtitleId = R.id.dashboard_subtitle;
		this.showSubtitles = true;

		// The titles array also sets the item count, so both arrays are expected to have an entry
		// for every title position.
		Resources resources = context.getResources(); 
		if (resources!=null)
		{
			titles=resources.getStringArray(R.array.activity_000_titles);
			subtitles=resources.getStringArray(R.array.activity_000_subtitles);
			
			imageLoader = new IconLoader(new LruIconCache(context), context);

			try
			{
				this.secondaryColor = resources.getColor(R.color.secondary_color);
				// Returning here skips the hard-coded fallback color below.
				return;
			}
			catch (Resources.NotFoundException e)
			{
			}
		}
		// Reached when resources are null or the secondary_color lookup throws NotFoundException.
		this.secondaryColor = 0xff0084c1;

	}
	public final void recycle()
	{
		if(this.typedArray!=null)
		{
			this.typedArray.recycle();
		}
		if(this.imageLoader!=null)
		{
			this.imageLoader.recycleIcons();
		}
	}
	
	public final void updateResources(Context context)
	{
		// Without a loader there are no icons to reload, so a null context or loader makes this
		// call do nothing.
		if (context == null || this.imageLoader == null) return;
		Resources resources = context.getResources();
		if (resources == null) return;
		this.imageLoader.reloadIcons(resources);
	}
	
	public final int getCount()
	{
		return this.titles.length;
	}

	public final Object getItem(int position)
	{
		return null;
	}

	public final long getItemId(int position)
	{
		// The id is the position itself, which is what makes the hasStableIds promise hold for
		// this fixed array.
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent)
	{
		// A new cell is inflated without attaching it to the parent, and its child views are
		// looked up once and cached in the tag. Recycled cells reuse that tag.
		if (convertView == null)
		{
			convertView = this.inflater.inflate(this.rowLayout, parent, false);
			if (convertView != null)
			{
				ViewHolder tag = new ViewHolder();
				tag.title = (TextView) convertView.findViewById(this.titleId);
				tag.subtitle = (TextView) convertView.findViewById(this.subtitleId);
				tag.thumbnail = (ImageView) convertView.findViewById(this.thumbnailId);
				convertView.setTag(tag);
			}
		}

		if (convertView != null)
		{
			ViewHolder tag = (ViewHolder) convertView.getTag();
			if(tag!=null)
			{
				if (tag.thumbnail != null)
				{
					ImageTagCallback imageCallback = new ImageTagCallback(tag.thumbnail, position);
					// The thumbnail is tagged with its position while an icon may be pending, and
					// the tag is cleared once a cached drawable is shown.
					tag.thumbnail.setTag(position);
					IconLoader loader = this.imageLoader;
					Drawable drawable = null;
					// Icons are cached by position, which also serves as the request's resource
					// id.
					if (loader.cache.hasDrawable(position))
					{
						drawable = loader.cache.getDrawable(position);
					}
					if (drawable == null)
					{
						// Not cached yet: queue the request and make sure the loader thread runs.
						IconRequest request = new IconRequest(loader, (byte) 0);
						request.resourceId = position;
						request.callback = imageCallback;
						loader.pendingRequests.add(request);
						// A Java Thread cannot be started twice. A NEW thread is started as is,
						// while a TERMINATED one is replaced by a fresh thread running the same
						// fetch task. A thread that is still running just picks up the queued
						// request.
						if (loader.fetchThread.getState() == Thread.State.NEW)
						{
							loader.fetchThread.start();
						}
						else if (loader.fetchThread.getState() == Thread.State.TERMINATED)
						{
							loader.fetchThread = new Thread(loader.fetchTask);
							loader.fetchThread.start();
						}
					}
					if (drawable != null)
					{
						tag.thumbnail.setImageDrawable(drawable);
						tag.thumbnail.setTag(null);
					}
					else
					{
						// Show the placeholder until the icon has been loaded.
						tag.thumbnail.setImageBitmap(this.placeholder);
					}
				}
				if (tag.subtitle != null)
				{
					// An empty string hides the view, so an item without a subtitle keeps its cell
					// compact.
					String subtitleString = subtitles[position];
					tag.subtitle.setText(subtitleString);
					if (this.showSubtitles && !subtitleString.equals(""))
					{
						tag.subtitle.setVisibility(View.VISIBLE);
					}
					else
					{
						tag.subtitle.setVisibility(View.GONE);
					}
				}
				if (tag.title != null)
				{
					tag.title.setText(titles[position]);
				}
			}
		}
		return convertView;
	}
	/**
	 * This holds because getItemId returns the position and the arrays do not change order.
	 */
	public final boolean hasStableIds()
	{
		return true;
	}
}
