/*
 * Works as a share screen like Allshare and reuses its layout, menu and button ids, but takes its
 * image from the static bitmap MoreEffetcsPage.bitmaps_final instead of MainActivity.bitmaps. Each
 * button compresses that bitmap to a quality-100 JPEG, stores it in external storage and launches
 * ACTION_SEND with a file URI. Two branches target fixed packages through a chooser; the third
 * goes to any image receiver with promo text. bitmaps_final must be set before this activity
 * starts, since onCreate dereferences it at once. Pressing back opens Wallpaper.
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

public class EffectsAllShare extends Activity implements View.OnClickListener {
	
	
	public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	public static final String[] PERMISSIONS =
        new String[] {"publish_stream", "read_stream", "offline_access"};

	
	ImageView modifiedimage;
	Bitmap bmap,bit;
	Button fb,share,whatsapp,gmail;
	private AlphaAnimation buttonClickeffect;
	String filepath;
	/**
	 * Written only by the share branch; the whatsapp and fb branches create their own local stream
	 * under the same name.
	 */
	FileOutputStream fo;
	public byte[] image;
	public Facebook mFacebook;
	public ProgressDialog mProgress;
	public Handler mRunOnUi = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflates the same layout as Allshare, so the ids looked up below must stay present in
		// activity_allshare1 for both screens.
		setContentView(R.layout.activity_allshare1);
		buttonClickeffect = new AlphaAnimation(1F, 0.2F);
		whatsapp = (Button)findViewById(R.id.whatsapp);
		fb = (Button)findViewById(R.id.fb);
		share = (Button)findViewById(R.id.share);
		whatsapp.setOnClickListener(this);
		fb.setOnClickListener(this);
		share.setOnClickListener(this);
		modifiedimage = (ImageView)findViewById(R.id.modifiedimage);
		// Each share branch reads bitmaps_final again at tap time, so reassigning that static
		// field later changes what is sent, while this preview keeps the bitmap set here.
		modifiedimage.setImageBitmap(MoreEffetcsPage.bitmaps_final);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		MoreEffetcsPage.bitmaps_final.compress(Bitmap.CompressFormat.JPEG, 100, bos);
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_allshare1, menu);
		return true;
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.whatsapp:
			v.startAnimation(buttonClickeffect);
			Intent waIntent1= new Intent(Intent.ACTION_SEND);
            waIntent1.setType("image/*");
            ByteArrayOutputStream bytes1 = new ByteArrayOutputStream();
            // WhatsApp and Facebook here write the same image.jpg as Allshare, so whichever screen
            // shared last owns that file. The EXTRA_STREAM URI below is made from this file.
            MoreEffetcsPage.bitmaps_final.compress(Bitmap.CompressFormat.JPEG, 100, bytes1);
            File f1 = new File(Environment.getExternalStorageDirectory()
                    + File.separator + "image.jpg");
            try {
                // createNewFile returns false when the file exists, and the stream opened next
                // truncates it either way. Failures are only logged, and the URI is attached
                // regardless.
                f1.createNewFile();
                FileOutputStream fo = new FileOutputStream(f1);
                fo.write(bytes1.toByteArray());
                fo.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            String pkg1 = "com.whatsapp";
			// With setPackage the chooser offers only activities from com.whatsapp.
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
				// Saving to the MediaStore happens first and unconditionally, so the image lands
				// in the gallery even if the share is then cancelled.
				MediaStore.Images.Media.insertImage(getContentResolver(),MoreEffetcsPage.bitmaps_final, "image", " image");
				Toast.makeText(getApplicationContext(), "Image Saved", 1000).show();
				Intent fbIntent= new Intent(Intent.ACTION_SEND);
				fbIntent.setType("image/jpeg");
	            ByteArrayOutputStream bytes5 = new ByteArrayOutputStream();
	            String pkg5 = "com.facebook.katana";
	            fbIntent.setPackage(pkg5);
	           MoreEffetcsPage.bitmaps_final.compress(Bitmap.CompressFormat.JPEG, 100, bytes5);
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
	        MoreEffetcsPage.bitmaps_final.compress(Bitmap.CompressFormat.JPEG, 100, bytes2);
	        // vCard.jpg keeps this branch's output apart from image.jpg, which the other branches
	        // here and in Allshare overwrite.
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
			// Started without createChooser or a package, so Android shows its own resolver or
			// uses the default app chosen for image/jpeg sends.
			startActivity(share);
			break;
		default:
			break;
		}
	}
	@Override
	public void onBackPressed() {
		// Starts Wallpaper without finishing this activity, since super.onBackPressed is never
		// called.
		Intent i = new Intent(EffectsAllShare.this,Wallpaper.class);
		startActivity(i);
	}
	}
