/*
 * Resolves the feed's address and name, starts a CursorLoader on FeedItemProvider for rows whose
 * feed_name matches, and starts RssService with the same address and name so its fetch fills the
 * store. Each loaded cursor gets a new pager adapter, and the options menu reads that cursor at
 * the pager's current page to build the share intent. The share provider is given this activity as
 * its ShareVisibilityCondition. onPageSelected and onLoadFinished invalidate the menu so it is
 * rebuilt for the new page or data.
 */
package com.mivorio.dev115257.app378224;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

/**
 * The feed reading screen: asks RssService to fetch its feed and pages through the feed's stored
 * items. The feed's address and name come from the Intent's RssService extras, else from the
 * feed_url and feed_name strings.
 */
public final class RSSClassicContentActivity extends SherlockFragmentActivity
        implements LoaderManager.LoaderCallbacks<Cursor>, ShareVisibilityCondition {

    /** How each page handles its item: it loads the link in its own WebView */
    final ContentAction contentSettings = ContentAction.OPEN_LINK_IN_APP;

    private String feedName;
    private ViewPager pager;
    private Cursor cursor;
    private ShareActionProvider shareActionProvider;
    private MenuItem shareItem;

    /**
     * Reads feed_name from the cursor's current row. getColumnIndexOrThrow throws
     * IllegalArgumentException when the projection lacks that column.
     */
    static String getFeedName(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow("feed_name"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rss_content_pager);
        pager = (ViewPager) findViewById(R.id.rss_pager);
        // The Share item shares the page that shows
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                supportInvalidateOptionsMenu();
            }
        });

        String feedUrl = getIntent().getStringExtra(RssService.EXTRA_URL);
        if (feedUrl == null) {
            feedUrl = getString(R.string.feed_url);
        }
        feedName = getIntent().getStringExtra(RssService.EXTRA_NAME);
        if (feedName == null) {
            feedName = getString(R.string.feed_name);
        }
        // initLoader comes after feedName is set because onCreateLoader reads that field for its
        // selection argument.
        getSupportLoaderManager().initLoader(0, null, this);
        Intent fetch = new Intent(this, RssService.class);
        fetch.putExtra(RssService.EXTRA_URL, feedUrl);
        fetch.putExtra(RssService.EXTRA_NAME, feedName);
        startService(fetch);
        AdFallbackController.dispatchActivityCreate(this);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Rows sort by _id, which is insert order, so pages follow the order in which the rows
        // were stored.
        return new CursorLoader(this, FeedItemProvider.CONTENT_URI,
                new String[] { "_id", "title", "link", "pubdate", "feed_name" },
                "feed_name = ?", new String[] { feedName }, "_id");
    }

    /** Called again each time the store changes; the pager stays on the same page number. */
    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        cursor = data;
        // setAdapter sends the pager back to page 0, so the page read beforehand is restored
        // without animation. For example, if a reload lands while page 4 shows, page 4 shows
        // again, or the last page if fewer rows came back.
        int page = pager.getCurrentItem();
        pager.setAdapter(new RssContentPagerAdapter(this, this, getSupportFragmentManager(), data));
        pager.setCurrentItem(page, false);
        supportInvalidateOptionsMenu();
    }

    /** Only when the screen is destroyed, when the pages no longer show. */
    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    @Override
    public boolean isAvailable() {
        // False before the first load and while the feed has no stored rows.
        return cursor != null && cursor.getCount() > 0;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The provider and item are kept in fields because onPrepareOptionsMenu, which runs after
        // this and on every invalidate, updates them.
        shareActionProvider = new ShareActionProvider(this, "share_history.xml", this);
        shareItem = menu.add(R.string.share);
        shareItem.setActionProvider(shareActionProvider);
        shareItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean visible = shareActionProvider.visibilityChecker.isVisible();
        shareItem.setVisible(visible);
        // Moves the cursor to the row of the page that shows, so the subject is that item's title
        // and the text is its link.
        if (visible) {
            cursor.moveToPosition(pager.getCurrentItem());
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, cursor.getString(cursor.getColumnIndexOrThrow("title")));
            share.putExtra(Intent.EXTRA_TEXT, cursor.getString(cursor.getColumnIndexOrThrow("link")));
            shareActionProvider.setShareIntent(share);
        }
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        AnalyticsHelper.reportActivityStart(this, "RSSClassicContentActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdFallbackController.dispatchActivityResume(this);
    }

    @Override
    protected void onPause() {
        AdFallbackController.dispatchActivityPause(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        AnalyticsHelper.reportActivityStop(this);
        super.onStop();
    }
}
