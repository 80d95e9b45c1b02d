package com.mivorio.dev115257.app378224;

// Look for a media:content tag whose type is an image and use its url as the
// media link.
final class MediaContentRule extends com.a.a.a.a
{
	final Rss20ItemRules	owner;

	private String	mediaLink = "";
	private String	mediaType = "";

	MediaContentRule(Rss20ItemRules owner, com.a.a.a.c rule_type, String path,
			String... attrs)
	{
		super(rule_type, path, attrs);
		this.owner = owner;
	}

	/**
	 * Case 1 reads the mediaLink stored by case 0, so "url" must come before "type" in the attrs.
	 * The type test is a case-sensitive substring check, so "image/png" matches.
	 */
	@Override
	public final void a(int attr_index, String value, Object obj)
	{
		FeedEntry entry = (FeedEntry)obj;

		switch (attr_index)
		{
		// URL
		case 0:
			mediaLink = value; // the link
			break;

		// Type
		case 1:
			mediaType = value;

			if ((mediaType != null) && (mediaType.indexOf("image") != -1))
			{
				entry.setValue("media_link", mediaLink);
			}
			break;

		}
	}
}
