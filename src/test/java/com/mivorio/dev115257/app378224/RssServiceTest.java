/*
 * Tests RssService.onHandleIntent, called directly so the fetch runs on the test thread. A feed
 * file is written to a temporary folder and fetched by its file URI. Provider rows are then read
 * back in _id order as pipe-joined text. fetch idles the main looper afterwards, so a toast posted
 * there exists before the assertions.
 */
package com.mivorio.dev115257.app378224;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RssServiceTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Three item shapes. One has a plain link, an enclosure and media:content. Two has an
	 * atom:link, a thumbnail and a +0200 pubDate. Three has HTML in content:encoded and a
	 * media:group with a yt:uploaded date.
	 */
	private static final String FEED = "<rss xmlns:media='http://search.yahoo.com/mrss/' xmlns:atom='http://www.w3.org/2005/Atom'"
			+ " xmlns:content='http://purl.org/rss/1.0/modules/content/' xmlns:yt='http://gdata.youtube.com/schemas/2007'><channel>"
			+ "<item><title>One</title><link>http://h/1</link><pubDate>Tue, 10 Jun 2003 04:00:00 GMT</pubDate>"
			+ "<enclosure url='http://h/e1.jpg' type='image/jpeg' length='9'/><media:content url='http://h/m1.jpg' type='image/jpeg'/></item>"
			+ "<item><title>Two</title><atom:link rel='alternate' type='text/html' href='http://h/2'/><description>d</description>"
			+ "<pubDate>Wed, 11 Jun 2003 06:00:00 +0200</pubDate><media:thumbnail url='http://h/t2.jpg'/></item>"
			+ "<item><title>Three</title><link>http://h/3</link><content:encoded><![CDATA[<p><img src='http://h/c3.jpg'></p>]]></content:encoded>"
			+ "<media:group><media:content url='http://h/v3' yt:format='5'/><yt:uploaded>2008-07-07T11:30:00.000Z</yt:uploaded></media:group></item>"
			+ "</channel></rss>";

	private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

	private void fetch(String url)
	{
		Intent intent = new Intent().putExtra(RssService.EXTRA_URL, url).putExtra(RssService.EXTRA_NAME, "F");
		Robolectric.buildIntentService(RssService.class, intent).create().get().onHandleIntent(intent);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void store(String feed, String title)
	{
		ContentValues values = new ContentValues();
		values.put("feed_name", feed);
		values.put("title", title);
		resolver.insert(FeedItemProvider.CONTENT_URI, values);
	}

	private String rows()
	{
		// Ordering by _id puts newly inserted rows after the rows that were kept.
		Cursor cursor = resolver.query(FeedItemProvider.CONTENT_URI,
				new String[] { "feed_name", "title", "link", "pubdate", "thumb", "media_link" }, null, null, "_id");
		StringBuilder rows = new StringBuilder();
		while (cursor.moveToNext())
			for (int i = 0; i < 6; i++)
				rows.append(cursor.getString(i)).append(i < 5 ? "|" : "\n");
		cursor.close();
		return rows.toString();
	}

	@Test
	public void fetchReplacesTheFeedsItems() throws Exception
	{
		store("F", "Old");
		store("G", "Other");
		File file = folder.newFile("feed.xml");
		FileOutputStream out = new FileOutputStream(file);
		out.write(FEED.getBytes("UTF-8"));
		out.close();

		fetch(file.toURI().toString());

		// G's row stays, F's old row is gone and three new rows follow. Two's 06:00 at +0200 is
		// stored as 04:00, so dates are kept in UTC. Three takes its thumb from the img in its
		// content and its date from yt:uploaded. Two has an empty media_link rather than null.
		assertEquals("G|Other|null|null|null|null\n"
				+ "F|One|http://h/1|2003-06-10 04:00:00|http://h/e1.jpg|http://h/m1.jpg\n"
				+ "F|Two|http://h/2|2003-06-11 04:00:00|http://h/t2.jpg|\n"
				+ "F|Three|http://h/3|2008-07-07 11:30:00|http://h/c3.jpg|http://h/v3\n", rows());
	}

	@Test
	public void failedFetchToastsAndKeepsItems()
	{
		store("F", "Old");

		// The fetch of this address fails, as the toast assertion expects. F's old row must
		// survive.
		fetch("http://127.0.0.1:1/feed.xml");

		assertEquals("Could not load the feed F", ShadowToast.getTextOfLatestToast());
		assertEquals("F|Old|null|null|null|null\n", rows());
	}
}
