package com.mivorio.dev115257.app378224;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

// This class is a simple container for a Bitmap and its rotation angle
//
// The rotatedHeight/rotatedWidth values are the dimensions of the bounding
// box required to contain the rotated image
public final class BitmapRotation
{
	Bitmap	bitmap;
	int		rotatedWidth, rotatedHeight;
	int		width, height;
	int		rotation	= 0; // rotation in degrees

	public BitmapRotation()
	{
		// Compute sizes when we set the bitmap;
		setBitmap(null);
	}

	/**
	 * Call this again after changing rotation, because the sizes are not refreshed on their own.
	 * Example: 200x100 at 90 degrees gives 100x200.
	 */
	final void computeRotatedSize()
	{
		// Compute the dimensions of the rectangle size required to hold the
		// rotated bitmap
		Matrix m = new Matrix();
		int halfWidth = width / 2;
		m.preTranslate(-halfWidth, -(height / 2));
		m.postRotate(rotation);
		m.postTranslate(halfWidth, halfWidth);
		RectF bounds = new RectF(0, 0, width, height);

		// transform the bounding rectangle. Let's be careful, "floats"
		// here....
		m.mapRect(bounds);

		// The cast truncates: 100x100 at 45 degrees is about 141.42 wide and is stored as 141.
		rotatedWidth = (int)(bounds.width());
		rotatedHeight = (int)(bounds.height());
	}

	// Store the bitmap and compute its rotated size.
	public final void setBitmap(Bitmap bitmap)
	{
		this.bitmap = bitmap;
		// A null bitmap keeps the previous sizes, so the constructor's call leaves them all at 0.
		if (this.bitmap != null)
		{
			width = bitmap.getWidth();
			height = bitmap.getHeight();

			computeRotatedSize();
		}
	}
}
