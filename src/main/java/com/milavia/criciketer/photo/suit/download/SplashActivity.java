/*
 * Shows the splash layout, then after SPLASH_TIME milliseconds a Runnable posted to a main-thread
 * Handler starts Wallpaper and finishes this activity.
 */
package com.milavia.criciketer.photo.suit.download;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

/**
 * Launcher screen: shows the splash image, then opens Wallpaper and finishes.
 */
public class SplashActivity extends Activity {

	private static final int SPLASH_TIME = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				Intent i = new Intent(SplashActivity.this, Wallpaper.class);
				startActivity(i);
				// Finishing removes the splash from the back stack, so Back from Wallpaper does
				// not return to it.
				finish();
			}
		}, SPLASH_TIME);
	}
}
