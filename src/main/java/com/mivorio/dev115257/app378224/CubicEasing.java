package com.mivorio.dev115257.app378224;

/**
 * This class provides access to the Cubic easing for
 * rendering of smooth animated scrollings.
 *
 */
public final class CubicEasing
{
	/**
	 * An easing method that starts fast, and slows as it nears the end. It
	 * eases from 0 toward change.
	 * 
	 * @param time
	 *            Should be in the range [0, duration].
	 * @param change
	 *            Absolute change from start to end.
	 * @param duration
	 *            Duration of the motion (any unit)
	 * @return the eased position
	 */
	public static float easeOut(float time, float change, float duration)
	{
		// Example: time 250 and duration 500 give -0.5, so the result is change * (1 - 0.125) =
		// 0.875 * change. Time 0 gives 0, and time equal to duration gives change. A duration of 0
		// yields NaN or infinity.
		float normalizedCurrentTime = time / duration - 1.0f;
		return change * (normalizedCurrentTime * (normalizedCurrentTime * normalizedCurrentTime) + 1.0f);
	}
}
