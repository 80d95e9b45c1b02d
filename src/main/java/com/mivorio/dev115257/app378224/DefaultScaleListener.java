package com.mivorio.dev115257.app378224;

/**
 * Every scale is reported as handled.
 */
public class DefaultScaleListener implements MultiTouchScaleListener {

	@Override
	public boolean onScale(MultiTouchTracker t) {
		// By default the scale is always accepted.
		return true;
	}

}
