package com.mivorio.dev115257.app378224;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows its bitmap through the base matrix, which fits it to the view and centres it, followed by
 * the supp matrix, which holds the zoom and pan.
 */
public class ImageViewTouchBase extends ImageView
{
	final Handler handler = new Handler();
	private final BitmapRotation bitmapDisplayed = new BitmapRotation();
	private final Matrix baseMatrix = new Matrix();
	private final Matrix suppMatrix = new Matrix();
	private final Matrix displayMatrix = new Matrix();
	private final float[] matrixValues = new float[9];

	public ImageViewTouchBase(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setScaleType(ImageView.ScaleType.MATRIX);
	}

	@Override
	public void setImageBitmap(Bitmap bitmap)
	{
		super.setImageBitmap(bitmap);
		this.bitmapDisplayed.setBitmap(bitmap);
		this.suppMatrix.reset();
		setImageMatrix(getImageViewMatrix());
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);
		this.baseMatrix.setRectToRect(new RectF(0.0F, 0.0F, this.bitmapDisplayed.width, this.bitmapDisplayed.height),
				new RectF(0.0F, 0.0F, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		setImageMatrix(getImageViewMatrix());
	}

	final Matrix getImageViewMatrix()
	{
		this.displayMatrix.set(this.baseMatrix);
		this.displayMatrix.postConcat(this.suppMatrix);
		return this.displayMatrix;
	}

	/**
	 * The zoom over the fitted size: 1 shows the whole bitmap in the view.
	 */
	final float getScale()
	{
		this.suppMatrix.getValues(this.matrixValues);
		return this.matrixValues[Matrix.MSCALE_X];
	}

	/**
	 * Three times the fitted size.
	 */
	final float getMaxZoom()
	{
		return 3.0F;
	}

	/**
	 * Keeps the point under (centerX, centerY) in place, then centres the image.
	 */
	final void zoomTo(float scale, float centerX, float centerY)
	{
		float deltaScale = scale / getScale();
		this.suppMatrix.postScale(deltaScale, deltaScale, centerX, centerY);
		panBy(0.0F, 0.0F);
	}

	final void panBy(float dx, float dy)
	{
		translateBy(dx, dy);
	}

	/**
	 * Moves the image, then centres it, so no edge is pulled into the view while the image is wider
	 * (or taller) than the view; each frame of a fling comes here too.
	 */
	final void translateBy(float dx, float dy)
	{
		this.suppMatrix.postTranslate(dx, dy);
		RectF centerRect = getCenterRect();
		this.suppMatrix.postTranslate(centerRect.left, centerRect.top);
		setImageMatrix(getImageViewMatrix());
	}

	/**
	 * The move in left and top that centres the image on each axis where it is smaller than the
	 * view, and elsewhere brings an edge that has come inside the view back to the view's edge.
	 */
	final RectF getCenterRect()
	{
		RectF rect = new RectF(0.0F, 0.0F, this.bitmapDisplayed.width, this.bitmapDisplayed.height);
		getImageViewMatrix().mapRect(rect);
		return new RectF(centerDelta(rect.left, rect.right, getWidth()), centerDelta(rect.top, rect.bottom, getHeight()), 0.0F, 0.0F);
	}

	private static float centerDelta(float start, float end, int size)
	{
		if (end - start < size)
		{
			return (size - (end - start)) / 2.0F - start;
		}
		if (start > 0.0F)
		{
			return -start;
		}
		return end < size ? size - end : 0.0F;
	}

	/**
	 * Zooms from the current scale to the given one over durationMs.
	 */
	final void animateZoomTo(float scale, float centerX, float centerY, float durationMs)
	{
		float oldScale = getScale();
		this.handler.post(new ScaleAnimationRunnable(this, durationMs, System.currentTimeMillis(), oldScale, (scale - oldScale) / durationMs, centerX, centerY));
	}

	/**
	 * Scrolls by (distanceX, distanceY) over 500 ms, easing out; the image is centred at the end.
	 */
	final void flingBy(float distanceX, float distanceY)
	{
		this.handler.post(new ZoomScrollRunnable(this, System.currentTimeMillis(), distanceX, distanceY));
	}
}
