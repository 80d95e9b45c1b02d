// Stand-in for the analytics SDK: it sends nothing anywhere and only logs what it is given.
package com.google.analytics.tracking.android;

import android.content.Context;
import android.util.Log;

public class ap {
	private static final ap instance = new ap();

	public static ap a(final Context context) {
		return instance;
	}

	public bn a(final String trackingId) {
		return new bn();
	}

	public void a(final as listener) {
	}

	public void b(final boolean optOut) {
		Log.i("Analytics", "opt-out: " + optOut);
	}
}
