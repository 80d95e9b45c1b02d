package com.mivorio.dev115257.app378224;

// Look for a media:content tag containing an image
final class MediaContentImageRule extends com.a.a.a.a
{
	final RssItemRules owner;

	private String	mediaLink	= "";
	private String	mediaType	= "";

	MediaContentImageRule(RssItemRules owner, com.a.a.a.c rule_type, String path,
			String... attrs)
	{
		super(rule_type, path, attrs);
		this.owner = owner;
	}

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

			// Only a type containing "image" counts. An existing thumb is kept, while media_link
			// is replaced on each image.
			if ((mediaType != null) && (mediaType.indexOf("image") != -1))
			{
				// Use the image as thumbnail if there is none yet, and as the media link
				if ("".equals(entry.thumb))
				{
					entry.setValue("thumb", mediaLink);
				}
				entry.setValue("media_link", mediaLink);
			}

			break;

		}
	}
}
