/*
 * Callback telling whether sharing is currently available.
 */
package com.mivorio.dev115257.app378224;

public interface ShareVisibilityCondition
{
	
	boolean isAvailable();
	
}
