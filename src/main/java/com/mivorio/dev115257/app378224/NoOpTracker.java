package com.mivorio.dev115257.app378224;

// Placeholder tracker that holds no state.
public final class NoOpTracker {
	private NoOpTracker() {
	}

	/**
	 * Package-visible constructor used by NoOpTrackerHolder; the byte argument is ignored.
	 */
	NoOpTracker(final byte unused) {
		this();
	}
}
