/*
 * Shows the home layout, whose two buttons each start one screen with a plain intent: rightbtn
 * starts MainActivity and btnrateme starts RatingPgCricket. Home stays on the back stack beneath
 * either screen.
 */
package com.milavia.criciketer.photo.suit.download;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

/**
 * Home screen: opens the photo screen or the store page.
 */
public class Wallpaper extends Activity {

	Button rightbtn, btnrateme;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_screens);
		rightbtn = (Button) findViewById(R.id.rightbtn);
		btnrateme = (Button) findViewById(R.id.btnrateme);

		rightbtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Wallpaper.this, MainActivity.class);
				// No extras are passed, because MainActivity takes any earlier photo from its
				// static field.
				startActivity(i);
			}
		});

		btnrateme.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Wallpaper.this, RatingPgCricket.class);
				startActivity(i);
			}
		});
	}
}
