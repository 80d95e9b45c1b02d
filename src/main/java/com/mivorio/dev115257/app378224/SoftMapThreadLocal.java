/*
 * Gives each thread an empty, soft-referenced map of patterns to date formats as its initial
 * value.
 */
package com.mivorio.dev115257.app378224;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;

final class SoftMapThreadLocal extends ThreadLocal {
	
	protected final Object initialValue() {
		return new SoftReference(new HashMap<String, SimpleDateFormat>());
	}
}
