package com.mivorio.dev115257.app378224;

interface ScaleListener
{
	/**
	 * Receives one pinch step: scale is the span now over the span at the last step, and the focus
	 * is the midpoint of the two fingers in view coordinates.
	 */
	boolean onScale(float scale, float focusX, float focusY);
}
