package com.mivorio.dev115257.app378224;

import android.content.ContentResolver;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

// A single parsed feed entry.
public final class FeedEntry
{
	long			entryId;
	String			title;
	String			link;
	String			mediaLink;
	String 			thumb;
	String			content;
	String			description;
	String			pubDate;
	String			updated;
	String			encoded;

	ContentResolver				resolver;
	boolean valid;
	boolean hasDate;
	String defaultDate;

	private String xmlBase;
	private String feedXmlBase;
	 String channelImage;
	
	boolean strict = false;
	boolean enabled;

	FeedEntry(ContentResolver resolver, long entry_id, boolean enabled, boolean strict)
	{
		this.enabled = enabled;
		this.resolver = resolver;
		this.entryId = entry_id;
		this.strict = strict;

		defaultDate = "";
		defaultDate = DateFormats.getDefaultDate();

		reset();

		feedXmlBase = "";
		channelImage = "";
	}

	public final void reset()
	{
		title = "";
		link = "";
		mediaLink = "";
		 thumb = "";
		description = "";
		content = "";
		pubDate = defaultDate;
		updated = "";
		encoded = "";
		xmlBase = "";
		valid = true;
		hasDate = false;
	}

	// Remove any leading slash on links and try to convert them to absolute URLs
	public final void setValue(String localKey, String value)
	{
		if (localKey == "title")
		{
			title = value;
		}

		else if (localKey == "link")
		{
			if (value != null)
			{
				if (value.startsWith("/"))
					value = value.substring(1);

				if (!xmlBase.equals("") && (value.indexOf("http://") == -1) && (value.indexOf("https://") == -1))
				{
					link = xmlBase + "/" + value;
				}
				else
				{
					link = value;
				}
			}

			link = link.replaceAll("\u0000", "");
			link = link.trim(); // remove any leading/trailing white space
		}

		else if (localKey == "media_link")
		{
			if (value != null)
			{
				if (value.startsWith("/"))
					value = value.substring(1);

				if (!xmlBase.equals("") && (value.indexOf("http://") == -1) && (value.indexOf("https://") == -1))
				{
					mediaLink = xmlBase + "/" + value;
				}
				else
				{
					mediaLink = value;
				}
			}

			mediaLink = mediaLink.replaceAll("\u0000", "");
		}
		else
		if (localKey == "description")
		{
			if (!description.equals(""))
				description += " ";
			description += value;
		}
		else
		if (localKey == "content")
		{
			if (!content.equals(""))
				content += " ";
			content += value;
		}
		else
		if (localKey == "pubdate")
		{
			hasDate = true;
			pubDate = DateFormats.formatDate(value);
		}
		else
		if (localKey == "updated")
		{
			hasDate = true;
			updated = DateFormats.formatDate(value);
		}
		else
		if (localKey == "thumb")
		{
			 thumb = value;
		}
		else
		if (localKey == "encoded")
		{
			encoded = value;
		}
		else
		if (localKey == "xmlbase")
		{
			if (value.startsWith("/"))
				value = value.substring(1);

			if (value.endsWith("/"))
				value = value.substring(0, value.length() - 1);

			if (xmlBase.equals(""))
			{
				if (!feedXmlBase.equals(""))
					xmlBase = feedXmlBase + "/" + value;
				else
				xmlBase = value;
			}
			else
				xmlBase += "/" + value;
		}
		else
		if (localKey == "feed_xmlbase")
		{
			// Drop a trailing file name from the feed URL
			int lastSlash = value.lastIndexOf("/");
			if ((lastSlash != -1) && (value.indexOf(".", lastSlash) != -1))
			{
				value = value.substring(0, lastSlash);
			}

			if (value.endsWith("/"))
				value = value.substring(0, value.length() - 1);

			feedXmlBase = value;
		}

		else
		if (localKey == "channel_image")
		{
			channelImage = value;
		}
	}
	
	// Use the first <img> in the given HTML as thumbnail if there is none yet
	final boolean extractThumbnail(String content)
	{
		boolean success = false;
		
		if ((thumb == null) || thumb.equals(""))
		{
			Document doc = Jsoup.parse(content);
			if (doc == null)
			{
				doc = Jsoup.parseBodyFragment(content);
			}

			if (doc != null)
			{
				Element img = doc.select("img").first();
				if (img != null)
				{
					thumb = img.attr("src");
				}
			}

			if ((thumb != null) && !thumb.equals(""))
			{
				success = true;
			}
			else
				success = false;
		}
		
		return success;
	}
}
