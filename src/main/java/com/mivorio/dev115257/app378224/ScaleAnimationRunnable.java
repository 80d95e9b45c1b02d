/*
 * Animates an image view's zoom toward a point by reposting itself on the view's handler until the
 * duration has passed. The scale grows linearly with elapsed time.
 */
package com.mivorio.dev115257.app378224;

final class ScaleAnimationRunnable implements Runnable
{
	final ImageViewTouchBase view;
	final float duration;
	final long startTime;
	final float startScale;
	final float scaleDelta;
	final float targetX;
	final float targetY;

	ScaleAnimationRunnable(ImageViewTouchBase view, float duration, long startTime, float startScale, float scaleDelta, float targetX, float targetY)
	{
		this.view = view;
		this.duration = duration;
		this.startTime = startTime;
		this.startScale = startScale;
		this.scaleDelta = scaleDelta;
		this.targetX = targetX;
		this.targetY = targetY;
	}

	public final void run()
	{
		// Elapsed time is capped at the duration, so the last frame lands exactly on the end
		// scale.
		float currentMs = Math.min(this.duration, System.currentTimeMillis() - this.startTime);
		// scaleDelta is per millisecond. With a start of 1.0, a delta of 0.005 and 200 ms elapsed,
		// this gives 2.0.
		float currentScale = this.startScale + (this.scaleDelta * currentMs);
		this.view.zoomTo(currentScale, this.targetX, this.targetY);

		// When elapsed time reaches the duration, the runnable is not reposted and the animation
		// ends.
		if (currentMs < this.duration)
		{
			this.view.handler.post(this);
		}
	}
}
