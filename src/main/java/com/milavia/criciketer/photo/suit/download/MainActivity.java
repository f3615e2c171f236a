/*
 * Lets the user pick an image with the system content picker, decodes it into the static bitmaps
 * field and shows it in the image view. The effects and share buttons go through open(), which
 * starts their screens without extras because those screens take the picture from the static
 * field. The field outlives this activity, so a later onCreate shows the last picked photo again.
 */
package com.milavia.criciketer.photo.suit.download;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;

/**
 * Picks a photo from the gallery into bitmaps, which MoreEffetcsPage and Allshare read; both open
 * only once it is set.
 */
public class MainActivity extends Activity {

	/**
	 * Null until a pick decodes. Being static, it keeps the photo across activity instances and is
	 * visible to every screen in the process.
	 */
	public static Bitmap bitmaps;
	private static final int SELECT_PICTURE = 1;

	Button gallery, moreeffects, sharedirect;
	ImageView image;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		gallery = (Button) findViewById(R.id.gallery);
		image = (ImageView) findViewById(R.id.image);
		moreeffects = (Button) findViewById(R.id.moreeffects_id);
		sharedirect = (Button) findViewById(R.id.sharedirect_id);
		// On the first run this is null and leaves the view empty; after a return it shows the
		// photo picked earlier.
		image.setImageBitmap(bitmaps);

		gallery.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
				intent.setType("image/*");
				// The answer comes back to onActivityResult, tagged with SELECT_PICTURE.
				startActivityForResult(intent, SELECT_PICTURE);
			}
		});

		moreeffects.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				open(MoreEffetcsPage.class);
			}
		});

		sharedirect.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				open(Allshare.class);
			}
		});
	}

	// The screens read bitmaps in onCreate, so they open only once a photo is chosen.
	private void open(Class<?> screen) {
		if (bitmaps == null) {
			Toast.makeText(this, "Choose a photo first", Toast.LENGTH_SHORT).show();
		} else {
			startActivity(new Intent(this, screen));
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick, or one with no data, leaves bitmaps as it was, so the buttons stay
		// blocked if no photo was picked before.
		if (requestCode == SELECT_PICTURE && resultCode == RESULT_OK && data != null) {
			try {
				InputStream in = getContentResolver().openInputStream(data.getData());
				// BitmapFactory returns null for data it cannot decode, which sets bitmaps back to
				// null and blocks both buttons again.
				bitmaps = BitmapFactory.decodeStream(in);
				in.close();
				image.setImageBitmap(bitmaps);
			} catch (IOException e) {
				// When the stream cannot be opened, the earlier photo stays in bitmaps.
				e.printStackTrace();
			}
		}
	}
}
