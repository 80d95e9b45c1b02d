package com.mivorio.dev115257.app378224;

import android.widget.Toast;

/**
 * Shows message as a short toast, with the RssService as its Context.
 */
final class ToastRunnable implements Runnable
{
	final RssService activity;
	String message;

	public ToastRunnable(RssService parent, String message)
	{
		this.activity = parent;
		this.message = message;
	}

	@Override
	public final void run()
	{
		Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
	}
}
