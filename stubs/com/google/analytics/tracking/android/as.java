// Stand-in for the analytics SDK: it sends nothing anywhere.
package com.google.analytics.tracking.android;

public interface as {
	void a(boolean optedOut);
}
