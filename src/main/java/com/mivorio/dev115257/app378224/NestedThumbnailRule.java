/*
 * Rule that casts the parsed object to FeedEntry and writes each received value into thumb,
 * replacing any thumb an earlier rule set, since setValue assigns thumb directly.
 */
package com.mivorio.dev115257.app378224;

// Look for a thumbnail nested inside media:content
final class NestedThumbnailRule extends com.a.a.a.a
{
	final RssItemRules owner;

	NestedThumbnailRule(RssItemRules owner, com.a.a.a.c rule_type, String path,
			String... attrs)
	{
		super(rule_type, path, attrs);
		this.owner = owner;
	}

	@Override
	public final void a(int attr_index, String value, Object obj)
	{
		((FeedEntry)obj).setValue("thumb", value);
	}
}
