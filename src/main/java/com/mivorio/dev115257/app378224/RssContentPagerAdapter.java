/*
 * Pager adapter that turns each cursor row into a content fragment. It reads the title, link and
 * pubdate columns, asks the activity for the feed name, formats the date relative to now, and
 * passes along the activity's shared content settings.
 */
package com.mivorio.dev115257.app378224;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.Date;

/** A ViewPager adapter */
public final class RssContentPagerAdapter extends CursorPagerAdapter {

    /** The main activity */
    final RSSClassicContentActivity activity;
    
    /**
     * Create a paged adapter 
     */
    public RssContentPagerAdapter(RSSClassicContentActivity activity, Context context, FragmentManager manager, Cursor cursor) {
        super(context, manager, cursor);
        this.activity = activity;
    }

    @Override
    public Fragment createFragment(Cursor cursor) {
        // getColumnIndexOrThrow throws if the cursor lacks the named column.
        String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        String link = cursor.getString(cursor.getColumnIndexOrThrow("link"));
        
        String feedName = RSSClassicContentActivity.getFeedName(cursor);
        String datePublished = "";
        String date = cursor.getString(cursor.getColumnIndexOrThrow("pubdate"));
        // A null or empty pubdate, or one DateFormats cannot parse, leaves the date text empty
        // instead of failing.
        if (date != null && !date.equals("")) {
            Date parsedDate = DateFormats.parse(date);
            Date currentDate = new Date();
            
            datePublished = (parsedDate == null ? "" : DateFormats.formatRelative(parsedDate, currentDate));
        }
        
        return RSSContentFragment.newInstance(title, link, feedName, datePublished, activity.contentSettings);
    }
}
