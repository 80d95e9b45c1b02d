// Stand-in for the analytics SDK: it sends nothing anywhere and only logs what it is given.
package com.google.analytics.tracking.android;

import android.util.Log;

public class v {
	private static final v instance = new v();

	public static v a() {
		return instance;
	}

	public void a(final int dispatchIntervalSeconds) {
		Log.i("Analytics", "dispatch every " + dispatchIntervalSeconds + " s");
	}

	public void c() {
		Log.i("Analytics", "dispatch");
	}
}
