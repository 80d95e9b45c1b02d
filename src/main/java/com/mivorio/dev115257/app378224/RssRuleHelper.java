package com.mivorio.dev115257.app378224;

import java.util.ArrayList;

// Builds the rules that copy an element's text into a FeedEntry field.
final class RssRuleHelper
{
	/**
	 * Adds a rule that hands the text of the element at path to FeedEntry.setValue(key, text).
	 */
	static void addRule(ArrayList<com.a.a.a.a> rules, final String key, String path)
	{
		rules.add(new com.a.a.a.a(com.a.a.a.c.TEXT, path)
		{
			@Override
			public final void a(int attr_index, String value, Object obj)
			{
				((FeedEntry)obj).setValue(key, value);
			}
		});
	}
}
