/*
 * Builds the dashboard and checks its grid: the number of columns for each screen width, four
 * buttons with titles and subtitles, coloured icons from a background loader, and the screen each
 * click starts. Native graphics mode makes the icon bitmaps' pixels readable. A separate test
 * calls ImageTagCallback directly, with no grid.
 */
package com.mivorio.dev115257.app378224;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardTest
{
	/**
	 * The expected centre pixel of each of the four icons in grid order, as ARGB ints with full
	 * alpha.
	 */
	private static final int[] COLOURS = { 0xffe67e22, 0xffc0392b, 0xff27ae60, 0xff2980b9 };
	/**
	 * The class names, relative to the app package, of the screens that buttons 0 to 3 start.
	 */
	private static final String[] SCREENS = { "RSSClassicContentActivity", "Pdf23710", "About37912", "SettingsActivity" };

	private static int centre(ImageView v)
	{
		// Reads pixel (24, 24), so each icon bitmap must be at least 25 pixels each way; a
		// drawable that is not a BitmapDrawable fails the cast.
		return ((BitmapDrawable) v.getDrawable()).getBitmap().getPixel(24, 24);
	}

	// Idles the main looper until the loader thread has delivered every icon.
	private static void awaitIcons(GridView grid) throws InterruptedException
	{
		// 500 rounds with a 10 ms sleep give the loader thread roughly five seconds before the
		// test fails.
		for (int tries = 0; tries < 500; tries++)
		{
			shadowOf(Looper.getMainLooper()).idle();
			boolean done = true;
			for (int i = 0; i < grid.getChildCount(); i++)
			{
				// A thumbnail's tag is cleared when its icon is set, as the last test shows, so a
				// null tag on every child means every icon has arrived.
				done &= grid.getChildAt(i).findViewById(R.id.dashboard_thumbnail).getTag() == null;
			}
			if (done) return;
			Thread.sleep(10);
		}
		fail("icons not delivered");
	}

	@Test
	public void showsButtonsWithIconsAndOpensTheirScreens() throws Exception
	{
		Dashboard_000 dashboard = Robolectric.buildActivity(Dashboard_000.class).setup().get();
		GridView grid = (GridView) dashboard.findViewById(R.id.gridview);
		// The default configuration gives two columns, and the w1100dp test below expects three.
		assertEquals(2, grid.getNumColumns());
		assertEquals(4, grid.getChildCount());
		awaitIcons(grid);
		String[] titles = { "News", "PDF", "About", "Settings" };
		for (int i = 0; i < 4; i++)
		{
			View row = grid.getChildAt(i);
			assertEquals(titles[i], ((TextView) row.findViewById(R.id.dashboard_title)).getText().toString());
			// Only the third button, About, has its subtitle hidden.
			assertEquals(i == 2 ? View.GONE : View.VISIBLE, row.findViewById(R.id.dashboard_subtitle).getVisibility());
			assertEquals(COLOURS[i], centre((ImageView) row.findViewById(R.id.dashboard_thumbnail)));
			// Position and id are both i; the started component's class must be the package name,
			// a dot and the screen's name.
			grid.performItemClick(row, i, i);
			assertEquals(dashboard.getPackageName() + "." + SCREENS[i],
					shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	@Config(qualifiers = "w1100dp-h800dp-mdpi")
	public void wideGridGetsThreeColumnsAndCachedIconIsSetAtOnce() throws Exception
	{
		Dashboard_000 dashboard = Robolectric.buildActivity(Dashboard_000.class).setup().get();
		GridView grid = (GridView) dashboard.findViewById(R.id.gridview);
		assertEquals(3, grid.getNumColumns());
		awaitIcons(grid);
		// Asks the adapter for row 3 again after its icon has loaded: the cached icon is set at
		// once, and no tag is left for a pending load.
		View row = grid.getAdapter().getView(3, null, grid);
		ImageView thumbnail = (ImageView) row.findViewById(R.id.dashboard_thumbnail);
		assertNull(thumbnail.getTag());
		assertEquals(COLOURS[3], centre(thumbnail));
	}

	@Test
	public void staleCallbackLeavesReusedThumbnailAlone()
	{
		ImageView view = new ImageView(RuntimeEnvironment.getApplication());
		view.setTag(1);
		// A callback for position 0 on a view tagged 1 is stale and sets nothing; the one for
		// position 1 sets the drawable and clears the tag.
		new ImageTagCallback(view, 0).onDrawableLoaded(new ColorDrawable(1));
		assertNull(view.getDrawable());
		new ImageTagCallback(view, 1).onDrawableLoaded(new ColorDrawable(1));
		assertNotNull(view.getDrawable());
		assertNull(view.getTag());
	}
}
