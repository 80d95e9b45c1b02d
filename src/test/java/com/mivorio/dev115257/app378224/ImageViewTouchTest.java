package com.mivorio.dev115257.app378224;

import static org.junit.Assert.assertEquals;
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
		int down = MotionEvent.ACTION_DOWN, up = MotionEvent.ACTION_UP, move = MotionEvent.ACTION_MOVE;
		doubleTap(80);
		idle(300);
		assertEquals(2.0F, view.getScale(), 0.001F);
		// Zoomed around x 80 (about the centre the left would be -50); it now fills the height.
		assertEquals(-80.0F, image().left, 0.01F);
		assertEquals(0.0F, image().top, 0.01F);

		// A 20 px drag pans by 20, and the fling that follows stops with the left edge at the view's.
		start();
		touch(down, 0, 50, 50);
		touch(move, 5, 60, 50);
		touch(move, 10, 70, 50);
		assertEquals(-60.0F, image().left, 0.01F);
		touch(up, 10, 70, 50);
		idle(600);
		assertEquals(0.0F, image().left, 0.01F);

		// At 2 the next double tap goes back to 1, centred again.
		start();
		doubleTap(50);
		idle(300);
		assertEquals(1.0F, view.getScale(), 0.001F);
		assertEquals(25.0F, image().top, 0.01F);

		// Pinching the span from 100 to 10 around (20, 20) stops at 0.9; the smaller image is centred.
		start();
		touch(down, 0, 0, 20);
		touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 0, 20, 100, 20);
		touch(move, 20, 15, 20, 25, 20);
		touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 30, 15, 20, 25, 20);
		touch(up, 40, 15, 20);
		idle(600);
		assertEquals(0.9F, view.getScale(), 0.001F);
		assertEquals(5.0F, image().left, 0.01F);
		assertEquals(27.5F, image().top, 0.01F);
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
