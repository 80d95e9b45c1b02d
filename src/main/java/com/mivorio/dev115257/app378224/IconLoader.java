/*
 * Owns the icon request queue, the cache, a Handler for delivering results, and weak references to
 * the context and the icon typed array, which IconLoadTask reads on the fetch thread. The
 * constructor obtains the array up front, and reloadIcons replaces it after it is recycled or
 * collected.
 */
package com.mivorio.dev115257.app378224;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class IconLoader
{
	final ArrayList pendingRequests;
	final Handler handler;	
	final IconLoadTask fetchTask;
	WeakReference contextRef = null;
	WeakReference iconsRef = null;
	private int iconsResId = 0;
	final IconCache cache;
	Thread fetchThread;
	
	IconLoader(final IconCache cache, final Context context) 
	{
		// A no-argument Handler binds to the constructing thread's Looper, so results are posted
		// to that thread, which must have a Looper.
		this.handler = new Handler();
		this.fetchTask = new IconLoadTask(this, (byte) 0);
		this.cache = cache;
		this.fetchThread = new Thread(fetchTask);
		
		pendingRequests = new ArrayList();
		
		iconsResId = R.array.activity_000_icons;
		contextRef = new WeakReference(context);
		final Resources resources = context.getResources();
		if (resources != null) {
			// Held weakly, so the array can be collected; IconLoadTask reloads it when needed.
			iconsRef = new WeakReference(resources.obtainTypedArray(R.array.activity_000_icons));
		}
	}
	
	/**
	 * Recycles only if the array is still reachable; iconsRef keeps pointing at it until
	 * reloadIcons replaces it.
	 */
	public final void recycleIcons()
	{
		if (iconsRef != null) {
			final TypedArray icons = (TypedArray)iconsRef.get();
			if (icons != null) {
				icons.recycle();
			}
		}
	}
	
	/**
	 * Recycles first, then obtains the array again; null resources leave the old reference in
	 * place.
	 */
	public final void reloadIcons(final Resources resources)
	{
		recycleIcons();
		if (resources != null) {
			iconsRef = new WeakReference(resources.obtainTypedArray(iconsResId));
		}
	}
}
