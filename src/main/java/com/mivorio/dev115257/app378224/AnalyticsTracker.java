/*
 * Wraps a tracker from the Google Analytics library behind one shared instance from TrackerHolder.
 * start builds the tracker only while enabled is set, and on the first call that leaves a tracker
 * in place it registers an AnalyticsInitListener, sets the dispatch interval and installs a
 * chained crash handler. Every send checks defaultTracker and enabled; screens and pings also
 * require disabled to be false.
 */
package com.mivorio.dev115257.app378224;

import android.content.Context;

// Tracker used when the custom analytics path is enabled.
public final class AnalyticsTracker {

	private com.google.analytics.tracking.android.bn defaultTracker;
	private com.google.analytics.tracking.android.ap tracker;
	Context appContext;

	private static boolean enabled = false;
	private static boolean disabled = true;
	
	private AnalyticsTracker() {
	}

	AnalyticsTracker(final byte unused) {
		this();
	}

	public static AnalyticsTracker getInstance() {
		return TrackerHolder.instance;
	}

	public static boolean isDisabled() {
		return disabled;
	}
	
	public void start(final Context context) {
		// This is captured before appContext is set: a first call with a null context leaves
		// appContext null, so a later call still counts as the first.
		boolean needsInit = (appContext == null);
		if (context != null && enabled)
		{
			appContext = context.getApplicationContext();
			tracker = com.google.analytics.tracking.android.ap.a(context);
			defaultTracker = tracker.a("UA-00000000-0");
			defaultTracker.a(true);
			defaultTracker.b("4.0.11");
		}
		if (needsInit && defaultTracker != null)
		{
			final AnalyticsInitListener dispatchListener = new AnalyticsInitListener(this);
			setDispatchListener(dispatchListener);
			com.google.analytics.tracking.android.v.a().a(300 /* dispatchIntervalSeconds */);

			// Chain a reporting handler in front of the existing default handler.
			final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			final com.google.analytics.tracking.android.s ueh = new com.google.analytics.tracking.android.s(defaultTracker, com.google.analytics.tracking.android.v.a(), defaultHandler, appContext);
			Thread.setDefaultUncaughtExceptionHandler(ueh);
		}
	}

	public void setDispatchListener(final com.google.analytics.tracking.android.as dispatchListener) {
		if (tracker != null) {
			tracker.a(dispatchListener);
		}
	}

	public void trackScreen(final String path) {
		if (!disabled) {
			sendScreen(path);
		}
	}

	/**
	 * A null label becomes the package name; unlike sendScreen, this does not check disabled.
	 */
	public void trackEvent(final String category, final String action, final String label, final Long value) {
		if (defaultTracker != null && enabled)
		{
			final String actualLabel = (label != null) ? label : "com.mivorio.dev115257.app378224";
			defaultTracker.a(category, action, actualLabel, value);
		}
	}

	/**
	 * Sends an event with an empty category, action and label and a value of 0.
	 */
	public void trackPing() {
		if (!disabled) {
			trackEvent("", "", "", 0L);
		}
	}

	public void setOptOut(final boolean optOut) {
		if (tracker != null) {
			tracker.b(optOut);
		}
	}

	public void sendScreen(final String path) {
		if (defaultTracker != null && enabled && !disabled)
		{
			defaultTracker.c(path);
		}
	}
}
