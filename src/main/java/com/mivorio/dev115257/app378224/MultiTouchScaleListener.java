/*
 * Receives each pinch step; returning true makes that step the baseline for the next one.
 */
package com.mivorio.dev115257.app378224;

public interface MultiTouchScaleListener {
	public boolean onScale(MultiTouchTracker t);
}
