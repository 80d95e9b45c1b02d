package com.mivorio.dev115257.app378224;

import android.os.Handler;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

/** Used to smoothly scroll the header */
final class HeaderScrollRunnable implements Runnable {
	
	/** The reference to the owning item */
	final PullToRefreshBase pullToRefresh;
	
	/** Set to false when to stop running */
	private boolean continueRunning;
	
	/** The time the animation started */
	private long startTime;
	
	/** The initial position to scroll from */
	private final int fromY;
	
	/** The final position to scroll to */
	private final int toY;
	
	/** The final position we scrolled to */
	private int currentY;
	
	/** The handler to use */
	private final Handler handler;
	
	/** The interpolator to use */
	private final Interpolator interpolator;

	/** 
	 * Constructs a new instance of HeaderScrollRunnable. 
	 */
	public HeaderScrollRunnable(PullToRefreshBase pullToRefresh, Handler handler, int fromY, int toY) {
		this.pullToRefresh = pullToRefresh;
		continueRunning = true;
		startTime = -1;
		currentY = -1;
		this.handler = handler;
		this.fromY = fromY;
		this.toY = toY;
		interpolator = new AccelerateDecelerateInterpolator();
	}

	/**
	 * Stop the animation
	 */
	public void stop() {
		// Removing pending posts means no further frames are queued after this call.
		continueRunning = false;
		handler.removeCallbacks(this);
	}
	
	/**
	 * The first run only records the start time and reposts, so scrolling begins on the second
	 * run.
	 */
	public void run() {
		/**
		 * Only set startTime if this is the first time we're starting,
		 * else actually calculate the Y delta
		 */
		if (startTime == -1) {
			startTime = System.currentTimeMillis();
		} else {
			/**
			 * Elapsed time scaled to the range 0..1000
			 */
			long duration = 190;
			// For example, 95 ms elapsed gives 500, halfway through. From 190 ms on, the clamp
			// holds it at 1000, so the last frame lands exactly on toY.
			long normalizedTime = (1000 * (System.currentTimeMillis() - startTime)) / duration;
			normalizedTime = Math.max(Math.min(normalizedTime, 1000), 0);
			
			final int deltaY =  Math.round((fromY - toY) * interpolator.getInterpolation(normalizedTime / 1000f));
			currentY = fromY - deltaY;
			pullToRefresh.setHeaderScroll(currentY);
		}

		// If we're not at the target Y, keep going...
		if (continueRunning && toY != currentY) {
			handler.postDelayed(this, 16);
		}
	}
}
