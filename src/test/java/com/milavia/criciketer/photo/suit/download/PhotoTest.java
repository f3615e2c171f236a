/*
 * Checks MainActivity both with a real pick and with none. A decoded photo lands in the static
 * bitmaps, is shown and unblocks both buttons, while no pick or a cancelled pick starts nothing.
 */
package com.milavia.criciketer.photo.suit.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Before
	public void setUp() {
		// bitmaps is static and would otherwise carry a photo over from an earlier test.
		Screens.reset();
	}

	@Test
	public void pickedPhotoIsShownAndOpensEffectsAndShare() throws Exception {
		MainActivity main = Screens.choosePhoto(dir.getRoot());
		assertEquals(40, MainActivity.bitmaps.getWidth());
		assertEquals(Screens.PHOTO, MainActivity.bitmaps.getPixel(5, 5));
		ImageView image = (ImageView) main.findViewById(R.id.image);
		// The view shows the very bitmap object that the other screens read.
		assertSame(MainActivity.bitmaps, ((BitmapDrawable) image.getDrawable()).getBitmap());

		main.findViewById(R.id.moreeffects_id).performClick();
		Screens.next(main, MoreEffetcsPage.class);
		main.findViewById(R.id.sharedirect_id).performClick();
		// Each click is followed by its own next, which takes that started intent off the queue
		// before the following click.
		Screens.next(main, Allshare.class);
	}

	@Test
	public void withoutPhotoOrAfterCancelledPickNeitherScreenOpens() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.moreeffects_id).performClick();
		main.findViewById(R.id.sharedirect_id).performClick();
		// Both clicks only toast, so no intent was queued.
		assertNull(shadowOf(main).getNextStartedActivity());

		main.findViewById(R.id.gallery).performClick();
		Intent pick = shadowOf(main).getNextStartedActivity();
		shadowOf(main).receiveResult(pick, Activity.RESULT_CANCELED, null);
		// RESULT_CANCELED skips decoding and leaves bitmaps null.
		assertNull(MainActivity.bitmaps);
		main.findViewById(R.id.moreeffects_id).performClick();
		main.findViewById(R.id.sharedirect_id).performClick();
		assertNull(shadowOf(main).getNextStartedActivity());
	}
}
