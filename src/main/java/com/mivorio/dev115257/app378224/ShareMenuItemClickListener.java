/*
 * Menu click handler that asks ShareIntentFactory, with the provider's context and history file
 * name, for an intent for the clicked item's id, and starts it when one is returned.
 */
package com.mivorio.dev115257.app378224;

import android.content.Intent;

import com.actionbarsherlock.view.MenuItem;

final class ShareMenuItemClickListener implements
		MenuItem.OnMenuItemClickListener {

	final ShareActionProvider provider;

	private ShareMenuItemClickListener(ShareActionProvider provider) {
		this.provider = provider;
	}

	/**
	 * The byte argument only picks this constructor, which delegates to the private one.
	 */
	ShareMenuItemClickListener(ShareActionProvider provider, byte unused) {
		this(provider);
	}

	@Override
	public final boolean onMenuItemClick(MenuItem item) {
		Intent launchIntent = ShareIntentFactory.get(provider.context, provider.historyFileName)
				.createIntent(item.getItemId());
		if (launchIntent != null)
			provider.context.startActivity(launchIntent);

		// The click counts as handled even when no intent was started.
		return true;
	}

}
