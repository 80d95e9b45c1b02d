package com.mivorio.dev115257.app378224;

// Handles the <enclosure> element; an image enclosure becomes the thumbnail.
//
// The attrs are handled in the order given: type, then url, then length.
//
final class EnclosureRule extends com.a.a.a.a
{
	final RssItemRules	owner;

	private String	linkType	= "";
	private String	enclosureUrl	= "";

	EnclosureRule(RssItemRules owner, com.a.a.a.c rule_type, String path,
			String... attrs)
	{
		super(rule_type, path, attrs);
		this.owner = owner;
	}

	/**
	 * linkType from index 0 must be set before the url at index 1 is checked. Index 2, the length,
	 * falls to default and changes nothing.
	 */
	@Override
	public final void a(int attr_index, String value, Object obj)
	{
		FeedEntry entry = (FeedEntry)obj;
		// When using "type" as the attr the value is the link's type
		// if using "url" as the attr the value is the link's url

		switch (attr_index)
		{
		// type
		case 0:
			linkType = value;
			break;

		case 1:
			// Url
			enclosureUrl = value;

			// an image enclosure becomes the thumbnail
			if ((linkType != null) && (linkType.indexOf("image") != -1))
			{
				// Only a type containing "image" replaces thumb; other enclosures leave it
				// untouched.
				entry.setValue("thumb", enclosureUrl);
			}
			break;

		default:
			break;

		}
	}
}
