/*
 * Tests the PDF screen and the store-link fallback. With Robolectric's default package manager,
 * the screen starts a viewer for the pdf_url string with type application/pdf and shows no dialog.
 * When only the market link resolves, the dialog's positive button opens that market link. When
 * only the web link resolves, openStoreLink falls back to it.
 */
package com.mivorio.dev115257.app378224;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Pdf23710Test {

	private static final String MARKET = "market://details?id=com.adobe.reader";
	private static final String WEB = "https://play.google.com/store/apps/details?id=com.adobe.reader";

	/** From here on, only the given links find an app. */
	private static void onlyAppsFor(String link) {
		// checkActivities(true) makes startActivity throw ActivityNotFoundException for any intent
		// with no registered resolver, which is what sends openStoreLink to the browser.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		ResolveInfo app = new ResolveInfo();
		app.activityInfo = new ActivityInfo();
		app.activityInfo.packageName = "other.app";
		app.activityInfo.name = "other.app.Main";
		// The intent registered here, a VIEW action with this exact URI, must match the one the
		// code builds for it to resolve.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), app);
	}

	@Test
	public void viewerGetsThePdfAddress() {
		Pdf23710 pdf = Robolectric.buildActivity(Pdf23710.class).setup().get();
		// Without onlyAppsFor, activities are not checked, so the viewer intent counts as started
		// with no app registered.
		Intent started = shadowOf(pdf).getNextStartedActivity();
		assertEquals(pdf.getString(R.string.pdf_url), started.getDataString());
		assertEquals("application/pdf", started.getType());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void withoutViewerTheDialogOffersTheReaderInTheStore() {
		onlyAppsFor(MARKET);
		Pdf23710 pdf = Robolectric.buildActivity(Pdf23710.class).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the main-looper work the click posts before the started activity is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(MARKET, shadowOf(pdf).getNextStartedActivity().getDataString());
	}

	@Test
	public void storeLinkFallsBackToTheWebLink() {
		onlyAppsFor(WEB);
		// The activity is only built and not set up, because openStoreLink needs no more of its
		// Context than startActivity.
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		StoreLinks.openStoreLink(activity, MARKET, WEB);
		assertEquals(WEB, shadowOf(activity).getNextStartedActivity().getDataString());
	}
}
