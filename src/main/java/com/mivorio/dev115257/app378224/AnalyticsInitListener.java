package com.mivorio.dev115257.app378224;

// Registered when tracking starts; copies the reported opt-out
// setting into the app's default shared prefs.
final class AnalyticsInitListener implements com.google.analytics.tracking.android.as {
	final AnalyticsTracker owner;
	AnalyticsInitListener(final AnalyticsTracker owner) {
		this.owner = owner;
	}
	/**
	 * Saves the opposite of the reported opt-out; saveOptIn ignores a null appContext.
	 */
	@Override
	public void a(final boolean optedOut) {
		AnalyticsHelper.saveOptIn(owner.appContext, !optedOut);
	}
}
