/*
 * Checks which FeedEntry fields the item rules of Rss20ItemRules fill, and how DateFormats parses
 * and formats dates. parse() wraps each item in an rss and channel document that declares the
 * media, atom and yt namespaces. It puts the extra, media and group rules into one list and passes
 * the UTF-8 bytes, the list and a fresh entry to com.a.a.a.b.a. The last test covers only
 * DateFormats.
 */
package com.mivorio.dev115257.app378224;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedRulesTest
{
	// Runs every attribute and group rule over one item
	private static FeedEntry parse(String item) throws Exception
	{
		Rss20ItemRules itemRules = new Rss20ItemRules(true);
		ArrayList<com.a.a.a.a> rules = new ArrayList<com.a.a.a.a>();
		itemRules.addExtraRules(rules);
		itemRules.addMediaRules(rules, true, true);
		itemRules.addGroupRules(rules);
		FeedEntry entry = new FeedEntry(null, 0, true, false);
		String xml = "<rss xmlns:media='http://search.yahoo.com/mrss/' xmlns:atom='http://www.w3.org/2005/Atom'"
				+ " xmlns:yt='http://gdata.youtube.com/schemas/2007'><channel><item>" + item + "</item></channel></rss>";
		com.a.a.a.b.a(new ByteArrayInputStream(xml.getBytes("UTF-8")), rules, entry);
		return entry;
	}

	@Test
	public void enclosureAttributesComeInListOrder() throws Exception
	{
		FeedEntry entry = parse("<enclosure url='e.jpg' length='1' type='image/png'/><enclosure url='a.mp3' type='audio/mpeg'/>");
		// The first enclosure, which has an image type, gives the thumbnail, and the later audio
		// enclosure does not replace it.
		assertEquals("e.jpg", entry.thumb);
		// A missing type reaches the rule as null, not as the last enclosure's image type
		assertEquals("e.jpg", parse("<enclosure url='e.jpg' type='image/png'/><enclosure url='q3.mp3' length='1'/>").thumb);
	}

	@Test
	public void thumbnailRulesMatchTheirPathsOnly() throws Exception
	{
		// The namespace here has no trailing slash, unlike the declared media prefix, and the
		// thumbnail rule still matches it.
		assertEquals("a.jpg", parse("<m:thumbnail xmlns:m='http://search.yahoo.com/mrss' url='a.jpg'/>").thumb);

		FeedEntry nested = parse("<media:content url='v.mp4' type='video/mp4'><media:thumbnail url='n.jpg'/></media:content>"
				+ "<thumbnail url='x.jpg'/>");
		// The thumbnail nested in video content is taken, the un-namespaced thumbnail after it is
		// not, and video content leaves mediaLink empty.
		assertEquals("n.jpg", nested.thumb);
		assertEquals("", nested.mediaLink);

		// Image content fills mediaLink but does not replace the media:thumbnail that comes before
		// it.
		FeedEntry image = parse("<media:thumbnail url='t.jpg'/><media:content url='m.jpg' type='image/jpeg'/>");
		assertEquals("t.jpg", image.thumb);
		assertEquals("m.jpg", image.mediaLink);
	}

	@Test
	public void atomLinks() throws Exception
	{
		FeedEntry entry = parse("<atom:link rel='enclosure' type='image/jpeg' href='i.jpg'/>"
				+ "<atom:link rel='alternate' type='text/html' href='http://h/p'/><atom:link rel='replies' type='text/html' href='http://h/c'/>");
		// The alternate text/html link is the item link and the replies link is not; the image
		// enclosure link fills both mediaLink and thumb.
		assertEquals("http://h/p", entry.link);
		assertEquals("i.jpg", entry.mediaLink);
		assertEquals("i.jpg", entry.thumb);

		// An untyped alternate link is the item link; a link with no href leaves the link as it is
		assertEquals("http://h/q1", parse("<atom:link rel='alternate' href='http://h/q1'/>").link);
		assertEquals("http://h/q4", parse("<atom:link rel='alternate' href='http://h/q4'/><atom:link rel='self' type='text/html'/>").link);

		// Under an xml base, absolute https links stay as they are and relative ones are joined to it
		entry.setValue("xmlbase", "http://b/");
		entry.setValue("link", "https://h/s");
		entry.setValue("media_link", "https://h/m.jpg");
		// setValue on the keys xmlbase, link and media_link fills the same fields the rules do.
		assertEquals("https://h/s", entry.link);
		assertEquals("https://h/m.jpg", entry.mediaLink);
		entry.setValue("link", "/r");
		assertEquals("http://b/r", entry.link);
	}

	@Test
	public void groupRules() throws Exception
	{
		FeedEntry entry = parse("<media:group><media:thumbnail url='g.jpg'/><media:content url='v5' yt:format='5'/>"
				+ "<media:content url='v1' yt:format='1'/><media:description>d</media:description>"
				+ "<yt:uploaded>2008-07-07T11:30:00.000Z</yt:uploaded></media:group>");
		assertEquals("g.jpg", entry.thumb);
		// Of the two content elements, the one with yt:format 5 is taken, even though the format 1
		// element comes after it.
		assertEquals("v5", entry.mediaLink);
		assertEquals("d", entry.description);
		// The uploaded time drops its T, milliseconds and Z and reads as year-month-day
		// hours:minutes:seconds in UTC.
		assertEquals("2008-07-07 11:30:00", entry.updated);
	}

	@Test
	public void textRuleTakesOnlyTheElementsOwnText() throws Exception
	{
		// Only the url element's own text becomes thumb; the newlines and spaces inside image are
		// left out.
		assertEquals("u.jpg", parse("<image>\n <url>u.jpg</url>\n</image>").thumb);
	}

	@Test
	public void dateForms()
	{
		// Each form names the same instant, 04:00 UTC: 06:00 at +0200, 00:00 EDT at four hours
		// behind, and 05:00 at +01:00. All of them format to UTC.
		for (String date : new String[] { "Tue, 10 Jun 2003 04:00:00 GMT", "10 Jun 2003 06:00:00 +0200",
				"Tue, 10 Jun 2003 00:00 EDT", "2003-06-10T05:00:00+01:00", "2003-06-10T04:00:00.000Z" })
			assertEquals(date, "2003-06-10 04:00:00", DateFormats.formatDate(date));

		// Two parsed times three hours apart format as three hours ago, with the later time as the
		// second argument.
		assertEquals("3 hours ago", DateFormats.formatRelative(DateFormats.parse("2003-06-10 04:00:00"),
				DateFormats.parse("2003-06-10 07:00:00")));
	}
}
