// Stand-in for the analytics SDK: it sends nothing anywhere and hands each exception on.
package com.google.analytics.tracking.android;

import android.content.Context;

public class s implements Thread.UncaughtExceptionHandler {
	private final Thread.UncaughtExceptionHandler next;

	public s(final bn tracker, final v serviceManager, final Thread.UncaughtExceptionHandler next, final Context context) {
		this.next = next;
	}

	@Override
	public void uncaughtException(final Thread thread, final Throwable ex) {
		if (next != null) {
			next.uncaughtException(thread, ex);
		}
	}
}
