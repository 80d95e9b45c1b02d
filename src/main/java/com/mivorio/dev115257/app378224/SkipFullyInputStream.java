package com.mivorio.dev115257.app378224;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An InputStream whose skip keeps going until the requested number of bytes
 * has been skipped or the end of the stream is reached.
 */
final class SkipFullyInputStream extends FilterInputStream
{
	/** Constructor for a new input stream. */
	public SkipFullyInputStream(InputStream in)
	{
		super(in);
	}

	/**
	 * Returns the number of bytes skipped, which is less than the requested
	 * amount only when the end of the stream is reached.
	 */
	@Override
	public final long skip(long byteCount) throws IOException
	{
		long skipped = 0;
		// A zero or negative byteCount skips nothing and returns 0.
		while (skipped < byteCount)
		{
			long result = in.skip(byteCount - skipped);
			if (result == 0)
			{
				if (read() < 0) // Zero could mean we are stuck or have
										// reached EOF.
				{
					break;
				}
				// The byte just read counts as one skipped byte. Example: skip(10) with skips of
				// 4, then 0 plus a read byte, then 5 gives 10.
				result = 1;
			}
			skipped += result;
		}
		return skipped;
	}
}
