/*
 * Test helpers that walk the app the way a user does. choosePhoto answers a real gallery pick with
 * a generated PNG, next takes the intent a screen started and builds the target activity from it,
 * and chosen unwraps a share chooser. reset must run first in every test, because the app keeps
 * its pictures in static fields that all tests in the process share.
 */
package com.milavia.criciketer.photo.suit.download;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Paths;

/** Joins the screens as the app does: each one is opened from the intent that the last one started. */
final class Screens {

	/** The colour of every pixel of the photo that choosePhoto picks. */
	static final int PHOTO = Color.rgb(200, 100, 50);

	private Screens() {
	}

	/** Clears the app's static state and points external storage at /sdcard, as on a phone. */
	static void reset() {
		// Both fields are static in the app and would otherwise leak between tests.
		MainActivity.bitmaps = null;
		MoreEffetcsPage.bitmaps_final = null;
		// Tests that need files in a temporary folder point storage there after calling this.
		ShadowEnvironment.setExternalStorageDirectory(Paths.get("/sdcard"));
	}

	/** Checks that from started expected next, and opens it with that intent. */
	static <T extends Activity> T next(Activity from, Class<T> expected) {
		// getNextStartedActivity removes the intent from the queue, so each start can be checked
		// only once. When nothing was started it returns null, and the next line then fails.
		Intent started = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), started.getComponent().getClassName());
		// Building from the started intent gives the new screen exactly the extras it was sent.
		return Robolectric.buildActivity(expected, started).setup().get();
	}

	/** Checks that screen started a chooser for a send limited to pkg, and returns that send. */
	static Intent chosen(Activity screen, String pkg) {
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// A null pkg checks for a send that is not limited to any package.
		assertEquals(pkg, send.getPackage());
		return send;
	}

	/** Decodes a picture that the app wrote, then deletes the file. */
	static Bitmap readAndDelete(File file) throws Exception {
		FileInputStream in = new FileInputStream(file);
		Bitmap picture = BitmapFactory.decodeStream(in);
		in.close();
		// Deleting the file keeps later reads of the same folder from seeing old output.
		file.delete();
		return picture;
	}

	/** Opens MainActivity, taps Gallery and answers the pick with a PNG written to dir. */
	static MainActivity choosePhoto(File dir) throws Exception {
		Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		photo.eraseColor(PHOTO);
		File file = new File(dir, "photo.png");
		FileOutputStream out = new FileOutputStream(file);
		// PNG is lossless, so the pick decodes with exactly PHOTO in every pixel; the quality
		// argument has no effect on PNG.
		photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.gallery).performClick();
		Intent pick = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("image/*", pick.getType());
		// A file URI lets MainActivity open the pick through its ContentResolver.
		shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
		return main;
	}
}
