/*
 * Follows the same flow as AnalyticsOptInListener, recording and dispatching an event before
 * opting out and another after opting in, but it makes no tracker opt-out call and only reads
 * NoOpTrackerHolder.instance. Returning true saves the value.
 */
package com.mivorio.dev115257.app378224;

import android.preference.Preference;

final class NoOpOptInListener implements Preference.OnPreferenceChangeListener {
	@Override
	public boolean onPreferenceChange(final Preference preference, final Object newValue) {
		final boolean optedOut = !((Boolean)newValue);
		if (optedOut) {
			// Send the event and dispatch immediately
			// before the opt-out takes effect.
			AnalyticsHelper.trackEventAll("Analytics", "Disabled in Prefs");
			com.google.analytics.tracking.android.v.a().c();
		}
		final NoOpTracker noOpTracker = NoOpTrackerHolder.instance;
		if (!optedOut) {
			AnalyticsHelper.trackEventAll("Analytics", "Enabled in Prefs");
		}
		return true;
	}
}
