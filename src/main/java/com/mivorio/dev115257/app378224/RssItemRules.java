package com.mivorio.dev115257.app378224;

import java.util.ArrayList;
import java.util.Map;

// Returns the parsing rules and path settings for feed items.
abstract class RssItemRules
{
	public abstract Map<String, String> getFieldPaths();

	public void addExtraRules(ArrayList<com.a.a.a.a> rules)
	{
	}

	/**
	 * Registers the media rules under getItemPath(). addThumbFallback adds a group thumbnail rule,
	 * and includeMediaContent adds MediaContentImageRule.
	 */
	public void addMediaRules(ArrayList<com.a.a.a.a> rules, boolean addThumbFallback, boolean includeMediaContent)
	{
		// handle thumbnails in media mrss media namespace
		rules.add(new ThumbnailRule(this, com.a.a.a.c.ATTRIBUTE,
				getItemPath() + "/[http://search.yahoo.com/mrss/]thumbnail", "url"));
		// This is the same element under the namespace URI without its trailing slash, so feeds
		// using either form are matched.
		rules.add(new MrssThumbnailRule(this, com.a.a.a.c.ATTRIBUTE,
				getItemPath() + "/[http://search.yahoo.com/mrss]thumbnail", "url"));

		rules.add(new NestedThumbnailRule(this, com.a.a.a.c.ATTRIBUTE, getItemPath() +
				"/[http://search.yahoo.com/mrss/]content/[http://search.yahoo.com/mrss/]thumbnail", "url"));

		// Image enclosures become thumbnails.
		// The attrs order type, url, length is the order EnclosureRule's switch expects.
		rules.add(new EnclosureRule(this, com.a.a.a.c.ATTRIBUTE, getItemPath() + "/enclosure",
						"type", "url", "length"));

		if (includeMediaContent)
		{
			// Image media:content gives the thumbnail and the media link
			rules.add(new MediaContentImageRule(this, com.a.a.a.c.ATTRIBUTE,
					getItemPath() + "/[http://search.yahoo.com/mrss/]content", "url", "type"));
		}

		// Special case for atom needing to parse the link elements
		rules.add(new AtomLinkRule(this, com.a.a.a.c.ATTRIBUTE,
				getItemPath() + "/[http://www.w3.org/2005/Atom]link", "type", "rel", "href"));

		// Thumbnails inside <image/> for certain feeds
		RssRuleHelper.addRule(rules, "thumb", getItemPath() + "/image/url");
		// Both the image/url child and the image element itself are mapped to thumb.
		RssRuleHelper.addRule(rules, "thumb", getItemPath() + "/image");

		if (addThumbFallback)
		{
			// This is the same path that GroupThumbnailRule uses in addGroupRules.
			rules.add(new GroupThumbnailFallbackRule(this, com.a.a.a.c.ATTRIBUTE, getGroupPath() +
					"/[http://search.yahoo.com/mrss/]thumbnail", "url"));
		}
	}

	public abstract String getItemPath();

	// Rules for the elements inside the mrss group element.
	public void addGroupRules(ArrayList<com.a.a.a.a> rules)
	{
		// Group thumbnail
		rules.add(new GroupThumbnailRule(this, com.a.a.a.c.ATTRIBUTE,
				getGroupPath() + "/[http://search.yahoo.com/mrss/]thumbnail", "url"));
		// Media content with a YouTube format attribute
		rules.add(new MediaFormatRule(this, com.a.a.a.c.ATTRIBUTE,
				getGroupPath() + "/[http://search.yahoo.com/mrss/]content", "url", "[http://gdata.youtube.com/schemas/2007]format"));

		// The YouTube upload date is used as the updated value
		RssRuleHelper.addRule(rules, "updated", getGroupPath() + "/[http://gdata.youtube.com/schemas/2007]uploaded");

		// Group description
		RssRuleHelper.addRule(rules, "description", getGroupPath() + "/[http://search.yahoo.com/mrss/]description");
	}

	/**
	 * This is the item path with the mrss group element appended, so it moves whenever getItemPath
	 * changes.
	 */
	public String getGroupPath()
	{
		return getItemPath() + "/[http://search.yahoo.com/mrss/]group";
	}
}
