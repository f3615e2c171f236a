/*
 * Shows a rating and promotion screen: nine buttons open store listing pages, and three action
 * buttons (rate, share, more) are handled through one touch listener that acts when the finger
 * lifts. Share re-encodes a splash drawable as JPEG, writes it to the external storage root, and
 * sends it with promotional text through a chooser. Pressing back starts SplashActivity. Two inner
 * AsyncTask classes wrap background work in a non-cancelable progress dialog: one calls
 * downloadFile2, the other sets a scaled wallpaper. A nested static helper writes a string to a
 * file.
 */
package com.milavia.criciketer.photo.suit.download;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Implements OnTouchListener so the rate, share and more buttons can all be routed through the
 * single onTouch method below by comparing the touched view with each field.
 */
public class RatingPgCricket extends Activity implements OnTouchListener{
	FileOutputStream fileOutputStream;
	   /**
	    * The no-argument Handler binds to the looper of the thread that constructs the activity,
	    * which is the main thread.
	    */
	   public Handler mRunOnUi = new Handler();
	   Button more,share,rate;
	   public ImageView imgmodify;
	   public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
		public static final String[] PERMISSIONS = new String[] {"publish_stream", "read_stream", "offline_access"};
		/**
		 * Fades from fully opaque to 20% opacity; one shared instance is started on whichever
		 * button is tapped, as visual feedback.
		 */
		private AlphaAnimation buttonClickeffect;
		int clickCount=0;
		private String extStorageDirectory ;  
		LinearLayout layout;
		int sampleSize;
		/**
		 * Kept in a field because the share handler compresses this bitmap again on every tap
		 * rather than reusing earlier bytes.
		 */
		private Bitmap Sbitmap;
		/**
		 * Filled at the end of onCreate with the splash drawable encoded as JPEG at quality 100.
		 */
		public byte[] image;
		int itemSize;
		private TextView whatsapp,wechat;
		String name;
		Button appButton1, appButton2, appButton3, appButton4, appButton5, appButton6, appButton7, appButton9, appButton8;
		Button backButton;
		Button appButtonB;
		Button wallp;
		private Bitmap bmImg;
	    public ProgressDialog mProgress;
	    
