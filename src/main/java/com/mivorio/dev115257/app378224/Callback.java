package com.mivorio.dev115257.app378224;

/**
 * A simple callback
 */
public interface Callback {
	
	/**
	 * Called when the action occurs.  
	 */
	public void onCallback();
}
