/*
 * Static holder with two counters starting at zero; isEnabled always returns false.
 */
package com.mivorio.dev115257.app378224;

public final class FeatureFlags
{
	public static int primaryCount= 0;
	public static int secondaryCount = 0;

	public static boolean isEnabled()
	{
		return false;
	}
}
