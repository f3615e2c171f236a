/*
 * Runs the same share checks on both share screens. EffectsAllShare is reached after a save on
 * MoreEffetcsPage and shares bitmaps_final; Allshare is opened straight from MainActivity and
 * shares bitmaps. External storage is pointed at a temporary folder, so every JPEG a share writes
 * lands there and is read back and deleted. The checks must run in order, because
 * getNextStartedActivity hands out the started intents one at a time.
 */
package com.milavia.criciketer.photo.suit.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowContentResolver.InsertStatement;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	MainActivity main;

	@Before
	public void setUp() throws Exception {
		Screens.reset();
		main = Screens.choosePhoto(dir.getRoot());
		// Runs after choosePhoto so that it overrides the /sdcard set by reset.
		ShadowEnvironment.setExternalStorageDirectory(dir.getRoot().toPath());
	}

	/** Checks that a share sent the JPEG that it wrote, and that it holds the shared picture. */
	private void assertJpegOf(Bitmap shared, String name, Intent send) throws Exception {
		// A share writes into the root of external storage under a fixed name.
		File written = new File(dir.getRoot(), name);
		assertEquals(Uri.fromFile(written), send.getParcelableExtra(Intent.EXTRA_STREAM));
		Bitmap jpeg = Screens.readAndDelete(written);
		assertEquals(shared.getWidth(), jpeg.getWidth());
		int x = shared.getWidth() / 2, y = shared.getHeight() / 2;
		// JPEG is lossy, so the centre channels are compared within 4 rather than exactly.
		assertEquals(Color.red(shared.getPixel(x, y)), Color.red(jpeg.getPixel(x, y)), 4);
		assertEquals(Color.blue(shared.getPixel(x, y)), Color.blue(jpeg.getPixel(x, y)), 4);
	}

	private void checkShares(Activity screen, Bitmap shared) throws Exception {
		ImageView picture = (ImageView) screen.findViewById(R.id.modifiedimage);
		// The screen shows the same bitmap object that it shares.
		assertSame(shared, ((BitmapDrawable) picture.getDrawable()).getBitmap());

		screen.findViewById(R.id.whatsapp).performClick();
		// The first two buttons wrap a package-limited send in a chooser, and both write
		// image.jpg. The first file is read and deleted before the second button writes it again.
		Intent whatsapp = Screens.chosen(screen, "com.whatsapp");
		assertJpegOf(shared, "image.jpg", whatsapp);

		screen.findViewById(R.id.fb).performClick();
		Intent facebook = Screens.chosen(screen, "com.facebook.katana");
		assertEquals("image/jpeg", facebook.getType());
		assertJpegOf(shared, "image.jpg", facebook);
		List<InsertStatement> inserts = shadowOf(screen.getContentResolver()).getInsertStatements();
		// Only the second button inserts into the MediaStore, once, and toasts that the image was
		// saved.
		assertEquals(1, inserts.size());
		assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserts.get(0).getUri());
		assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());

		screen.findViewById(R.id.share).performClick();
		// The plain share starts its send directly, with no chooser, and carries text naming the
		// app's store id along with vCard.jpg.
		Intent share = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/jpeg", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.milavia.criciketer.photo.suit.download"));
		assertJpegOf(shared, "vCard.jpg", share);

		RoboMenu menu = new RoboMenu(screen);
		assertTrue(screen.onCreateOptionsMenu(menu));
		// The options menu holds exactly one item.
		assertEquals(1, menu.size());

		screen.onBackPressed();
		// Back goes to the home screen, not to the screen that opened this one.
		Screens.next(screen, Wallpaper.class);
	}

	@Test
	public void savedPictureIsSharedFromEffectsAllShare() throws Exception {
		main.findViewById(R.id.moreeffects_id).performClick();
		MoreEffetcsPage page = Screens.next(main, MoreEffetcsPage.class);
		page.findViewById(R.id.savefinal).performClick();
		EffectsAllShare screen = Screens.next(page, EffectsAllShare.class);
		checkShares(screen, MoreEffetcsPage.bitmaps_final);
	}

	@Test
	public void chosenPhotoIsSharedFromAllshare() throws Exception {
		main.findViewById(R.id.sharedirect_id).performClick();
		Allshare screen = Screens.next(main, Allshare.class);
		checkShares(screen, MainActivity.bitmaps);
	}
}
