/*
 * Routes startup, screen, event and opt-in handling to up to three analytics paths, each gated by
 * its own static flag: calls into the Google Analytics tracking library, the AnalyticsTracker
 * singleton, and a no-op path that only reads NoOpTrackerHolder.instance. The user's choice is
 * stored in the default shared preferences under GA_OPT_IN_PREF_KEY; saveOptIn and readOptIn
 * access it directly, and bindPreferences shows it as a settings check box wired to the matching
 * listener.
 */
package com.mivorio.dev115257.app378224;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

// This class encapsulates startup initialization and 
// the handling of usage analytics.
public final class AnalyticsHelper
{
	/**
	 * These flags are never reassigned, so with only gaEnabled set, isAnyEnabled always returns
	 * true and only the library path runs.
	 */
	private static boolean gaEnabled = true;
	private static boolean customEnabled = false;
	
	private static boolean noOpEnabled = false;
	
	/**
	 * Key shared by saveOptIn, readOptIn, the settings check box and both opt-out sync listeners.
	 */
	static final String GA_OPT_IN_PREF_KEY = "enable_analytics";

	static void initTracking(final Context context) {
		if (gaEnabled) {
			com.google.analytics.tracking.android.n.a().a(context);
		}
		if (customEnabled) {
			AnalyticsTracker.getInstance().start(context);
		}
		if (noOpEnabled) {
			final NoOpTracker noOpTracker = NoOpTrackerHolder.instance;
		}
	}
	
	/**
	 * A null context or null preferences is skipped silently; commit writes synchronously and its
	 * result is not checked.
	 */
	static void saveOptIn(final Context context, final boolean optIn) {
		if (context != null) {
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			if (prefs != null) {
				final SharedPreferences.Editor editor = prefs.edit();
				editor.putBoolean(GA_OPT_IN_PREF_KEY, optIn);
				editor.commit();
			}
		}		
	}
	
	/**
	 * The stored default is true, so a fresh install reads as opted in, while a null context
	 * returns false.
	 */
	static boolean readOptIn(final Context context) {
		boolean retval = false;
		if (context != null) {
			final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			if (prefs != null) {
				retval = prefs.getBoolean(GA_OPT_IN_PREF_KEY, true);
			}
		}		
		return retval;
	}
	
	static void reportActivityStart(final Activity activity, final String activityName) {
		if (gaEnabled) {
			com.google.analytics.tracking.android.n.a().a(activity);
		}
		if (customEnabled) {
			AnalyticsTracker.getInstance().trackScreen(activityName);
		}
		if (noOpEnabled) {
			final NoOpTracker noOpTracker = NoOpTrackerHolder.instance;
		}
	}

	static void reportActivityStop(final Activity activity) {
		if (gaEnabled) {
			com.google.analytics.tracking.android.n.a().b(activity);
		}
		if (customEnabled) {
			AnalyticsTracker.getInstance().trackPing();
		}
		if (noOpEnabled) {
			final NoOpTracker noOpTracker = NoOpTrackerHolder.instance;
		}
	}

	/**
	 * With only gaEnabled set, neither listener branch runs, so the check box gets no change
	 * listener.
	 */
	static void bindPreferences(final SherlockPreferenceActivity activity) {
		if (isAnyEnabled()) {
			activity.addPreferencesFromResource(R.xml.analytics_prefs);
			final CheckBoxPreference checkBox = (CheckBoxPreference) activity.findPreference(AnalyticsHelper.GA_OPT_IN_PREF_KEY);
			if (checkBox != null) {
				final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
				if (prefs != null) {
					final AnalyticsOptOutSync listener = new AnalyticsOptOutSync(prefs, checkBox);
					// The custom path takes precedence: the sync listener pushes tracker-side
					// opt-out changes into the preferences and the box, while
					// AnalyticsOptInListener handles the user's clicks.
					if (customEnabled) {
						AnalyticsTracker.getInstance().setDispatchListener(listener);
						checkBox.setOnPreferenceChangeListener(new AnalyticsOptInListener());
					}
					else if (noOpEnabled) {
						final NoOpTracker noOpTracker = NoOpTrackerHolder.instance;
						checkBox.setOnPreferenceChangeListener(new NoOpOptInListener());
					}
				}
			}
		}
	}
	
	static void trackScreen(final String path) {
		if (gaEnabled) {
			com.google.analytics.tracking.android.n.a();
			com.google.analytics.tracking.android.n.b().c(path);
		}
	}

	static void trackEvent(final String category, final String action) {
		if (gaEnabled) {
			com.google.analytics.tracking.android.n.a();
			com.google.analytics.tracking.android.n.b().a(category, action, null, null);
		}
	}
	
	/**
	 * Reaches trackEvent only while AnalyticsTracker.isDisabled returns false.
	 */
	static void trackCustomEvent(final String category, final String action) {
		if (customEnabled) {
			AnalyticsTracker.getInstance();
			if (!AnalyticsTracker.isDisabled()) {
				AnalyticsTracker.getInstance().trackEvent(category, action, null, null);
			}
		}
	}
	
	static void sendCustomScreen(final String path) {
		if (customEnabled) {
			AnalyticsTracker.getInstance().sendScreen(path);
		}
	}
	
	static void noOpEvent() {
		if (noOpEnabled) {
			final NoOpTracker noOpTracker = NoOpTrackerHolder.instance;
		}
	}
	
	static void noOpStop() {
		if (noOpEnabled) {
			final NoOpTracker noOpTracker = NoOpTrackerHolder.instance;
		}
	}

	/**
	 * Sends one event to all three paths; each callee checks its own flag, so disabled paths do
	 * nothing.
	 */
	static void trackEventAll(final String category, final String action) {
		AnalyticsHelper.trackEvent(category, action);
		AnalyticsHelper.trackCustomEvent(category, action);
		AnalyticsHelper.noOpEvent();
	}
	
	static boolean isAnyEnabled() {
		return (gaEnabled || customEnabled || noOpEnabled);
	}
	
	static void trackAdMobClick() {
		AnalyticsHelper.trackEventAll("AdMob", "Clicked");
	}
	
	static void trackAdMobReceive() {
		AnalyticsHelper.trackEventAll("AdMob", "Received");
	}
	
	static void trackAdMobFailure() {
		AnalyticsHelper.trackEventAll("AdMob", "Failed (Nothing Received)");
	}
	
}
