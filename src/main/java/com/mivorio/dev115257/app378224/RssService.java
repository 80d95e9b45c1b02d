package com.mivorio.dev115257.app378224;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Map;

// Downloads a feed, parses its items with the Rss20ItemRules rules and stores them in FeedItemProvider.
public final class RssService extends IntentService
{
	static final String EXTRA_URL = "feed_url";
	static final String EXTRA_NAME = "feed_name";

	public RssService()
	{
		super("RssService");
	}

	@Override
	protected void onHandleIntent(Intent intent)
	{
		final String name = intent.getStringExtra(EXTRA_NAME);
		final ArrayList<ContentValues> items = new ArrayList<ContentValues>();
		FeedEntry entry = new FeedEntry(getContentResolver(), 0, true, false);

		Rss20ItemRules itemRules = new Rss20ItemRules(true);
		ArrayList<com.a.a.a.a> rules = new ArrayList<com.a.a.a.a>();
		for (Map.Entry<String, String> field : itemRules.getFieldPaths().entrySet())
		{
			if (!field.getKey().equals("ITEM"))
			{
				RssRuleHelper.addRule(rules, field.getKey(), field.getValue());
				continue;
			}
			// Each item starts from an empty entry and is kept when it ends
			rules.add(new com.a.a.a.a(com.a.a.a.c.START, field.getValue())
			{
				@Override
				public final void a(int attr_index, String value, Object obj)
				{
					((FeedEntry)obj).reset();
				}
			});
			rules.add(new com.a.a.a.a(com.a.a.a.c.END, field.getValue())
			{
				@Override
				public final void a(int attr_index, String value, Object obj)
				{
					FeedEntry entry = (FeedEntry)obj;
					// No thumbnail yet: use the first image of the description or content:encoded
					entry.extractThumbnail(entry.description);
					entry.extractThumbnail(entry.encoded);

					ContentValues values = new ContentValues();
					values.put("feed_name", name);
					values.put("title", entry.title);
					values.put("link", entry.link);
					// An item without a pubDate takes its updated (YouTube upload) date
					if (entry.pubDate.equals(entry.defaultDate) && !entry.updated.equals(""))
						values.put("pubdate", entry.updated);
					else
						values.put("pubdate", entry.pubDate);
					values.put("thumb", entry.thumb);
					values.put("media_link", entry.mediaLink);
					items.add(values);
				}
			});
		}
		itemRules.addExtraRules(rules);
		itemRules.addMediaRules(rules, true, true);
		itemRules.addGroupRules(rules);

		try
		{
			InputStream in = new SkipFullyInputStream(new URL(intent.getStringExtra(EXTRA_URL)).openStream());
			try
			{
				com.a.a.a.b.a(in, rules, entry);
			}
			finally
			{
				in.close();
			}
		}
		catch (Exception e)
		{
			// Keep what was stored
			new Handler(Looper.getMainLooper()).post(new ToastRunnable(this, getString(R.string.feed_load_failed, name)));
			return;
		}

		// The new items replace the feed's earlier ones
		entry.resolver.delete(FeedItemProvider.CONTENT_URI, "feed_name = ?", new String[] { name });
		entry.resolver.bulkInsert(FeedItemProvider.CONTENT_URI, items.toArray(new ContentValues[items.size()]));
	}
}
