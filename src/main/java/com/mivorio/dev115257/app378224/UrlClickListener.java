/*
 * Passes the URL given at construction to the owner's openLink on every click.
 */
package com.mivorio.dev115257.app378224;

import android.view.View;

final class UrlClickListener implements View.OnClickListener
{
	final About37912 owner;
	final String url;

	UrlClickListener(About37912 about, String url)
	{
		this.owner = about;
		this.url = url;
	}

	public final void onClick(View v)
	{
		this.owner.openLink(this.url);
	}
}
