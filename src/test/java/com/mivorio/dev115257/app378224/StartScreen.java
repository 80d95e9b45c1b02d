/*
 * Builds the named activity through setup and lets background work run for half a second. It then
 * drains the main looper. It walks the decor view tree depth-first, printing the text of visible
 * non-empty TextViews, and draws the decor into an ARGB bitmap saved as a PNG.
 */
package com.mivorio.dev115257.app378224;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Not a test: starts one screen (-Dscreen=ClassName; the pom gives Dashboard_000) under Robolectric,
 * prints the texts it shows and writes a PNG of it under target/. Run it as the README says.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

	@Test
	public void start() throws Exception {
		final String screen = System.getProperty("screen");
		// The property is a simple class name resolved in this class's package. A missing property
		// gives a name ending in null and so ClassNotFoundException, and a non-Activity class
		// makes asSubclass throw ClassCastException.
		final Class<? extends Activity> type = Class.forName(getClass().getPackage().getName() + "." + screen).asSubclass(Activity.class);
		final Activity activity = Robolectric.buildActivity(type).setup().get();
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		final View decor = activity.getWindow().getDecorView();
		System.out.println("== " + screen + " shows:");
		printTexts(decor);
		// Bitmap.createBitmap rejects a zero width or height, so this relies on setup having laid
		// out the decor.
		final Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		final File png = new File("target", screen + ".png");
		// target is relative to the working directory of the test run.
		png.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== picture: " + png.getAbsolutePath());
	}

	private static void printTexts(final View view) {
		// Returning here skips the whole subtree, so text inside a hidden parent is never printed.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
