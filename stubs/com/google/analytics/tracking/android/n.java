// Stand-in for the analytics SDK: it sends nothing anywhere and only logs what it is given.
package com.google.analytics.tracking.android;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class n {
	private static final n instance = new n();
	private static final bn tracker = new bn();

	public static n a() {
		return instance;
	}

	public static bn b() {
		return tracker;
	}

	public void a(final Context context) {
		Log.i("Analytics", "tracker started");
	}

	public void a(final Activity activity) {
		Log.i("Analytics", "screen start: " + activity.getClass().getSimpleName());
	}

	public void b(final Activity activity) {
		Log.i("Analytics", "screen stop: " + activity.getClass().getSimpleName());
	}
}
