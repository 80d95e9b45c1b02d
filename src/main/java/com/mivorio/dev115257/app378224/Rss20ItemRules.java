package com.mivorio.dev115257.app378224;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// Parsing rules and path settings for RSS 2.0 items.
public final class Rss20ItemRules extends RssItemRules
{
	private boolean	mediaContentEnabled = false;

	/**
	 * mediaContentEnabled decides whether addExtraRules also registers MediaContentRule for
	 * media:content elements.
	 */
	public Rss20ItemRules(boolean mediaContentEnabled)
	{
		super();

		this.mediaContentEnabled = mediaContentEnabled;
	}

	/**
	 * A new map is built on every call, so a caller can change the result without affecting later
	 * calls.
	 */
	@Override
	public final Map<String, String> getFieldPaths()
	{
		Map<String, String> fieldPaths = new HashMap<String, String>();
		fieldPaths.put("title", "/rss/channel/item/title");
		fieldPaths.put("link", "/rss/channel/item/link");
		fieldPaths.put("description", "/rss/channel/item/description");
		fieldPaths.put("pubdate", "/rss/channel/item/pubDate");
		// We need access to <content:encoded>. With RSS we can configure its
		// path in the same way as for other fields.
		fieldPaths.put("encoded", "/rss/channel/item/[http://purl.org/rss/1.0/modules/content/]encoded");
		// "ITEM" is a special case that tells the parser the item path.
		fieldPaths.put("ITEM", "/rss/channel/item");

		return fieldPaths;
	}

	@Override
	public final void addExtraRules(ArrayList<com.a.a.a.a> rules)
	{
		// We also need access to the channel image; it is stored with the entries.
		RssRuleHelper.addRule(rules, "channel_image", "/rss/channel/image/url");

		if (mediaContentEnabled)
		{
			rules.add(new MediaContentRule(this , com.a.a.a.c.ATTRIBUTE, "/rss/channel/item/[http://search.yahoo.com/mrss/]content", "url", "type"));
		}
	}

	/**
	 * Must stay equal to the "ITEM" entry in getFieldPaths; addMediaRules and getGroupPath build
	 * their paths from it.
	 */
	@Override
	public final String getItemPath()
	{
		return "/rss/channel/item";
	}
}
