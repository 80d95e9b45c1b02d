package com.mivorio.dev115257.app378224;

// Look for a media:content tag with format "5" and use its url as the media link
final class MediaFormatRule extends com.a.a.a.a
{
	final RssItemRules	owner;

	private String	mediaLink	= "";
	private String	mediaType	= "";

	MediaFormatRule(RssItemRules owner, com.a.a.a.c rule_type, String path, String... attrs)
	{
		super(rule_type, path, attrs);
		this.owner = owner;
	}

	/**
	 * The url at index 0 must arrive before the format at index 1. Only the exact format "5" sets
	 * media_link.
	 */
	@Override
	public final void a(int attr_index, String value, Object obj)
	{
		FeedEntry entry = (FeedEntry)obj;
		switch (attr_index)
		{
			case 0:
				mediaLink = value;
				break;
			case 1:
				mediaType = value;

				if ((mediaType != null) && mediaType.equals("5"))
				{
					entry.setValue("media_link", mediaLink);
				}
				break;
		}
	}
}
