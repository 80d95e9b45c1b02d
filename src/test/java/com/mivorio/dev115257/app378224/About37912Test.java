/*
 * Starts the about screen and clicks the web and email link views one after the other. For each
 * click it checks that the next started activity is a VIEW intent whose data string is exactly the
 * text the view shows.
 */
package com.mivorio.dev115257.app378224;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class About37912Test {

	@Test
	public void eachLinkViewOpensItsOwnLink() {
		About37912 about = Robolectric.buildActivity(About37912.class).setup().get();
		for (int id : new int[] {R.id.about_web, R.id.about_email}) {
			TextView link = (TextView) about.findViewById(id);
			link.performClick();
			// Reading the next started intent after each click pairs each link with its own
			// intent; if a click started nothing, started is null and the assertions throw.
			Intent started = shadowOf(about).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			assertEquals(link.getText().toString(), started.getDataString());
		}
	}
}
