/*
 * Robolectric tests for the feed screen. Rows are put in through FeedItemProvider and the activity
 * is started for one feed name. The tests check the fetch request it sends to RssService, the
 * pages its ViewPager shows and the WebView client hooks. They also check how
 * RssContentPagerAdapter maps pages to row ids and what the share menu sends. Pager lookups must
 * come after open returns, because the adapter only appears once posted main-looper work has run.
 */
package com.mivorio.dev115257.app378224;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.MatrixCursor;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class RSSClassicContentActivityTest {

	/**
	 * Only passed through: Robolectric records the started service intent without running the
	 * service, so nothing fetches this address here.
	 */
	private static final String URL = "http://127.0.0.1:8080/feed.xml";
	/**
	 * Stored as text in the pubdate column. The first test computes the expected date text from it
	 * with DateFormats instead of fixing it, since the relative wording depends on the current
	 * time.
	 */
	private static final String DATE = "2020-01-02 03:04:05";

	/**
	 * Each call inserts one row. The activity must filter rows by feed_name, as the first test's
	 * page count of 2 out of 3 stored rows shows.
	 */
	private static void store(String feed, String title, String link) {
		ContentValues values = new ContentValues();
		values.put("feed_name", feed);
		values.put("title", title);
		values.put("link", link);
		values.put("pubdate", DATE);
		RuntimeEnvironment.getApplication().getContentResolver().insert(FeedItemProvider.CONTENT_URI, values);
	}

	// Starts the screen for the feed and waits until the loader has filled the pager.
	private static RSSClassicContentActivity open(String feed) throws InterruptedException {
		Intent intent = new Intent().putExtra(RssService.EXTRA_URL, URL).putExtra(RssService.EXTRA_NAME, feed);
		RSSClassicContentActivity activity = Robolectric.buildActivity(RSSClassicContentActivity.class, intent).setup().get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.rss_pager);
		// At most 500 tries of 10 ms, about five seconds. After that it returns anyway, so a
		// still-missing adapter shows up later as a NullPointerException rather than a hang.
		for (int tries = 0; tries < 500 && pager.getAdapter() == null; tries++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	// The page that shows: the pager's child at its scroll position.
	private static View page(ViewPager pager) {
		// Runs pending main-looper tasks first, so layout from a prior setCurrentItem is done
		// before child positions are read.
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();
		// The pager also keeps neighbouring pages as children, so the shown one is the child whose
		// left edge equals the scroll offset. For example, on item 1 with page width w, the scroll
		// is w and the child at left w is returned. Null if none match.
		for (int i = 0; i < pager.getChildCount(); i++)
			if (pager.getChildAt(i).getLeft() == pager.getScrollX())
				return pager.getChildAt(i);
		return null;
	}

	private static String text(View page, int id) {
		return ((TextView) page.findViewById(id)).getText().toString();
	}

	@Test
	public void fetchesFeedAndPagesThroughItsItems() throws Exception {
		store("Test Feed", "First", "http://127.0.0.1:8080/1");
		store("Other Feed", "Other", "http://127.0.0.1:8080/x");
		store("Test Feed", "Second", "http://127.0.0.1:8080/2");
		RSSClassicContentActivity activity = open("Test Feed");

		Intent fetch = shadowOf(activity).getNextStartedService();
		assertEquals(URL, fetch.getStringExtra(RssService.EXTRA_URL));
		assertEquals("Test Feed", fetch.getStringExtra(RssService.EXTRA_NAME));

		ViewPager pager = (ViewPager) activity.findViewById(R.id.rss_pager);
		// Three rows were stored but one belongs to Other Feed, which leaves two pages.
		assertEquals(2, pager.getAdapter().getCount());
		View first = page(pager);
		assertEquals("First", text(first, R.id.rss_title));
		assertEquals("Test Feed", text(first, R.id.rss_feed_name));
		assertEquals(DateFormats.formatRelative(DateFormats.parse(DATE), new Date()), text(first, R.id.rss_date));
		WebView web = (WebView) first.findViewById(R.id.rss_webview);
		assertEquals("http://127.0.0.1:8080/1", shadowOf(web).getLastLoadedUrl());

		View progress = first.findViewById(R.id.rss_progress);
		// Robolectric's WebView loads nothing, so the client's callbacks are called by hand: page
		// start must show rss_progress and page finish must hide it.
		shadowOf(web).getWebViewClient().onPageStarted(web, "http://127.0.0.1:8080/1", null);
		assertEquals(View.VISIBLE, progress.getVisibility());
		shadowOf(web).getWebViewClient().onPageFinished(web, "http://127.0.0.1:8080/1");
		assertEquals(View.GONE, progress.getVisibility());
		// A tel: link must start a dial activity instead of loading in the WebView.
		shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:123");
		assertEquals(Intent.ACTION_DIAL, shadowOf(activity).getNextStartedActivity().getAction());

		// Without smooth scrolling the scroll offset is final when page() compares it with child
		// positions.
		pager.setCurrentItem(1, false);
		assertEquals("Second", text(page(pager), R.id.rss_title));
	}

	@Test
	public void pagesAreKeyedByRowId() throws Exception {
		RSSClassicContentActivity activity = open("Test Feed");
		ViewPager pager = (ViewPager) activity.findViewById(R.id.rss_pager);
		// A cursor built by hand, so the adapter can be checked without the loader.
		MatrixCursor rows = new MatrixCursor(new String[] { "_id", "title", "link", "pubdate", "feed_name" });
		rows.addRow(new Object[] { 7, "A", "http://127.0.0.1:8080/a", "", "F" });
		RssContentPagerAdapter adapter = new RssContentPagerAdapter(activity, activity, activity.getSupportFragmentManager(), rows);
		// Position 0 maps to the row's _id, 7. Position 3 lies past the single row and maps to
		// itself, 3.
		assertEquals(7, adapter.getItemId(0));
		assertEquals(3, adapter.getItemId(3));

		adapter.startUpdate(pager);
		Object item = adapter.instantiateItem(pager, 0);
		adapter.finishUpdate(pager);
		// With no id map the adapter reports POSITION_NONE for the item, which tells the pager to
		// drop that page.
		assertEquals(PagerAdapter.POSITION_NONE, adapter.getItemPosition(item));
		// Mapping id 7 to position 4 makes the item instantiated for the row with _id 7 report
		// position 4.
		adapter.idToPosition = new SparseIntArray();
		adapter.idToPosition.put(7, 4);
		assertEquals(4, adapter.getItemPosition(item));
		// Even with 7 still in the map, a destroyed item reports POSITION_NONE, so the adapter
		// forgets items once they are destroyed.
		adapter.destroyItem(pager, 0, item);
		assertEquals(PagerAdapter.POSITION_NONE, adapter.getItemPosition(item));
		rows.close();
	}

	// The options menu as the window builds it.
	private static Menu menu(RSSClassicContentActivity activity) {
		// Create is called before prepare, as the window does, so visibility set while preparing
		// is what the test sees.
		Menu menu = new MenuBuilder(activity);
		activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
		return menu;
	}

	@Test
	public void sharesTheItemThatShows() throws Exception {
		// Registering one activity that accepts ACTION_SEND with text/plain gives the share
		// submenu exactly one target.
		ComponentName notes = new ComponentName("com.example.notes", "com.example.notes.Share");
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(notes);
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.addIntentFilterForActivity(notes, new IntentFilter(Intent.ACTION_SEND, "text/plain"));
		store("Test Feed", "First", "http://127.0.0.1:8080/1");
		store("Test Feed", "Second", "http://127.0.0.1:8080/2");
		RSSClassicContentActivity activity = open("Test Feed");
		((ViewPager) activity.findViewById(R.id.rss_pager)).setCurrentItem(1, false);

		Menu menu = menu(activity);
		MenuItem item = menu.getItem(0);
		assertTrue(item.isVisible());
		// Performing the share item fills its submenu, which the next lines read.
		menu.performIdentifierAction(item.getItemId(), 0);
		Menu apps = item.getSubMenu();
		assertEquals(1, apps.size());
		apps.performIdentifierAction(apps.getItem(0).getItemId(), 0);
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(notes, sent.getComponent());
		// The link and title come from item 1, the page now shown, not from the first row.
		assertEquals("http://127.0.0.1:8080/2", sent.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Second", sent.getStringExtra(Intent.EXTRA_SUBJECT));

		// A feed with no rows must hide the share item.
		assertFalse(menu(open("Empty Feed")).getItem(0).isVisible());
	}
}
