package com.mivorio.dev115257.app378224;

import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;

// Syncs the reported opt-out setting into the default shared prefs
// and the preference check box.
final class AnalyticsOptOutSync implements com.google.analytics.tracking.android.as {
	final SharedPreferences prefs;
	final CheckBoxPreference checkBox;
	
	AnalyticsOptOutSync(final SharedPreferences prefs, final CheckBoxPreference checkBox) {
		this.prefs = prefs;
		this.checkBox = checkBox;
	}
	
	/**
	 * Stores and shows the inverse: an opted-out report unchecks the box and saves false under the
	 * opt-in key.
	 */
	@Override
	public void a(final boolean optedOut) {
		final boolean optedIn = !optedOut;
		final SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean(AnalyticsHelper.GA_OPT_IN_PREF_KEY, optedIn);
		editor.commit();
		checkBox.setChecked(optedIn);
	}
}
