/*
 * Rule that copies each attribute value it receives into the FeedEntry's thumb; addGroupRules
 * registers it for the url of the group's mrss thumbnail.
 */
package com.mivorio.dev115257.app378224;

final class GroupThumbnailRule extends com.a.a.a.a
{
	final RssItemRules owner;

	GroupThumbnailRule(RssItemRules owner, com.a.a.a.c rule_type, String path,
			String... attrs)
	{
		super(rule_type, path, attrs);
		this.owner = owner;
	}

	@Override
	public final void a(int attr_index, String value, Object obj)
	{
		((FeedEntry) obj).setValue("thumb", value);
	}
}
