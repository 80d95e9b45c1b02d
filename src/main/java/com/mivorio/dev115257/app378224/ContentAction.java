package com.mivorio.dev115257.app378224;

/** Various ways we can handle content from RSS feeds */
public enum ContentAction {
	
	/**
	 * Plain constants with no fields or behaviour of their own.
	 */
	SHOW_RSS_CONTENT,
	OPEN_LINK_IN_APP,
	OPEN_LINK_IN_BROWSER
}
