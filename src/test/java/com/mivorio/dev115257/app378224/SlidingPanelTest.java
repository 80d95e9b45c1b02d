/*
 * Checks SlidingPanel's visibility around its slide animation and its saved state. open makes a
 * GONE panel visible at once, while close keeps it visible until the main looper has run past the
 * slide. State saved while open turns a new GONE panel visible on restore.
 */
package com.mivorio.dev115257.app378224;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {

	@Test
	public void closingHidesAfterSlideOutAndSavedStateRestoresOpen() {
		Context context = RuntimeEnvironment.getApplication();
		SlidingPanel panel = new SlidingPanel(context);
		panel.setVisibility(View.GONE);
		panel.open();
		assertEquals(View.VISIBLE, panel.getVisibility());
		Parcel parcel = Parcel.obtain();
		panel.onSaveInstanceState().writeToParcel(parcel, 0);

		panel.close();
		assertEquals(View.VISIBLE, panel.getVisibility());
		// Two seconds of looper time lets the slide-out finish and the panel hide.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(View.GONE, panel.getVisibility());

		SlidingPanel recreated = new SlidingPanel(context);
		recreated.setVisibility(View.GONE);
		// The parcel must be rewound before reading, or createFromParcel starts after the written
		// data.
		parcel.setDataPosition(0);
		recreated.onRestoreInstanceState(SlidingPanel.SavedState.CREATOR.createFromParcel(parcel));
		assertEquals(View.VISIBLE, recreated.getVisibility());
	}
}
