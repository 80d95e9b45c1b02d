/*
 * Runnable that shows the stored message as a short toast, using the RssService as the context.
 */
package com.mivorio.dev115257.app378224;

import android.widget.Toast;

final class ToastRunnable implements Runnable
{
	final RssService service;
	String message;

	public ToastRunnable(RssService service, String message)
	{
		this.service = service;
		this.message = message;
	}

	@Override
	public final void run()
	{
		Toast.makeText(service, message, Toast.LENGTH_SHORT).show();
	}
}
