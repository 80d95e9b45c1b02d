/*
 * Applies each pinch step to an ImageViewTouch by multiplying it into the stored scale factor. The
 * result is clamped between 0.9 and the maximum zoom, the view is zoomed around the pinch focus,
 * and the gesture is marked as scaled.
 */
package com.mivorio.dev115257.app378224;

final class ImageScaleListener implements ScaleListener
{
	final ImageViewTouch view;

	private ImageScaleListener(ImageViewTouch view)
	{
		this.view = view;
	}

	ImageScaleListener(ImageViewTouch view, byte unused)
	{
		this(view);
	}

	public final boolean onScale(float scale, float focusX, float focusY)
	{
		this.view.hasScaled = true;
		// Steps multiply. A current factor of 2.0 and a step of 1.1 give 2.2 before clamping.
		float newScale = this.view.currentScaleFactor * scale;
		newScale = Math.min(this.view.getMaxZoom(), Math.max(newScale, 0.9F));
		this.view.zoomTo(newScale, focusX, focusY);
		// The same clamp as above, so the stored factor matches the scale just applied.
		this.view.currentScaleFactor = Math.min(this.view.getMaxZoom(), Math.max(newScale, 0.9F));
		this.view.touchState = 1;
		this.view.invalidate();
		return true;
	}
}
