package com.mivorio.dev115257.app378224;

import android.content.Context;

/****
 * Supplies an array of class names.
 *
 */
public interface ClassNamesProvider {	
	/****
	 * Gets the array of class names.
	 */
	String[] getClassNamesArray(Context ctx);
}
