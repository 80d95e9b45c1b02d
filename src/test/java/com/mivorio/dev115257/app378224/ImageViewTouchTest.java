package com.mivorio.dev115257.app378224;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ImageViewTouchTest {
	private ImageViewTouch view;
	private long t;

	@Before
	public void setUp() {
		view = new ImageViewTouch(RuntimeEnvironment.getApplication(), null);
		// A 200x100 bitmap fits the 100x100 view at half size, centred: (0, 25) to (100, 75).
		view.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888));
		view.layout(0, 0, 100, 100);
		start();
	}

	private void start() {
		t = SystemClock.uptimeMillis();
	}

	private void doubleTap(float x) {
		touch(MotionEvent.ACTION_DOWN, 0, x, 50);
		touch(MotionEvent.ACTION_UP, 50, x, 50);
		touch(MotionEvent.ACTION_DOWN, 150, x, 50);
		touch(MotionEvent.ACTION_UP, 200, x, 50);
	}

	// Two fingers on the line y 20: from x0 and x1 to x2 and x3.
	private void pinch(float x0, float x1, float x2, float x3) {
		start();
		touch(MotionEvent.ACTION_DOWN, 0, x0, 20);
		touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, x0, 20, x1, 20);
		touch(MotionEvent.ACTION_MOVE, 20, x2, 20, x3, 20);
		touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 30, x2, 20, x3, 20);
		touch(MotionEvent.ACTION_UP, 40, x2, 20);
		idle(600);
	}

	// A 20 px drag to the right in 10 ms; fling() then lifts the finger.
	private void drag() {
		start();
		touch(MotionEvent.ACTION_DOWN, 0, 50, 50);
		touch(MotionEvent.ACTION_MOVE, 5, 60, 50);
		touch(MotionEvent.ACTION_MOVE, 10, 70, 50);
	}

	// Flings by about 667 px to the right, frame by frame: in each the image spans the view's width.
	private void fling() {
		touch(MotionEvent.ACTION_UP, 10, 70, 50);
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		while (!looper.isIdle()) {
			looper.runOneTask();
			assertTrue(image().left <= 0.01F && image().right >= 99.99F);
		}
	}

	private void touch(int action, long at, float... xy) {
		int n = xy.length / 2;
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
		for (int i = 0; i < n; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		view.onTouchEvent(MotionEvent.obtain(t, t + at, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	private static void idle(int ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private RectF image() {
		RectF r = new RectF(0, 0, 200, 100);
		view.getImageMatrix().mapRect(r);
		return r;
	}

	@Test
	public void doubleTapZoomsAroundTapThenFlingScrollsToEdgeAndPinchStopsAtMinimum() {
		doubleTap(80);
		idle(300);
		assertEquals(2.0F, view.getScale(), 0.001F);
		// Zoomed around x 80 (about the centre the left would be -50); it now fills the height.
		assertEquals(-80.0F, image().left, 0.01F);
		assertEquals(0.0F, image().top, 0.01F);

		// A 20 px drag pans by 20, and the fling that follows stops with the left edge at the view's,
		// which no frame passes.
		drag();
		assertEquals(-60.0F, image().left, 0.01F);
		fling();
		assertEquals(0.0F, image().left, 0.01F);

		// At 2 the next double tap goes back to 1, centred again.
		start();
		doubleTap(50);
		idle(300);
		assertEquals(1.0F, view.getScale(), 0.001F);
		assertEquals(25.0F, image().top, 0.01F);

		// Pinching the span from 100 to 10 around (20, 20) stops at 0.9; the smaller image is centred.
		pinch(0, 100, 15, 25);
		assertEquals(0.9F, view.getScale(), 0.001F);
		assertEquals(5.0F, image().left, 0.01F);
		assertEquals(27.5F, image().top, 0.01F);

		// A new bitmap starts from 1: the next pinch of x1.5 gives 1.5.
		view.setImageBitmap(Bitmap.createBitmap(100, 200, Bitmap.Config.ARGB_8888));
		pinch(30, 70, 20, 80);
		assertEquals(1.5F, view.getScale(), 0.001F);
	}

	@Test
	public void flingAtFittedSizeLeavesTheImageInPlace() {
		// A fling whose down the detector missed is ignored.
		touch(MotionEvent.ACTION_MOVE, 0, 50, 50);
		touch(MotionEvent.ACTION_MOVE, 5, 60, 50);
		touch(MotionEvent.ACTION_MOVE, 10, 70, 50);
		fling();
		assertEquals(0.0F, image().left, 0.01F);
		drag();
		fling();
		assertEquals(0.0F, image().left, 0.01F);
		assertEquals(25.0F, image().top, 0.01F);
	}

	@Test
	public void tapClicksAndLongPressLongClicks() {
		int[] clicks = new int[2];
		view.setOnClickListener(v -> clicks[0]++);
		view.setOnLongClickListener(v -> ++clicks[1] > 0);
		touch(MotionEvent.ACTION_DOWN, 0, 50, 50);
		touch(MotionEvent.ACTION_UP, 50, 50, 50);
		idle(400);
		start();
		touch(MotionEvent.ACTION_DOWN, 0, 50, 50);
		idle(1000);
		touch(MotionEvent.ACTION_UP, 1000, 50, 50);
		idle(400);
		assertEquals(1, clicks[0]);
		assertEquals(1, clicks[1]);
	}
}
