/*
 * Shows two real banners in one layout on the settings screen, the first while the activity is
 * live and the second after finish(). It then pauses the screen and moves the clock on. The banner
 * shown while the activity was live must end up GONE, and the one shown after finish() must stay
 * VISIBLE.
 */
package com.mivorio.dev115257.app378224;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AdBannerTest {
	// A banner with a real view, so SlideInBanner.show runs its own path.
	private static final class ShownBanner extends SlideInBanner {
		/**
		 * Returning true from all three hooks, with a real platform layout, lets show() inflate
		 * and add an actual view.
		 */
		@Override protected boolean isEnabled() { return true; }
		@Override protected int getLayoutId() { return android.R.layout.simple_list_item_1; }
		@Override protected boolean prepareView(final View v) { return true; }
	}

	@Test
	public void bannerSlidesAwayOnlyWhileItsScreenCanAnimate() {
		final ActivityController<SettingsActivity> screen = Robolectric.buildActivity(SettingsActivity.class).setup();
		final SettingsActivity activity = screen.get();
		final FrameLayout layout = new FrameLayout(activity);
		final ViewHost host = new AdFallbackController();
		// Takes the host once through a fallback load and a reset on the empty layout, before
		// either banner is shown.
		host.loadNextFallback(layout);
		host.resetFallbackIndex();

		assertTrue(new ShownBanner().show(activity, layout, PanelCallback.UP));
		activity.finish();
		assertTrue(new ShownBanner().show(activity, layout, PanelCallback.DOWN));
		screen.pause();
		// Moves the main looper's clock on by 21 seconds, so that delayed work the banners posted
		// is run before the checks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));

		assertEquals(View.GONE, layout.getChildAt(0).getVisibility());
		assertEquals(View.VISIBLE, layout.getChildAt(1).getVisibility());
	}
}