		@Override
	    public void onCreate(Bundle savedInstanceState) {
			 super.onCreate(savedInstanceState);
			 // The layout must be set before any findViewById call, or those lookups return null.
			 setContentView(R.layout.rating_pg_sarees);
			 // Created before the listeners are attached; they read the field when clicked, not
			 // when registered.
			 buttonClickeffect = new AlphaAnimation(1F, 0.2F);
			 
			
			 appButton1 = (Button) findViewById(R.id.app1);
			 appButton2 = (Button) findViewById(R.id.app2);
			 appButton3 = (Button) findViewById(R.id.app3);
			 appButton4 = (Button) findViewById(R.id.app4);
			 appButton5 = (Button) findViewById(R.id.app5);
			 appButton6 = (Button) findViewById(R.id.app6);
			 appButton7 = (Button) findViewById(R.id.app7);
			 appButton8 = (Button) findViewById(R.id.app8);
			 appButton9 = (Button) findViewById(R.id.app9);
			 /*
			  * for sharing image to other apps.
			  */
			
			Sbitmap = BitmapFactory.decodeResource(getResources(),R.drawable.splash_page_cs);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		Sbitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
			 
			 more = (Button) findViewById(R.id.btnmoreapps);
			 
			 share = (Button) findViewById(R.id.btnshareapp);
			 
			 rate = (Button) findViewById(R.id.btnrateme);
			 // Touch listeners are used instead of click listeners, so onTouch receives every
			 // down, move and up event for these three buttons.
			 more.setOnTouchListener(this);
				share.setOnTouchListener(this);
				rate.setOnTouchListener(this);
				
				 // Each of the nine app buttons follows the same pattern: play the fade, then
				 // launch an ACTION_VIEW intent for a store URL and let the system pick the
				 // handler; if no app can handle it, startActivity throws
				 // ActivityNotFoundException.
				 appButton1.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							v.startAnimation(buttonClickeffect);
							Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.cricket.fans.chat.app"));
							startActivity(myIntent);

						}
					});
				 
				 appButton2.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							v.startAnimation(buttonClickeffect);
							Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.player.smartphone.media"));
							startActivity(myIntent);

						}
					});
				 
				 appButton3.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							v.startAnimation(buttonClickeffect);
							Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.men.sherwani.photofun.face"));
							startActivity(myIntent);

						}
					});
				 appButton4.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							v.startAnimation(buttonClickeffect);
							Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.professional.suit.pant.photofun"));
							startActivity(myIntent);

						}
					});
				 appButton5.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							v.startAnimation(buttonClickeffect);
							Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.ledtorch.shake"));
							startActivity(myIntent);

						}
					});
				 appButton6.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							v.startAnimation(buttonClickeffect);
							Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.milavia.criciketer.photo.suit"));
							startActivity(myIntent);

						}
					});
				 appButton7.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							v.startAnimation(buttonClickeffect);
							Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.psa.hillclimb.race"));
							startActivity(myIntent);

						}
					});
				 appButton8.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							v.startAnimation(buttonClickeffect);
							Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.joke.prank.wifi.hacker"));
							startActivity(myIntent);

						}
					});
				 appButton9.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							v.startAnimation(buttonClickeffect);
							Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.cop.police.photofun.suits"));
							startActivity(myIntent);

						}
					});
			
				// Holds the external storage root as a path string.
				extStorageDirectory = Environment.getExternalStorageDirectory().toString(); 

				bmImg = BitmapFactory.decodeResource(getResources(),
						R.drawable.splash_page_cs);

				
				ByteArrayOutputStream stream = new ByteArrayOutputStream();
				 
				bmImg.compress(Bitmap.CompressFormat.JPEG,100, stream);
				 
				 // The stream holds the full JPEG, so image is the complete encoded splash picture
				 // as a byte array.
				 image = stream.toByteArray();
				 
				
		}
		void downloadFile2(String fileURL) {

	}

		/**
		 * Each branch compares the view by identity with the rate, share and more fields; a view
		 * matching none of them gets no action.
		 */
		@Override
		public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN){
					
			}
				
			
				// Acting on ACTION_UP means each action starts when the finger lifts, once per
				// completed tap.
				if(event.getAction() == MotionEvent.ACTION_UP){
					
					if (v == rate) {
						
						v.startAnimation(buttonClickeffect);
						Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.milavia.criciketer.photo.suit.download"));
						startActivity(myIntent);
					}
					// The bitmap is compressed fresh on each tap, then the bytes are written to
					// image1.jpg in the external storage root before the send intent is built.
					if (v == share) {
						
										v.startAnimation(buttonClickeffect);
										
										Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
										// The MIME type is text while the stream extra carries a
										// JPEG file, so receivers are chosen by the text type.
										sharingIntent.setType("text/*");
										ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
										Sbitmap.compress(Bitmap.CompressFormat.JPEG, 100,bytearrayoutputstream);
										File f=new File(Environment.getExternalStorageDirectory()
												  + File.separator+"image1.jpg");
										try {
											
												// createNewFile returns false when the file already
												// exists; FileOutputStream then truncates it, so
												// each share overwrites the previous image.
												f.createNewFile();
												fileOutputStream = new FileOutputStream(f);
												fileOutputStream.write(bytearrayoutputstream.toByteArray());
												fileOutputStream.close();
										} catch (IOException e) {
												// A failed write is only printed; the intent is
												// still sent, pointing at whatever the file holds.
												e.printStackTrace();
										}
										sharingIntent.putExtra(android.content.Intent.EXTRA_STREAM, Uri.fromFile(f));
										sharingIntent.putExtra(android.content.Intent.EXTRA_TITLE, "Cricketer Photo Suit");
										sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Cricketer Photo Suit");
										sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "Cricketer Photo Suit, \n See yourself as a cricketer with this amazing application, \nDownload this free app and share with your friends.\nhttps://play.google.com/store/apps/details?id=com.milavia.criciketer.photo.suit.download" );
										// Wrapping in a chooser asks the user to pick a target app
										// on every share.
										startActivity(Intent.createChooser(sharingIntent,"share"));

					}
					if (v == more) {
										v.startAnimation(buttonClickeffect);
										Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+App+Studio"));
										startActivity(myIntent);

					}
			
					
					
					}
	// Returning true for every event consumes it, so the buttons' own click handling never runs
	// for these touches.
	return(true);
			}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	    
	    public void MessageBox(String message)
	    {
	    	Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	    }
	    
		@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
		    // Starts SplashActivity and then falls through to super, whose default back handling
		    // finishes this activity.
		    if (keyCode == KeyEvent.KEYCODE_BACK) {
				Intent in = new Intent(getApplicationContext(),SplashActivity.class);
				startActivity(in);
		    }
			return super.onKeyDown(keyCode, event);
			
		}
		
		
		
		/**
		 * onPreExecute shows the dialog on the UI thread, doInBackground runs off it, and
		 * onPostExecute dismisses it on the UI thread; setCancelable(false) keeps back from
		 * closing the dialog meanwhile.
		 */
		class AddTaskdown extends AsyncTask<Void, Void, Void> {

			     private ProgressDialog dialog;
			 
			     @Override
			    protected void onPreExecute() {
			         dialog = new ProgressDialog(RatingPgCricket.this);
			       
			         dialog.setMessage("Retrieving data ...");
			         dialog.setIndeterminate(true);
			         dialog.setCancelable(false);
			         dialog.show(); 
			     }
			 
			     @Override
			     protected Void doInBackground(Void... unused) {
			            				 downloadFile2("android.resource://"+getPackageName()+"/"+R.drawable.dd);
			 
			     
			         return (null);
			     }
			 
			     @Override
			     protected void onProgressUpdate(Void... item) {
			         
			     }
			 
			     @Override
			     protected void onPostExecute(Void unused) {
			         dialog.dismiss();
			     }
			 }

		/**
		 * Uses the same dialog lifecycle as AddTaskdown, but the background step decodes the
		 * splash drawable and installs it as the wallpaper.
		 */
		class AddTaskSetWall extends AsyncTask<Void, Void, Void> {

		    private ProgressDialog dialog;
		 
		    @Override
		    protected void onPreExecute() {
		        dialog = new ProgressDialog(RatingPgCricket.this);
		      
		        dialog.setMessage("Set Wallpaper ...");
		        dialog.setIndeterminate(true);
		        dialog.setCancelable(false);
		        dialog.show(); 
		    }
		 
		    @Override
		    protected Void doInBackground(Void... unused) {
		    	// getBaseContext is the activity's underlying context; setWallpaper is called
		    	// through it.
		    	Context c= getBaseContext();
		    		Bitmap myBitmap = BitmapFactory.decodeResource(getResources(),R.drawable.splash_page_cs);
		   int width = 400;
	       int height = 400;
	        // Both sides are fixed at 400 pixels whatever the source aspect ratio, so a 720x1280
	        // drawable comes out stretched to a 400x400 square; true enables filtering when
	        // scaling.
	        Bitmap bmpSample = Bitmap.createScaledBitmap(myBitmap, width, height, true);
		    	try{
		    	// Context.setWallpaper declares IOException; a failure is printed, and
		    	// onPostExecute still dismisses the dialog.
		    	c.setWallpaper(bmpSample);
		    	}
		    	catch (IOException e) {
		    		e.printStackTrace();
		    	}
				return null;

		    }
		 
		    @Override
		    protected void onProgressUpdate(Void... item) {
		        
		    }
		 
		    @Override
		    protected void onPostExecute(Void unused) {
		        dialog.dismiss();
		    }
		}
/**
 * Declared static, so it holds no reference to the enclosing activity and can be used without one.
 */
public static class GenerateCsv {

	
	/**
	 * Writes fileContent to csvFile, replacing any earlier contents. Errors are printed and not
	 * thrown, so callers cannot tell whether the write succeeded.
	 */
	public static FileWriter generateCsvFile(File csvFile, String fileContent) {
		// Starts as null so the finally block can tell whether the FileWriter constructor
		// succeeded before closing it.
		FileWriter writer = null;
		try {

			// FileWriter with only a File truncates any existing file rather than appending to it.
			writer = new FileWriter(csvFile);
			writer.append(fileContent);

			writer.flush();
			
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		finally {
			// Closing in finally runs whether or not the write failed; a close failure is printed
			// as well.
			try {

				if (writer != null) {
					writer.close();
				}
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
		// The returned writer has already been closed by the finally block, or is null if opening
		// the file failed.
		return writer;
	}
}	
	}
