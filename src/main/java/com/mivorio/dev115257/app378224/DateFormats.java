package com.mivorio.dev115257.app378224;

import android.text.format.DateUtils;

import java.text.ParseException;
import java.util.Date;

// Reads feed dates and writes them in the one form the app stores: "yyyy-MM-dd HH:mm:ss" in UTC.
final class DateFormats
{
	private static final String STORED = "yyyy-MM-dd HH:mm:ss";

	// RFC 822 (RSS) with and without the day name or seconds, then ISO 8601 (Atom, YouTube)
	private static final String[] FEED_FORMATS = {
		"EEE, d MMM yyyy HH:mm:ss Z",
		"d MMM yyyy HH:mm:ss Z",
		"EEE, d MMM yyyy HH:mm Z",
		"yyyy-MM-dd'T'HH:mm:ssZ"
	};

	/** The date of an item that gives none: now. */
	static String getDefaultDate()
	{
		return DateFormatCache.getFormat(STORED, false).format(new Date());
	}

	/** Returns the feed's date in the stored form, or the text unchanged when no form reads it. */
	static String formatDate(String feedDate)
	{
		// ISO 8601: drop the fraction of a second, and write "Z" and "+01:00" as "+0000" and "+0100"
		String date = feedDate.trim().replaceFirst("(T\\d\\d:\\d\\d:\\d\\d)\\.\\d+", "$1")
				.replaceFirst("Z$", "+0000").replaceFirst("(T.*[+-]\\d\\d):(\\d\\d)$", "$1$2");
		for (String pattern : FEED_FORMATS)
		{
			try
			{
				return DateFormatCache.getFormat(STORED, false).format(DateFormatCache.getFormat(pattern, false).parse(date));
			}
			catch (ParseException e)
			{
			}
		}
		return feedDate;
	}

	/** Reads a stored date; null when it is not in the stored form. */
	static Date parse(String stored)
	{
		try
		{
			return DateFormatCache.getFormat(STORED, false).parse(stored);
		}
		catch (ParseException e)
		{
			return null;
		}
	}

	/** e.g. "3 hours ago" */
	static String formatRelative(Date date, Date now)
	{
		return DateUtils.getRelativeTimeSpanString(date.getTime(), now.getTime(), DateUtils.MINUTE_IN_MILLIS).toString();
	}
}
