/*
 * Displays the bitmap kept in the static field MainActivity.bitmaps and lets the user send it out
 * through three buttons. onCreate registers this activity as click listener for each button, and
 * onClick picks a branch by view id. Each branch compresses the same bitmap to a quality-100 JPEG,
 * writes the bytes to a file at the root of external storage and starts an ACTION_SEND intent
 * carrying a file URI to it. MainActivity.bitmaps must already be set when this screen opens, or
 * onCreate throws a NullPointerException. Back navigation opens the Wallpaper screen.
 */
package com.milavia.criciketer.photo.suit.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.facebook.android.Facebook;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Allshare extends Activity implements View.OnClickListener {
	
	
	public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	public static final String[] PERMISSIONS =
        new String[] {"publish_stream", "read_stream", "offline_access"};

	
	ImageView modifiedimage;
	Bitmap bmap,bit;
	Button fb,share,whatsapp,gmail;
	private AlphaAnimation buttonClickeffect;
	String filepath;
	/**
	 * Only the share branch writes through this field; the other two branches declare a local
	 * stream also named fo that hides it.
	 */
	FileOutputStream fo;
	public byte[] image;
	public Facebook mFacebook;
	public ProgressDialog mProgress;
	public Handler mRunOnUi = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_allshare1);
		// One animation object is shared by all three buttons and restarted on whichever view was
		// tapped, fading it from full opacity to 0.2.
		buttonClickeffect = new AlphaAnimation(1F, 0.2F);
		whatsapp = (Button)findViewById(R.id.whatsapp);
		fb = (Button)findViewById(R.id.fb);
		share = (Button)findViewById(R.id.share);
		whatsapp.setOnClickListener(this);
		fb.setOnClickListener(this);
		share.setOnClickListener(this);
		modifiedimage = (ImageView)findViewById(R.id.modifiedimage);
		// The static field is read directly here and again in every branch, so each share sends
		// whatever MainActivity holds there at tap time.
		modifiedimage.setImageBitmap(MainActivity.bitmaps);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		MainActivity.bitmaps.compress(Bitmap.CompressFormat.JPEG, 100, bos);
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_allshare1, menu);
		return true;
	}
	
	@Override
	public void onClick(View v) {
		// Ids other than the three bound buttons reach default and do nothing.
		switch (v.getId()) {
		case R.id.whatsapp:
			v.startAnimation(buttonClickeffect);
			Intent waIntent1= new Intent(Intent.ACTION_SEND);
            waIntent1.setType("image/*");
            ByteArrayOutputStream bytes1 = new ByteArrayOutputStream();
            MainActivity.bitmaps.compress(Bitmap.CompressFormat.JPEG, 100, bytes1);
            // The WhatsApp and Facebook cases both write image.jpg, so each tap overwrites the
            // last one. The EXTRA_STREAM URI below is made from this file.
            File f1 = new File(Environment.getExternalStorageDirectory()
                    + File.separator + "image.jpg");
            try {
                // If image.jpg already exists, createNewFile just returns false and the
                // FileOutputStream truncates it, so the old bytes are replaced, not appended. An
                // IOException is only printed, and the intent below is still sent with the URI.
                f1.createNewFile();
                FileOutputStream fo = new FileOutputStream(f1);
                fo.write(bytes1.toByteArray());
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            String pkg1 = "com.whatsapp";
			// Restricting the intent to this package keeps the chooser from listing other apps
			// that accept images.
			waIntent1.setPackage(pkg1);
			
			if(waIntent1 != null) {
				waIntent1.putExtra(android.content.Intent.EXTRA_STREAM, Uri.fromFile(f1));
				startActivity(Intent.createChooser(waIntent1, "Share with"));
			}
			else{
				Toast.makeText(this, "WhatsApp not Installed", Toast.LENGTH_SHORT).show();
	
			}
			break;
		case R.id.fb:
				v.startAnimation(buttonClickeffect);
				// Also inserts the bitmap into the MediaStore image collection titled "image", so
				// each tap adds one more gallery entry before the share starts.
				MediaStore.Images.Media.insertImage(getContentResolver(),MainActivity.bitmaps, "image", " image");
				Toast.makeText(getApplicationContext(), "Image Saved", 1000).show();
				Intent fbIntent= new Intent(Intent.ACTION_SEND);
				fbIntent.setType("image/jpeg");
	            ByteArrayOutputStream bytes5 = new ByteArrayOutputStream();
	            String pkg5 = "com.facebook.katana";
	            fbIntent.setPackage(pkg5);
	           MainActivity.bitmaps.compress(Bitmap.CompressFormat.JPEG, 100, bytes5);
	            File f5 = new File(Environment.getExternalStorageDirectory()
	                    + File.separator + "image.jpg");
	            try {
	                f5.createNewFile();
	                FileOutputStream fo = new FileOutputStream(f5);
	                fo.write(bytes5.toByteArray());
	                fo.close();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
				fbIntent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.fromFile(f5));
				fbIntent.putExtra(android.content.Intent.EXTRA_TITLE, "image");
				fbIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Cricketer Photo Suit");
				startActivity(Intent.createChooser(fbIntent, "Share Image"));
			
			break;
		case R.id.share:
			v.startAnimation(buttonClickeffect);
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("image/jpeg");
	        ByteArrayOutputStream bytes2 = new ByteArrayOutputStream();
	        MainActivity.bitmaps.compress(Bitmap.CompressFormat.JPEG, 100, bytes2);
	        // A separate vCard.jpg is used here, so this generic share never touches the image.jpg
	        // written by the other two branches.
	        File f2 = new File(Environment.getExternalStorageDirectory()
	                + File.separator + "vCard.jpg");
	        try {
	        	f2.createNewFile();
	        	fo = new FileOutputStream(f2);
	        	fo.write(bytes2.toByteArray());
	        	fo.close();
	        } catch (IOException e) {
	        e.printStackTrace();
        }
			share.putExtra(android.content.Intent.EXTRA_STREAM, Uri.fromFile(f2));
			share.putExtra(android.content.Intent.EXTRA_TITLE, "Cricketer Photo Suit");
			share.putExtra(android.content.Intent.EXTRA_SUBJECT, "Cricketer Photo Suit");
			share.putExtra(android.content.Intent.EXTRA_TEXT, "\nNow you can add some cool photo effects to your old and dull pictures.\n https://play.google.com/store/apps/details?id=com.milavia.criciketer.photo.suit.download");
			// Unlike the other branches, no chooser wraps this intent and no package is set, so
			// the system resolves it against every app that accepts image/jpeg.
			startActivity(share);
			break;
		default:
			break;
		}
	}
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so this activity is not finished and stays on the
		// back stack under the newly started Wallpaper screen.
		Intent i = new Intent(Allshare.this,Wallpaper.class);
		startActivity(i);
	}
	}
