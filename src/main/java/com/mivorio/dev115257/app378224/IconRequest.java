/*
 * One queued icon load: an index into the icon array and the callback that receives the drawable.
 */
package com.mivorio.dev115257.app378224;

final class IconRequest 
{
	final IconLoader loader;
	public DrawableCallback callback;
	public int resourceId;
	
	private IconRequest(final IconLoader loader)
	{
		this.loader = loader;
	}

	IconRequest(final IconLoader loader, final byte unused)
	{
		this(loader);
	}
}
