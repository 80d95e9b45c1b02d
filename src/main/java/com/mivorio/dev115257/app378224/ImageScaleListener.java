package com.mivorio.dev115257.app378224;

final class ImageScaleListener implements ScaleListener
{
	final ImageViewTouch view;

	private ImageScaleListener(ImageViewTouch imageview)
	{
		this.view = imageview;
	}

	ImageScaleListener(ImageViewTouch imageview, byte byte0)
	{
		this(imageview);
	}

	/**
	 * Scales multiply, so a current 2.0 times 1.1 gives 2.2, which is then clamped to [0.9, max
	 * zoom]. Setting hasScaled suppresses the later long click.
	 */
	public final boolean onScale(float scale, float focusX, float focusY)
	{
		this.view.hasScaled = true;
		float f1 = this.view.currentScaleFactor * scale;
		f1 = Math.min(this.view.getMaxZoom(), Math.max(f1, 0.9F));
		this.view.zoomTo(f1, focusX, focusY);
		this.view.currentScaleFactor = Math.min(this.view.getMaxZoom(), Math.max(f1, 0.9F));
		this.view.touchState = 1;
		this.view.invalidate();
		return true;
	}
}
