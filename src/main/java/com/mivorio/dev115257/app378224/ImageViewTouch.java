package com.mivorio.dev115257.app378224;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * A zoomable image: double tap zooms, pinch scales, drag pans and fling scrolls when zoomed in;
 * a tap clicks and a long press long-clicks.
 */
public class ImageViewTouch extends ImageViewTouchBase
{
	final MultiTouchTracker scaleDetector;
	private final GestureDetector gestureDetector;
	float currentScaleFactor = 1.0F;
	boolean hasScaled;
	/** 1 once the current touch has pinched; 0 from each first finger down. */
	int touchState;

	public ImageViewTouch(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		final ScaleListener scaleListener = new ImageScaleListener(this, (byte) 0);
		this.scaleDetector = new MultiTouchTracker(context, new DefaultScaleListener()
		{
			@Override
			public boolean onScale(MultiTouchTracker t)
			{
				return scaleListener.onScale(t.getCurrentSpan() / t.getPreviousSpan(), t.focusX, t.focusY);
			}
		});
		this.gestureDetector = new GestureDetector(context, new ImageGestureListener(this));
	}

	@Override
	public void setImageBitmap(Bitmap bitmap)
	{
		super.setImageBitmap(bitmap);
		this.currentScaleFactor = 1.0F;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
		{
			this.hasScaled = false;
			this.touchState = 0;
		}
		this.scaleDetector.onTouchEvent(event);
		// After a pinch the rest of the touch is not read as a drag, fling or tap.
		if (this.touchState == 0)
		{
			this.gestureDetector.onTouchEvent(event);
		}
		return true;
	}

	/**
	 * Doubles the scale while that stays within max zoom, else goes back to the fitted size: with a
	 * max zoom of 3, 1 gives 2 and 2 gives 1.
	 */
	final float computeDoubleTapScale(float scale, float maxZoom)
	{
		return scale * 2.0F <= maxZoom ? scale * 2.0F : 1.0F;
	}

	/**
	 * Called after a long press has performed the long click; nothing more is done here.
	 */
	static void onLongPressHandled()
	{
	}
}
