/*
 * Starts the app the way the launcher does, from the manifest's launch intent, then walks from the
 * splash to home and on to the two screens that home opens. The main looper is advanced past the
 * splash delay so that the posted Runnable runs.
 */
package com.milavia.criciketer.photo.suit.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherShowsSplashThenHomeWhichOpensPhotoScreenAndStorePage() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
		assertEquals(SplashActivity.class, launcher);
		ImageView image = (ImageView) ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(image.getDrawable() != null);
		// The delayed start has not run yet, so nothing starts before the looper is advanced.
		assertEquals(null, shadowOf(splash).getNextStartedActivity());

		// Three seconds is longer than the SPLASH_TIME of 2000 ms, so the posted start runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertTrue(splash.isFinishing());
		Wallpaper home = Screens.next(splash, Wallpaper.class);
		System.out.println("From the launcher: " + launcher.getSimpleName() + ", then " + home.getClass().getSimpleName());

		home.findViewById(R.id.rightbtn).performClick();
		Screens.next(home, MainActivity.class);
		home.findViewById(R.id.btnrateme).performClick();
		// Each click is consumed by its own next, so this one checks only the rate button's
		// intent.
		Screens.next(home, RatingPgCricket.class);
	}
}
