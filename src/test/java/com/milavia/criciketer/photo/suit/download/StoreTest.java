/*
 * Tests RatingPgCricket, reached from the home screen's rate button. Its nine app buttons react to
 * clicks and each opens a different store page. Rate, share and more react to raw touch events and
 * act only when the touch is released. The CSV helper is checked on its own, for replacing a file
 * and for a target it cannot open.
 */
package com.milavia.criciketer.photo.suit.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	RatingPgCricket store;

	@Before
	public void setUp() {
		Screens.reset();
		Wallpaper home = Robolectric.buildActivity(Wallpaper.class).setup().get();
		home.findViewById(R.id.btnrateme).performClick();
		store = Screens.next(home, RatingPgCricket.class);
	}

	private Uri viewed() {
		// Each call takes one started intent off the queue, so it must follow exactly one action.
		Intent view = shadowOf(store).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		return view.getData();
	}

	private void touch(int id, int action) {
		View button = store.findViewById(id);
		long t = SystemClock.uptimeMillis();
		// The point (5,5) lies inside the button, and the event goes straight to its touch
		// handling, bypassing click dispatch.
		button.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 5, 5, 0));
	}

	@Test
	public void appButtonsOpenTheirStoreLinksAndBackKeyOpensSplash() {
		int[] apps = { R.id.app1, R.id.app2, R.id.app3, R.id.app4, R.id.app5, R.id.app6, R.id.app7, R.id.app8, R.id.app9 };
		Set<Uri> links = new HashSet<Uri>();
		for (int app : apps) {
			store.findViewById(app).performClick();
			Uri link = viewed();
			assertTrue(link.toString().startsWith("https://play.google.com/store/apps/details?id="));
			links.add(link);
		}
		// Nine distinct links show that no two buttons share one.
		assertEquals(9, links.size());

		store.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The back key reopens the splash screen instead of just closing this one.
		Screens.next(store, SplashActivity.class);
	}

	@Test
	public void rateShareAndMoreActOnReleaseOfATouch() throws Exception {
		touch(R.id.btnrateme, MotionEvent.ACTION_DOWN);
		touch(R.id.btnshareapp, MotionEvent.ACTION_DOWN);
		touch(R.id.btnmoreapps, MotionEvent.ACTION_DOWN);
		// Touch-downs start nothing.
		assertNull(shadowOf(store).getNextStartedActivity());

		touch(R.id.btnrateme, MotionEvent.ACTION_UP);
		assertEquals("https://play.google.com/store/apps/details?id=com.milavia.criciketer.photo.suit.download", viewed().toString());

		// The share writes image1.jpg to external storage, so storage is pointed at the temporary
		// folder just before that button is released.
		ShadowEnvironment.setExternalStorageDirectory(dir.getRoot().toPath());
		touch(R.id.btnshareapp, MotionEvent.ACTION_UP);
		// A null package means the send in the chooser is open to any app.
		Intent send = Screens.chosen(store, null);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.milavia.criciketer.photo.suit.download"));
		File written = new File(dir.getRoot(), "image1.jpg");
		assertEquals(Uri.fromFile(written), send.getParcelableExtra(Intent.EXTRA_STREAM));
		Bitmap jpeg = Screens.readAndDelete(written);
		// A tolerance of 4 on the green channel allows for JPEG loss.
		assertEquals(100, Color.green(jpeg.getPixel(2, 2)), 4);

		touch(R.id.btnmoreapps, MotionEvent.ACTION_UP);
		assertTrue(viewed().toString().startsWith("https://play.google.com/store/apps/developer?id="));
	}

	@Test
	public void generateCsvReplacesTheFileAndReturnsNullWhenItCannotOpenIt() throws Exception {
		File csv = dir.newFile("out.csv");
		Files.write(csv.toPath(), "an older and longer text".getBytes(StandardCharsets.UTF_8));
		// The old text is longer than the new, so an exact read-back proves the file was replaced
		// and not overwritten in place with the old tail left behind.
		assertTrue(RatingPgCricket.GenerateCsv.generateCsvFile(csv, "a,b\n1,2") != null);
		assertEquals("a,b\n1,2", new String(Files.readAllBytes(csv.toPath()), StandardCharsets.UTF_8));

		// A directory cannot be opened as a file, so generateCsvFile returns null.
		assertNull(RatingPgCricket.GenerateCsv.generateCsvFile(dir.getRoot(), "a,b"));
	}
}
