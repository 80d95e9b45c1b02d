/*
 * Drives PullToRefreshListView with synthetic touches on a list attached to an activity. A pull of
 * half the header's height shows the pull label, and on release the list springs back without a
 * refresh. A pull past the header shows the release label. Releasing it calls the refresh listener
 * once, shows the refreshing label and the progress view, and holds the header open until
 * onRefreshComplete scrolls it back. An empty adapter shows the empty view instead of the list.
 */
package com.mivorio.dev115257.app378224;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PullToRefreshListViewTest {

	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Counts the calls to the refresh listener set in the first test.
	 */
	private int refreshes;

	private PullToRefreshListView laidOut(String... rows) throws Exception {
		PullToRefreshListView view = new PullToRefreshListView(context, null);
		view.getRefreshableView().setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, rows));
		// Attached, since a detached ListView takes no touches; the idle loop lays it out.
		Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
		settle();
		return view;
	}

	private static void touch(View view, int action, float y) {
		// Every event has down time and event time 0 and x 100; only the action and y change.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, y, 0));
	}

	private static void settle() throws InterruptedException {
		ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
		looper.idle();
		// HeaderScrollRunnable times its scroll by the real clock, which idling does not move.
		Thread.sleep(200);
		looper.idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void pullReleaseRefreshAndComplete() throws Exception {
		PullToRefreshListView view = laidOut("a", "b", "c");
		view.setOnRefreshListener(() -> refreshes++);
		TextView label = view.findViewById(R.id.pull_to_refresh_text);
		View progress = view.findViewById(R.id.pull_to_refresh_progress);
		// header holds the negated top padding, and the pull distances below are measured from it.
		int header = -view.getPaddingTop();

		touch(view, MotionEvent.ACTION_DOWN, 100);
		touch(view, MotionEvent.ACTION_MOVE, 120);
		touch(view, MotionEvent.ACTION_MOVE, 100 + header / 2);
		// The scroll follows the finger from the down position, so with a 60 px header the finger
		// at 130 gives a scroll of -30.
		assertEquals(-(header / 2), view.getScrollY());
		assertEquals(context.getString(R.string.pull_to_refresh_pull_label), label.getText().toString());
		touch(view, MotionEvent.ACTION_UP, 100 + header / 2);
		settle();
		// A release short of the header's height scrolls back to 0 and calls no refresh.
		assertEquals(0, view.getScrollY());
		assertEquals(0, refreshes);

		touch(view, MotionEvent.ACTION_DOWN, 100);
		touch(view, MotionEvent.ACTION_MOVE, 120);
		// 110 plus header pulls 10 px past the header's height, which is far enough to reach the
		// release state.
		touch(view, MotionEvent.ACTION_MOVE, 110 + header);
		assertEquals(context.getString(R.string.pull_to_refresh_release_label), label.getText().toString());
		touch(view, MotionEvent.ACTION_UP, 110 + header);
		settle();
		assertEquals(1, refreshes);
		assertEquals(context.getString(R.string.pull_to_refresh_refreshing_label), label.getText().toString());
		assertEquals(View.VISIBLE, progress.getVisibility());
		// While refreshing, the view stays scrolled by the header's height, so the header remains
		// shown.
		assertEquals(-header, view.getScrollY());

		view.onRefreshComplete();
		settle();
		assertEquals(0, view.getScrollY());
		assertEquals(context.getString(R.string.pull_to_refresh_pull_label), label.getText().toString());
	}

	@Test
	public void emptyListShowsEmptyView() throws Exception {
		PullToRefreshListView view = laidOut();
		TextView empty = new TextView(context);
		empty.setVisibility(View.GONE);
		view.setEmptyView(empty);
		// The empty view is placed inside the view's frame rather than left where the caller had
		// it.
		assertEquals(view.frame, empty.getParent());
		assertEquals(View.VISIBLE, empty.getVisibility());
		// With no rows the list is hidden and the empty view is shown, even though it was set to
		// GONE above.
		assertEquals(View.GONE, view.getRefreshableView().getVisibility());
	}
}
