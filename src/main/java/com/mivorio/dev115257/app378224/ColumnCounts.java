package com.mivorio.dev115257.app378224;

public final class ColumnCounts
{
	/**
	 * Both counts default to 0 until assigned.
	 */
	static int smallCount;
	static int largeCount;
}
