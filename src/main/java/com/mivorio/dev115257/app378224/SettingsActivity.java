/*
 * Builds the settings screen and forwards its lifecycle calls to two helpers. On create it hands
 * itself to AnalyticsHelper.bindPreferences and AdFallbackController. Start and stop go to the
 * analytics reporting, and resume and pause go to the ad controller. Each call comes after the
 * matching super call.
 */
package com.mivorio.dev115257.app378224;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockPreferenceActivity;

// The settings screen: the analytics opt-in check box.
public final class SettingsActivity extends SherlockPreferenceActivity {
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AnalyticsHelper.bindPreferences(this);
		AdFallbackController.dispatchActivityCreate(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// The screen is reported under this fixed string rather than a name taken from the class.
		AnalyticsHelper.reportActivityStart(this, "SettingsActivity");
	}

	@Override
	protected void onResume() {
		super.onResume();
		AdFallbackController.dispatchActivityResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		AdFallbackController.dispatchActivityPause(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		AnalyticsHelper.reportActivityStop(this);
	}
}
