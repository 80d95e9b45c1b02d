/*
 * Returns a per-thread cached SimpleDateFormat for a pattern, always set to UTC. Each thread's map
 * sits behind a SoftReference, so the garbage collector may clear it under memory pressure, and it
 * is rebuilt empty on the next call.
 */
package com.mivorio.dev115257.app378224;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class DateFormatCache {
	public static SimpleDateFormat getFormat(String pattern,
			boolean useDeviceLocale) {
		SoftReference<Map<String, SimpleDateFormat>> ref = (SoftReference<Map<String, SimpleDateFormat>>) cache.get();
		// ref itself is not null, since SoftMapThreadLocal supplies one as the initial value. Only
		// its referent can be cleared.
		Map<String, SimpleDateFormat> formats = ref.get();
		if (formats == null) {
			formats = new HashMap<String, SimpleDateFormat>();
			cache.set(new SoftReference(formats));
		}
		// The cache is keyed by pattern alone, so the locale chosen on the first call for a
		// pattern stays with it on this thread. A later call with the other flag returns that same
		// instance.
		SimpleDateFormat format = formats.get(pattern);
		if (format == null) {
			if (useDeviceLocale) {
				format = new SimpleDateFormat(pattern, Locale.getDefault());
			} else {
				format = new SimpleDateFormat(pattern, Locale.US);
			}
			format.setTimeZone(TimeZone.getTimeZone("UTC"));
			formats.put(pattern, format);
		}
		return format;
	}

	private static final ThreadLocal cache = new SoftMapThreadLocal();
}
