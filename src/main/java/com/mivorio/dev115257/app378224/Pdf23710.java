/*
 * Sends an ACTION_VIEW intent for the pdf_url resource, typed application/pdf, as soon as the
 * screen is created. When no installed app takes that intent, startActivity throws
 * ActivityNotFoundException and a dialog shows instead. Its positive button is handled by
 * OpenPdfReaderListener and its cancel button by CancelClickListener. The lifecycle hooks report
 * to AnalyticsHelper and AdFallbackController in the same order as the other screens.
 */
package com.mivorio.dev115257.app378224;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The PDF screen: hands the app's PDF document to a PDF viewer, or offers Adobe Reader where no app
 * can show it.
 */
public final class Pdf23710 extends SherlockActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse(getString(R.string.pdf_url)), "application/pdf");
		try
		{
			startActivity(intent);
		}
		catch (ActivityNotFoundException e)
		{
			new AlertDialog.Builder(this)
				.setMessage(R.string.pdf_no_reader)
				.setPositiveButton(R.string.pdf_get_reader, new OpenPdfReaderListener(this, this))
				.setNegativeButton(android.R.string.cancel, new CancelClickListener(this))
				.show();
		}
		// Runs whether the viewer started or the dialog showed.
		AdFallbackController.dispatchActivityCreate(this);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		AnalyticsHelper.reportActivityStart(this, "Pdf23710");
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
