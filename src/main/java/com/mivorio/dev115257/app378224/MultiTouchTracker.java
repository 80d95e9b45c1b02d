/*
 * Follows a two-finger pinch from raw MotionEvents. A second pointer going down starts tracking.
 * Each move then copies the event, works out the pointer-to-pointer vectors, the focus midpoint,
 * the time delta and the pressures against the previous event, and asks the listener whether to
 * accept the step. Any pointer going up, or a cancel, ends the pinch and recycles the copied
 * events. The spans are computed lazily from the stored vectors, and update marks them stale.
 */
package com.mivorio.dev115257.app378224;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/****
 * Tracking multi-touch events.
 * 
 * 
 * 
 */

public final class MultiTouchTracker {
	boolean inProgress;
	float lastFocusX;
	float lastFocusY;
	float edgeSlop;
	float focusX;
	float focusY;
	float pressure;
	float previousPressure;
	float angle;
	long timeDelta;
	boolean active;
	/**
	 * A value of -1 means the span has not been computed since the last update.
	 */
	private float currentSpan;
	private float previousSpan;
	Context context;
	private MotionEvent currentEvent;
	MotionEvent previousEvent;
	private float vectorX;
	private float vectorY;
	private float previousVectorX;
	private float previousVectorY;
	MultiTouchScaleListener listener;

	public MultiTouchTracker(Context context, MultiTouchScaleListener scaleListener) {
		ViewConfiguration configuration = ViewConfiguration.get(context);
		this.context = context;
		this.listener = scaleListener;
		this.edgeSlop = configuration.getScaledEdgeSlop();
	}

	static float getFocusX(MotionEvent motionEvent) {
		return motionEvent.getX() - motionEvent.getRawX() + motionEvent.getX(1);
	}

	static float getFocusY(MotionEvent event) {
		return event.getY() - event.getRawY() + event.getY(1);
	}

	/**
	 * Events made by MotionEvent.obtain are copies that must be recycled, so both are released
	 * here and set to null.
	 */
	final void reset() {
		if (this.previousEvent != null) {
			this.previousEvent.recycle();
			this.previousEvent = null;
		}
		if (this.currentEvent != null) {
			this.currentEvent.recycle();
			this.currentEvent = null;
		}
		this.inProgress = false;
		this.active = false;
	}

	public boolean isInProgress() {
		return this.inProgress;
	}

	/**
	 * A pinch starts when a second pointer goes down and ends when a pointer goes up; each move in
	 * between is reported to the listener, and when it accepts the step the move becomes the
	 * previous event, so the spans compare one step.
	 */
	public void onTouchEvent(MotionEvent event) {
		// The masked action removes the pointer index, so ACTION_POINTER_DOWN matches whichever
		// pointer went down.
		int action = event.getActionMasked();
		// A further pointer going down during a pinch is ignored, so the first two pointers stay
		// the tracked pair.
		if (action == MotionEvent.ACTION_POINTER_DOWN && !this.inProgress) {
			reset();
			this.previousEvent = MotionEvent.obtain(event);
			this.inProgress = true;
		} else if (action == MotionEvent.ACTION_MOVE && this.inProgress) {
			update(event);
			// If the listener rejects a step, previousEvent stays the same, and the next span is
			// measured against the last accepted event instead of the last move.
			if (this.listener.onScale(this)) {
				this.previousEvent.recycle();
				this.previousEvent = MotionEvent.obtain(event);
			}
		} else if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			reset();
		}
	}

	public float getCurrentSpan() {
		// Computed only on the first call after update and then reused. A vector of (3, 4) gives a
		// span of 5.
		if (this.currentSpan == -1.0F) {
			float vx = this.vectorX;
			float vy = this.vectorY;
			this.currentSpan = ((float) Math.sqrt(vx * vx + vy * vy));
		}
		return this.currentSpan;
	}

	public float getPreviousSpan() {
		if (this.previousSpan == -1.0F) {
			float vx = this.previousVectorX;
			float vy = this.previousVectorY;
			this.previousSpan = ((float) Math.sqrt(vx * vx + vy * vy));
		}
		return this.previousSpan;
	}

	/**
	 * previousEvent must be set and both events must hold at least two pointers, because indices 0
	 * and 1 are read from each.
	 */
	final void update(MotionEvent event) {
		if (this.currentEvent != null) {
			this.currentEvent.recycle();
		}
		this.currentEvent = MotionEvent.obtain(event);
		// Resetting to -1 makes the span getters recompute from the new vectors.
		this.previousSpan = -1.0F;
		this.currentSpan = -1.0F;
		this.angle = -1.0F;
		MotionEvent previous = this.previousEvent;
		float prevx0 = previous.getX(0);
		float prevy0 = previous.getY(0);
		float prevx1 = previous.getX(1);
		float prevy1 = previous.getY(1);
		float curx0 = event.getX(0);
		float cury0 = event.getY(0);
		float curx1 = event.getX(1);
		float cury1 = event.getY(1);
		float curvx = curx1 - curx0;
		float curvy = cury1 - cury0;
		float prevvx = prevx1 - prevx0;
		float prevvy = prevy1 - prevy0;
		this.previousVectorX = prevvx;
		this.previousVectorY = prevvy;
		this.vectorX = curvx;
		this.vectorY = curvy;
		// The focus is the midpoint of the two pointers. Pointers at (100, 200) and (300, 400)
		// give (200, 300).
		this.focusX = (curx0 + curvx * 0.5F);
		this.focusY = (cury0 + curvy * 0.5F);

		// The elapsed time in milliseconds since the last accepted event, not since the last move.
		this.timeDelta = (event.getEventTime() - previous.getEventTime());
		this.pressure = (event.getPressure(0) + event.getPressure(1));
		this.previousPressure = (previous.getPressure(0) + previous.getPressure(1));
	}
}
