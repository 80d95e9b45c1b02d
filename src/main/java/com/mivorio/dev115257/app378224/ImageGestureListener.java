/*
 * Turns single-finger gestures on an ImageViewTouch into view actions. A tap becomes a click. A
 * scroll pans the view, but only while it is zoomed and no pinch is running. A fling is passed on
 * at a third of its velocity. A double tap animates to a clamped zoom level around the touch
 * point. A long press counts as a long click only when no scaling has happened.
 */
package com.mivorio.dev115257.app378224;

import android.view.GestureDetector;
import android.view.MotionEvent;

final class ImageGestureListener extends GestureDetector.SimpleOnGestureListener
{
	final ImageViewTouch view;

	ImageGestureListener(ImageViewTouch view)
	{
		this.view = view;
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e)
	{
		// When performClick reports that a click listener handled the tap, the tap is consumed.
		return this.view.performClick() ? true : super.onSingleTapConfirmed(e);
	}

	@Override
	public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY)
	{
		boolean returnCode = false;
		// Panning needs both events, at most one pointer in each, no pinch in progress and a scale
		// other than 1.0. At 1.0 a scroll returns false and the event is left to others.
		if (e1 != null && e2 != null
				&& e1.getPointerCount() <= 1
				&& e2.getPointerCount() <= 1
				&& !this.view.scaleDetector.isInProgress()
				&& this.view.getScale() != 1.0F)
		{
			this.view.panBy(-distanceX, -distanceY);
			this.view.invalidate();
			returnCode = super.onScroll(e1, e2, distanceX, distanceY);
		}
		return returnCode;
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
	{
		boolean returnCode = false;
		if (e1 != null
				&& e1.getPointerCount() <= 1
				&& e2.getPointerCount() <= 1
				&& !this.view.scaleDetector.isInProgress())
		{
			// For example, a fling at 3000 px/s horizontally is passed on as flingBy(1000, ...).
			this.view.flingBy(velocityX / 3.0F, velocityY / 3.0F);
			this.view.invalidate();
			returnCode = super.onFling(e1, e2, velocityX, velocityY);
		}
		return returnCode;
	}

	@Override
	public final boolean onDoubleTap(MotionEvent e)
	{
		float scale = this.view.getScale();
		float targetScale = this.view.computeDoubleTapScale(scale, this.view.getMaxZoom());
		// The target is clamped to the range from 0.9 to the maximum zoom. A computed 0.5 becomes
		// 0.9, and a value above the maximum becomes the maximum.
		targetScale = Math.min(this.view.getMaxZoom(), Math.max(targetScale, 0.9F));
		// The new scale is stored before the 200 ms animation starts, so later pinch steps
		// multiply from the target and not from an in-between frame.
		this.view.currentScaleFactor = targetScale;
		this.view.animateZoomTo(this.view.currentScaleFactor, e.getX(), e.getY(), 200.0F);
		this.view.invalidate();
		return super.onDoubleTap(e);
	}

	@Override
	public final void onLongPress(MotionEvent e)
	{
		super.onLongPress(e);
		// hasScaled is set by the scale listener, so a pinch that has already scaled stops the
		// long click from firing.
		if (!this.view.hasScaled)
		{
			this.view.performLongClick();
			ImageViewTouch.onLongPressHandled();
		}
	}
}
