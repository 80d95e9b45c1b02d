/*
 * Opens the settings screen and checks that the enable_analytics check box starts checked and that
 * AnalyticsHelper reads an opt-in. It then clicks the first list row. After that the check box,
 * the default shared preference and AnalyticsHelper must all show the opt-out.
 */
package com.mivorio.dev115257.app378224;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsSettingsTest {
	@Test
	public void uncheckingTheSettingStoresTheOptOut() {
		final SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		// Runs the main-looper work left over from setup before the preference is looked up by its
		// key.
		shadowOf(Looper.getMainLooper()).idle();
		final CheckBoxPreference checkBox = (CheckBoxPreference) activity.findPreference("enable_analytics");
		assertTrue(checkBox.isChecked());
		assertTrue(AnalyticsHelper.readOptIn(activity));

		// Position 0 must be the check box's row for this click to toggle it.
		activity.getListView().performItemClick(null, 0, 0);

		assertFalse(checkBox.isChecked());
		assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("enable_analytics", true));
		assertFalse(AnalyticsHelper.readOptIn(activity));
	}
}
