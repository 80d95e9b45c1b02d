/*
 * Scrolls an image view by a target offset over a fixed 500 ms with a cubic ease-out, reposting
 * itself on the view's handler each frame. Each frame applies only the change since the last one.
 * At the end it pans by the view's center rect offsets when they are not zero.
 */
package com.mivorio.dev115257.app378224;

import android.graphics.RectF;

final class ZoomScrollRunnable implements Runnable
{
	final ImageViewTouchBase view;
	final float duration;
	final long startTime;
	final float targetX;
	final float targetY;
	float lastX;
	float lastY;

	ZoomScrollRunnable(ImageViewTouchBase view, long startTime, float targetX, float targetY)
	{
		this.view = view;
		this.duration = 500.0F;
		this.startTime = startTime;
		this.targetX = targetX;
		this.targetY = targetY;
		this.lastX = 0.0F;
		this.lastY = 0.0F;
	}

	public final void run()
	{
		long now = System.currentTimeMillis();
		float currentMs = Math.min(this.duration, now - this.startTime);
		// The ease-out is 0 at time 0 and reaches the full target at 500 ms. At 250 ms it gives
		// 0.875 of the target.
		float newX = CubicEasing.easeOut(currentMs, this.targetX, this.duration);
		float newY = CubicEasing.easeOut(currentMs, this.targetY, this.duration);
		// Only the change since the last frame is applied, so the frame translations add up to
		// exactly the target.
		this.view.translateBy(newX - this.lastX, newY - this.lastY);
		this.lastX = newX;
		this.lastY = newY;

		if (currentMs < this.duration)
		{
			this.view.handler.post(this);
		}
		else
		{
			RectF centerRect = this.view.getCenterRect();
			// Once the scroll ends, any remaining offset reported by the center rect is panned
			// away.
			if (centerRect.left != 0.0F || centerRect.top != 0.0F)
			{
				this.view.panBy(centerRect.left, centerRect.top);
			}
		}
	}
}
