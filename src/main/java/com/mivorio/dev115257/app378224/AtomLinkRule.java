package com.mivorio.dev115257.app378224;

// Look for an atom link; an HTML (or untyped) self/alternate link becomes the
// item link. If it is an image and has an enclosure rel, then assume it is a
// thumbnail and also use it for the media link.
final class AtomLinkRule extends com.a.a.a.a
{
	final RssItemRules	owner;

	private String	linkType	= "";
	private String	rel			= "";
	private String	href		= "";

	AtomLinkRule(RssItemRules owner, com.a.a.a.c rule_type, String path,
			String... attrs)
	{
		super(rule_type, path, attrs);
		this.owner = owner;
	}

	/**
	 * Cases follow the attrs type, rel, href. Type and rel must arrive before href, because only
	 * case 2 acts.
	 */
	@Override
	public final void a(int attr_index, String value, Object obj)
	{
		FeedEntry entry = (FeedEntry)obj;
		// If I'm using attrs "type", "rel", "href" then the values are:
		// 0: the link type
		// 1: the rel (alternate), self etc
		// 2: the href (the URL)

		switch (attr_index)
		{
		// link's mime type
		case 0:
			linkType = value;
			break;
		// rel, could be enclosure, self etc
		case 1:
			rel = value;
			break;
		// the href
		case 2:
			// An image enclosure sets both media_link and thumb, and its image type then stops it
			// before the link step.
			href = value;

			// Assume this is the thumbnail if it is an image enclosure
			if ((linkType != null) && (linkType.indexOf("image") != -1) &&
				(rel != null) && rel.equals("enclosure"))
			{
				entry.setValue("media_link", href);
				entry.setValue("thumb", href);
			}

			// only an HTML (or untyped) link can become the item link
			if ((linkType != null) && !linkType.equals("text/html"))
			{
				// An empty type string is not null, so it also ends here.
				break;
			}

			// A null rel, "self" or "alternate" goes on; any other rel never sets the link.
			if ((rel != null) && !rel.equals("self") && !rel.equals("alternate"))
			{
				break;
			}

			// Now we can use the url part to populate the item link
			entry.setValue("link", value);

			break;
		}
	}
}
