// Stand-in for the analytics SDK: it sends nothing anywhere and only logs what it is given.
package com.google.analytics.tracking.android;

import android.util.Log;

public class bn {
	public void a(final boolean flag) {
	}

	public void b(final String appVersion) {
	}

	public void c(final String path) {
		Log.i("Analytics", "screen: " + path);
	}

	public void a(final String category, final String action, final String label, final Long value) {
		Log.i("Analytics", "event: " + category + ", " + action + ", " + label + ", " + value);
	}
}
