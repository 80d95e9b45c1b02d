/*
 * Holds the single AnalyticsTracker that getInstance returns, built on first access.
 */
package com.mivorio.dev115257.app378224;

final class TrackerHolder {
	public static final AnalyticsTracker instance = new AnalyticsTracker((byte) 0);
}
