/*
 * Kinds of image change: center, move, zoom, layout and reset.
 */
package com.mivorio.dev115257.app378224;

public enum ImageChangeType
{
	Center,
	Move,
	Zoom,
	Layout,
	Reset;
}
