/*
 * Holds the single NoOpTracker, created when this class first initializes.
 */
package com.mivorio.dev115257.app378224;

final class NoOpTrackerHolder {
	public static final NoOpTracker instance = new NoOpTracker((byte) 0);
}
