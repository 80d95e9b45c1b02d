/*
 * Turns the check box's new Boolean into an opt-out flag. When opting out, it records and
 * dispatches an event before the tracker opts out, and when opting in, it records one after.
 * Returning true lets the preference save the new value.
 */
package com.mivorio.dev115257.app378224;

import android.preference.Preference;

final class AnalyticsOptInListener implements Preference.OnPreferenceChangeListener {
	@Override
	public boolean onPreferenceChange(final Preference preference, final Object newValue) {
		final boolean optedOut = !((Boolean)newValue);
		if (optedOut) {
			// Send the event and dispatch immediately
			// before the opt-out takes effect.
			AnalyticsHelper.trackEventAll("Analytics", "Disabled in Prefs");
			com.google.analytics.tracking.android.v.a().c();
		}
		
		AnalyticsTracker.getInstance().setOptOut(optedOut);
		
		if (!optedOut) {
			AnalyticsHelper.trackEventAll("Analytics", "Enabled in Prefs");
		}
		return true;
	}
}
