/*
 * Inflates the About layout and gives the web and email views each a click listener built from
 * this activity and one link string from resources. openLink passes a link to
 * StoreLinks.openInBrowser. The lifecycle methods report start and stop to AnalyticsHelper and
 * pass create, resume and pause to AdFallbackController.
 */
package com.mivorio.dev115257.app378224;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The About screen: the app's name, a short text and its links. Each link view opens its own link.
 */
public final class About37912 extends SherlockActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_screen);
		findViewById(R.id.about_web).setOnClickListener(new AboutLinkClickListener(this, getString(R.string.about_web_link)));
		findViewById(R.id.about_email).setOnClickListener(new AboutLinkClickListener(this, getString(R.string.about_email_link)));
		AdFallbackController.dispatchActivityCreate(this);
	}

	void openLink(String link)
	{
		StoreLinks.openInBrowser(this, link);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		AnalyticsHelper.reportActivityStart(this, "About37912");
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		AdFallbackController.dispatchActivityResume(this);
	}

	@Override
	protected void onPause()
	{
		// The pause dispatch comes before super.onPause, mirroring onResume, which dispatches
		// after super.onResume, so both ad calls fall inside the resumed span.
		AdFallbackController.dispatchActivityPause(this);
		super.onPause();
	}

	@Override
	protected void onStop()
	{
		AnalyticsHelper.reportActivityStop(this);
		super.onStop();
	}
}
