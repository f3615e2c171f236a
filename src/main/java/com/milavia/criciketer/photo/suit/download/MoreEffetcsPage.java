/*
 * Shows the photo held in MainActivity.bitmaps and lets the user restyle it before saving. An
 * effects panel offers grayscale, negative, strong contrast or the unchanged photo, each computed
 * from that same source bitmap. A frames panel puts one of eight drawables, or none, behind an
 * overlay image. A dialog sets caption text and one of eighteen fonts on a label that can be
 * dragged. The two panels toggle through effectsOpen and framesOpen, and opening one hides the
 * other; saving captures the layersaree layout to a timestamped PNG, keeps it in bitmaps_final and
 * opens EffectsAllShare.
 */
package com.milavia.criciketer.photo.suit.download;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The NewApi suppression stops lint flagging calls newer than the minimum SDK, such as
 * View.setBackground used by the no-frame button.
 */
@SuppressLint("NewApi")
public class MoreEffetcsPage extends Activity{
	
	String TAG = this.getClass().getSimpleName();

	/**
	 * Filled by the save button with the capture of the layersaree layout. Being public and
	 * static, it stays reachable after the click handler returns and can be read without going
	 * through the Intent.
	 */
	public static Bitmap bitmaps_final;
	Button Save_fin_btn,   Effects_btn, Frames_btn ,no_frame ;
	
	
	TextView cancel_btn,ok_btn ;
	ImageButton img_effect1,img_effect2,img_effect3,img_effect4;
	ImageView modifiedimage_final,frame_image;
	FrameLayout frame_lay_saree ;
	LinearLayout frames_lay,effects_lay,ll_main;
	Button button1_fe,button2_fe,button3_fe,button4_fe,button5_fe,button6_fe,button7_fe,button8_fe,
	button9_fe,button10_fe,button11_fe,button12_fe,button13_fe,button14_fe,button15_fe;
	/**
	 * One animation object, fading from full to 20% opacity, is shared and started on whichever
	 * toolbar button is pressed.
	 */
	private AlphaAnimation buttonClickeffect;
	/**
	 * Every effect is computed from this bitmap rather than from what is on screen, so effects
	 * replace each other instead of stacking.
	 */
	Bitmap bmap;
	/**
	 * 0 means the effects panel is closed as far as Effects_btn is concerned, 1 means this button
	 * opened it. Frames_btn hides the panel without touching this flag, so after that the next
	 * Effects press only resets it to 0.
	 */
	int effectsOpen = 0;	
	int framesOpen=0;
	
	//****************************** text pages businses
	LinearLayout main_rel ;
	EditText enterhere ;
	String srname,entry1,entry2,entry3,entry4,entry5,entry6,entry7,entry8,entry9,entry10,
	entry11,entry12,entry13,entry14,entry15,entry16,entry17,entry18;
	Button textpage_ok_btn,textpage_cancel_btn,text_button;
	TextView style_t1,style_t2,style_t3,style_t4,style_t5,style_t6,style_t7,style_t8,style_t9,style_t10,style_t11,style_t12,style_t13,style_t14,style_t15,style_t16,style_t17,style_t18 ;
	Typeface face1,face2,face3,face4,face5,face6,face7,face8,face9,face10,face11,face12,face13,face14,face15,face16,face17,face18,headingFace ;
	TextView head_text_11,Preview_Text,text_on_pic ;
	
	// last touch position while dragging the text
	float mx, my;
	
	/* page drag */
	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;
	private Matrix matrix = new Matrix();
	private Matrix savedMatrix = new Matrix();
	private int mode = NONE;

// private Zoom and rotate
private PointF start = new PointF();
private PointF mid = new PointF();
private float oldDist = 1f;

private float d = 0f;
private float newRot = 0f;
private float[] lastEvent = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or each lookup returns null.
		setContentView(R.layout.more_effects);
		
		
		ll_main = (LinearLayout)findViewById(R.id.entire_lay_id);
		buttonClickeffect = new AlphaAnimation(1F, 0.2F);
		
		no_frame  = (Button)findViewById(R.id.button_no_frame_id);

		modifiedimage_final = (ImageView) findViewById(R.id.modifiedimage_fin);
		frame_image = (ImageView) findViewById (R.id.frame_image_id);
		frame_lay_saree = (FrameLayout) findViewById(R.id.layersaree);
		
		Effects_btn = (Button) findViewById(R.id.effects_btn);
		Frames_btn = (Button) findViewById(R.id.frames_btn);
		Save_fin_btn = (Button) findViewById(R.id.savefinal);
		text_button = (Button)findViewById(R.id.text_btn_id);
		
		main_rel = (LinearLayout) findViewById(R.id.relative_main_18);
		
		headingFace = Typeface.createFromAsset(getAssets(),"fonts/playball.ttf");
		
		head_text_11 = (TextView)findViewById(R.id.text_heading1);
		
		ok_btn = (TextView)findViewById(R.id.btn_ok_text_id);
		cancel_btn = (TextView)findViewById(R.id.btn_cancel_text_id);
		text_on_pic = (TextView)findViewById(R.id.text_pic_dis_id);
		
		// The on-screen confirm pair stays hidden until the text dialog's OK accepts a non-empty
		// caption.
		ok_btn.setVisibility(View.INVISIBLE);
		cancel_btn.setVisibility(View.INVISIBLE);
		
		frames_lay = (LinearLayout) findViewById(R.id.layer_frames);
		// Both panels start hidden, which matches effectsOpen == 0 and framesOpen == 0.
		frames_lay.setVisibility(View.GONE);
		effects_lay = (LinearLayout) findViewById(R.id.layer_effects);
		effects_lay.setVisibility(View.GONE);

		img_effect1 = (ImageButton) findViewById(R.id.effect1_suits);
		img_effect2 = (ImageButton) findViewById(R.id.effect2_suits);
		img_effect3 = (ImageButton) findViewById(R.id.effect3_suits);
		img_effect4 = (ImageButton) findViewById(R.id.effect4_suits);
		
		 button1_fe = (Button)findViewById(R.id.button1_effect_frame);
		 button2_fe = (Button)findViewById(R.id.button2_effect_frame);
		 button3_fe = (Button)findViewById(R.id.button3_effect_frame);
		 button4_fe = (Button)findViewById(R.id.button4_effect_frame);
		 button5_fe = (Button)findViewById(R.id.button5_effect_frame);
		 button6_fe = (Button)findViewById(R.id.button6_effect_frame);
		 button7_fe = (Button)findViewById(R.id.button7_effect_frame);
		 button8_fe = (Button)findViewById(R.id.button8_effect_frame);
		
		
		// All eighteen fonts are loaded once here and reused by every dialog opening; face N goes
		// with style_t N, and face14 is also the label's starting font.
		face1 = Typeface.createFromAsset(getAssets(),"fonts/arial.ttf");
		face2 = Typeface.createFromAsset(getAssets(),"fonts/BrookeS8.ttf");
		face3 = Typeface.createFromAsset(getAssets(),"fonts/CFSpaceship-Regular.ttf");
		face4 = Typeface.createFromAsset(getAssets(),"fonts/CS__.TTF");
		face5 = Typeface.createFromAsset(getAssets(),"fonts/DroidSans.ttf");
		face6 = Typeface.createFromAsset(getAssets(),"fonts/DroidSansMono.ttf");
		face7 = Typeface.createFromAsset(getAssets(),"fonts/DroidSerif-BoldItalic.ttf");
		face8 = Typeface.createFromAsset(getAssets(),"fonts/DroidSerif-Regular.ttf");
		face9 = Typeface.createFromAsset(getAssets(),"fonts/LiberationMono-BoldItalic.ttf");
		face10 = Typeface.createFromAsset(getAssets(),"fonts/LiberationMono-Regular.ttf");
		face11 = Typeface.createFromAsset(getAssets(),"fonts/MonospaceBold.ttf");
		face12 = Typeface.createFromAsset(getAssets(),"fonts/MonospaceOblique.ttf");
		face13 = Typeface.createFromAsset(getAssets(),"fonts/Palermo-Regular.ttf");
		face14 = Typeface.createFromAsset(getAssets(),"fonts/SlabThing.ttf");
		face15 = Typeface.createFromAsset(getAssets(),"fonts/texgyrecursor-bold.otf");
		face16 = Typeface.createFromAsset(getAssets(),"fonts/texgyrecursor-bolditalic.otf");
		face17 = Typeface.createFromAsset(getAssets(),"fonts/texgyrecursor-italic.otf");
		face18 = Typeface.createFromAsset(getAssets(),"fonts/timeburner_regular.ttf");
		
		
		// MainActivity.bitmaps must hold a bitmap before this activity starts, because ToGray,
		// ToNegative and takeContrast call getWidth on it as soon as Effects is pressed.
		modifiedimage_final.setImageBitmap(MainActivity.bitmaps);
		bmap = MainActivity.bitmaps;
		// effects handling
		Effects_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				v.startAnimation(buttonClickeffect);
				
				// effectsOpen is 1 while this button has the panel open; picking an effect hides the
				// panel and resets effectsOpen to 0, so the next press here opens it again.
				if (effectsOpen == 0) {
					effects_lay.setVisibility(View.VISIBLE);
					frames_lay.setVisibility(View.GONE);

					// The three previews are rebuilt and the listeners re-registered on each
					// opening. Tapping a preview runs the same conversion again, so opening the
					// panel and picking grayscale converts the full image twice.
					img_effect1.setImageBitmap(ToGray(bmap));
					img_effect1.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {

							modifiedimage_final.setImageBitmap(ToGray(bmap));
							effects_lay.setVisibility(View.GONE);
							frames_lay.setVisibility(View.GONE);
							effectsOpen = 0;

						}
					});

                    img_effect2.setImageBitmap(ToNegative(bmap));
					img_effect2.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							modifiedimage_final.setImageBitmap(ToNegative(bmap));
							effects_lay.setVisibility(View.GONE);
							frames_lay.setVisibility(View.GONE);
							effectsOpen = 0;
						}
					});

					// takeContrast reads and writes every pixel one at a time, so this preview is
					// the slowest step of opening the panel on a large photo.
					img_effect3.setImageBitmap(takeContrast(bmap, 100.0));
					img_effect3.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							modifiedimage_final.setImageBitmap(takeContrast(
									bmap, 100.0));
							effects_lay.setVisibility(View.GONE);
							frames_lay.setVisibility(View.GONE);
							effectsOpen = 0;
						}
					});

					// The fourth choice shows the untouched source, which undoes any earlier
					// effect.
					img_effect4.setImageBitmap(bmap);
					img_effect4.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							modifiedimage_final.setImageBitmap(bmap);
							effects_lay.setVisibility(View.GONE);
							frames_lay.setVisibility(View.GONE);
							effectsOpen = 0;

						}
					});
					// Set only after all four previews and listeners are in place.
					effectsOpen = 1;
				} else {
					// A second press while the flag is 1 closes the panel without applying
					// anything.
					effects_lay.setVisibility(View.GONE);
					frames_lay.setVisibility(View.GONE);

					effectsOpen = 0;
				}
			}
		});
	

// Starts in the same font the dialog preview starts with, so the preview and the label match until
// a style is picked.
text_on_pic.setTypeface(face14);

// text button
text_button.setOnClickListener(new OnClickListener() {
	
	@Override
	public void onClick(View vi) {
		
		vi.startAnimation(buttonClickeffect);
		
		// A new dialog is built on each press, and the style_t, Preview_Text, enterhere and
		// OK/cancel fields are rebound to its views, so they always refer to the most recent
		// dialog.
		final Dialog dialog = new Dialog(MoreEffetcsPage.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.text_page_pics);
		
	textpage_cancel_btn=	(Button)dialog.findViewById(R.id.cancel_btn_id);
	textpage_ok_btn=	(Button)dialog.findViewById(R.id.ok_btn_id);
	Preview_Text =(TextView)dialog.findViewById(R.id.text_preview_id);
	enterhere=(EditText)dialog.findViewById(R.id.editText1_id_text);
	
	style_t1=(TextView)dialog.findViewById(R.id.text1_style_id);
	style_t2=(TextView)dialog.findViewById(R.id.text2_style_id);
	style_t3=(TextView)dialog.findViewById(R.id.text3_style_id);
	style_t4=(TextView)dialog.findViewById(R.id.text4_style_id);
	style_t5=(TextView)dialog.findViewById(R.id.text5_style_id);
	style_t6=(TextView)dialog.findViewById(R.id.text6_style_id);
	style_t7=(TextView)dialog.findViewById(R.id.text7_style_id);
	style_t8=(TextView)dialog.findViewById(R.id.text8_style_id);
	style_t9=(TextView)dialog.findViewById(R.id.text9_style_id);
	style_t10=(TextView)dialog.findViewById(R.id.text10_style_id);
	style_t11=(TextView)dialog.findViewById(R.id.text11_style_id);
	style_t12=(TextView)dialog.findViewById(R.id.text12_style_id);
	style_t13=(TextView)dialog.findViewById(R.id.text13_style_id);
	style_t14=(TextView)dialog.findViewById(R.id.text14_style_id);
	style_t15=(TextView)dialog.findViewById(R.id.text15_style_id);
	style_t16=(TextView)dialog.findViewById(R.id.text16_style_id);
	style_t17=(TextView)dialog.findViewById(R.id.text17_style_id);
	style_t18=(TextView)dialog.findViewById(R.id.text18_style_id);
	

	
	style_t1.setTypeface(face1);
	style_t2.setTypeface(face2);
	style_t3.setTypeface(face3);
	style_t4.setTypeface(face4);
	style_t5.setTypeface(face5);
	style_t6.setTypeface(face6);
	style_t7.setTypeface(face7);
	style_t8.setTypeface(face8);
	style_t9.setTypeface(face9);
	style_t10.setTypeface(face10);
	style_t11.setTypeface(face11);
	style_t12.setTypeface(face12);
	style_t13.setTypeface(face13);
	style_t14.setTypeface(face14);
	style_t15.setTypeface(face15);
	style_t16.setTypeface(face16);
	style_t17.setTypeface(face17);
	style_t18.setTypeface(face18);
	
	
	Preview_Text.setTypeface(face14);
	
	// Each style listener does nothing while the edit box is empty. Otherwise it copies the text
	// to the preview and sets the font on both the preview and the photo label, so the label's
	// font changes at once, before OK is pressed.
	style_t1.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			entry1 = enterhere.getText().toString();
			if(entry1.isEmpty()){}
			else{
			Preview_Text.setText(entry1);
			Preview_Text.setTypeface(face1);
			text_on_pic.setTypeface(face1);
		}}
	});
	
	style_t2.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			entry2 = enterhere.getText().toString();
			if(entry2.isEmpty()){}
			else{
			Preview_Text.setText(entry2);
			Preview_Text.setTypeface(face2);
			text_on_pic.setTypeface(face2);
		}}
	});
	
	style_t3.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			entry3 = enterhere.getText().toString();
			if(entry3.isEmpty()){}
			else{
			Preview_Text.setText(entry3);
			Preview_Text.setTypeface(face3);
			text_on_pic.setTypeface(face3);
		}}
	});
	
	style_t4.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			entry4 = enterhere.getText().toString();
			if(entry4.isEmpty()){}
			else{
			Preview_Text.setText(entry4);
			Preview_Text.setTypeface(face4);
			text_on_pic.setTypeface(face4);
		}}
	});
	
	style_t5.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			entry5 = enterhere.getText().toString();
			if(entry5.isEmpty()){}
			else{
			Preview_Text.setText(entry5);
			Preview_Text.setTypeface(face5);
			text_on_pic.setTypeface(face5);
		}}
	});
	
	style_t6.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			entry6 = enterhere.getText().toString();
			if(entry6.isEmpty()){}
			else{
			Preview_Text.setText(entry6);
			Preview_Text.setTypeface(face6);
			text_on_pic.setTypeface(face6);
		}}
	});
	
	style_t7.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			entry7 = enterhere.getText().toString();
			if(entry7.isEmpty()){}
			else{
			Preview_Text.setText(entry7);
			Preview_Text.setTypeface(face7);
			text_on_pic.setTypeface(face7);
		}}
	});
	
	style_t8.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			entry8 = enterhere.getText().toString();
			if(entry8.isEmpty()){}
			else{
			Preview_Text.setText(entry8);
			Preview_Text.setTypeface(face8);
			text_on_pic.setTypeface(face8);
		}}
	});
	
	style_t9.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			entry9= enterhere.getText().toString();
			if(entry9.isEmpty()){}
			else{
			Preview_Text.setText(entry9);
			Preview_Text.setTypeface(face9);
			text_on_pic.setTypeface(face9);
		}}
	});
	
	style_t10.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			entry10= enterhere.getText().toString();
			if(entry10.isEmpty()){}
			else{
			Preview_Text.setText(entry10);
			Preview_Text.setTypeface(face10);
			text_on_pic.setTypeface(face10);
		}}
	});
	
	style_t11.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			entry11= enterhere.getText().toString();
			if(entry11.isEmpty()){}
			else{
			Preview_Text.setText(entry11);
			Preview_Text.setTypeface(face11);
			text_on_pic.setTypeface(face11);
		}}
	});
	
	style_t12.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			entry12= enterhere.getText().toString();
			if(entry12.isEmpty()){}
			else{
			Preview_Text.setText(entry12);
			Preview_Text.setTypeface(face12);
			text_on_pic.setTypeface(face12);
		}}
	});
	
	style_t13.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			entry13= enterhere.getText().toString();
			if(entry13.isEmpty()){}
			else{
			Preview_Text.setText(entry13);
			Preview_Text.setTypeface(face13);
			text_on_pic.setTypeface(face13);
		}}
	});
	
	style_t14.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			entry14= enterhere.getText().toString();
			if(entry14.isEmpty()){}
			else{
			Preview_Text.setText(entry14);
			Preview_Text.setTypeface(face14);
			text_on_pic.setTypeface(face14);
		}}
	});
	
	style_t15.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			entry15= enterhere.getText().toString();
			if(entry15.isEmpty()){}
			else{
			Preview_Text.setText(entry15);
			Preview_Text.setTypeface(face15);
			text_on_pic.setTypeface(face15);
		}}
	});
	
	style_t16.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			entry16= enterhere.getText().toString();
			if(entry16.isEmpty()){}
			else{
			Preview_Text.setText(entry16);
			Preview_Text.setTypeface(face16);
			text_on_pic.setTypeface(face16);
		}}
	});
	
	style_t17.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			entry17= enterhere.getText().toString();
			if(entry17.isEmpty()){}
			else{
			Preview_Text.setText(entry17);
			Preview_Text.setTypeface(face17);
			text_on_pic.setTypeface(face17);
		}}
	});
	
	style_t18.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			entry18= enterhere.getText().toString();
			if(entry18.isEmpty()){}
			else{
			Preview_Text.setText(entry18);
			Preview_Text.setTypeface(face18);
			text_on_pic.setTypeface(face18);
		}}
	});
	
	
	textpage_ok_btn.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
			
// Stored in srname, which the on-screen OK later writes back to the label.
srname = enterhere.getText().toString();
			
			// An empty entry leaves the dialog open and changes nothing.
			if(srname.isEmpty()){}
			
			  else 
			  { 
				// The dialog is closed and the label shows the text, and the confirm pair appears
				// so the caption can be kept or cleared.
				dialog.dismiss(); 
				text_on_pic.setText(srname);
				ok_btn.setVisibility(View.VISIBLE);
				cancel_btn.setVisibility(View.VISIBLE);
			 }
		
			 }
		
	});
	
	textpage_cancel_btn.setOnClickListener(new OnClickListener() {
		
		@Override
		public void onClick(View v) {
				
			// Closing this way hides the confirm pair but keeps any font a style tap already set
			// on the label and any text an earlier OK put there.
			dialog.dismiss();
			ok_btn.setVisibility(View.INVISIBLE);
			cancel_btn.setVisibility(View.INVISIBLE);
			
		}
	});
	
	dialog.show();
 
	
	}
	
});

ok_btn.setOnClickListener(new OnClickListener() {
	
	@Override
	public void onClick(View v) {
		// Keeping the caption hides the pair and writes srname to the label again; the label
		// already shows it after the dialog's OK, so its text stays the same.
		ok_btn.setVisibility(View.INVISIBLE);
		cancel_btn.setVisibility(View.INVISIBLE);
		text_on_pic.setText(srname);
		
	}
});

cancel_btn.setOnClickListener(new OnClickListener() {
	
	@Override
	public void onClick(View v) {
		ok_btn.setVisibility(View.INVISIBLE);
		cancel_btn.setVisibility(View.INVISIBLE);
		// Clearing sets the label's text to null, which TextView shows as empty; the font stays.
		text_on_pic.setText(null);
		
	
	}
});


		// Frames handling
		Frames_btn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				v.startAnimation(buttonClickeffect);

				// framesOpen is independent of effectsOpen. Picking a frame hides the panel but leaves
				// framesOpen at 1, so the next press here only resets it.
				if (framesOpen == 0) {

					// Opening frames also hides effects, but effectsOpen keeps its value.
					frames_lay.setVisibility(View.VISIBLE);
					effects_lay.setVisibility(View.GONE);

					// Each frame button shows its own drawable as a thumbnail; the listener then
					// puts that same drawable behind frame_image.
					button1_fe
							.setBackgroundResource(R.drawable.b1);
					button1_fe.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							// The frame is set as the background of frame_image, separate from the
							// photo's image, so a frame and an effect can be combined and changed
							// in either order.
							frame_image
							.setBackgroundResource(R.drawable.b1);
					
							effects_lay.setVisibility(View.GONE);
							frames_lay.setVisibility(View.GONE);

						}
					});

					button2_fe
							.setBackgroundResource(R.drawable.b2);
					button2_fe.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							frame_image
							.setBackgroundResource(R.drawable.b2);
							effects_lay.setVisibility(View.GONE);

							frames_lay.setVisibility(View.GONE);

						}
					});
					button3_fe
					.setBackgroundResource(R.drawable.b3);
button3_fe.setOnClickListener(new OnClickListener() {
@Override
public void onClick(View v) {
	frame_image
	.setBackgroundResource(R.drawable.b3);
	effects_lay.setVisibility(View.GONE);

	frames_lay.setVisibility(View.GONE);

}
});
button4_fe
.setBackgroundResource(R.drawable.b4);
button4_fe.setOnClickListener(new OnClickListener() {
@Override
public void onClick(View v) {
	frame_image
	.setBackgroundResource(R.drawable.b4);
	effects_lay.setVisibility(View.GONE);

	frames_lay.setVisibility(View.GONE);

}
});

button5_fe
.setBackgroundResource(R.drawable.b5);
button5_fe.setOnClickListener(new OnClickListener() {
@Override
public void onClick(View v) {
	frame_image
	.setBackgroundResource(R.drawable.b5);
	effects_lay.setVisibility(View.GONE);

	frames_lay.setVisibility(View.GONE);

}
});	
button6_fe
.setBackgroundResource(R.drawable.b6);
button6_fe.setOnClickListener(new OnClickListener() {
@Override
public void onClick(View v) {
frame_image
	.setBackgroundResource(R.drawable.b6);
	effects_lay.setVisibility(View.GONE);

	frames_lay.setVisibility(View.GONE);
}
});	

button7_fe
.setBackgroundResource(R.drawable.b7);
button7_fe.setOnClickListener(new OnClickListener() {
@Override
public void onClick(View v) {
	frame_image
	.setBackgroundResource(R.drawable.b7);
	effects_lay.setVisibility(View.GONE);
	frames_lay.setVisibility(View.GONE);
	
}
});

button8_fe
.setBackgroundResource(R.drawable.b8);
button8_fe.setOnClickListener(new OnClickListener() {
@Override
public void onClick(View v) {
frame_image
	.setBackgroundResource(R.drawable.b8);
	effects_lay.setVisibility(View.GONE);

	frames_lay.setVisibility(View.GONE);

}
});

// This listener is registered here, so the no-frame button gets it only after Frames has been
// pressed once while framesOpen was 0.
no_frame.setOnClickListener(new OnClickListener() {
	
	@Override
	public void onClick(View v) {
// Removing the background leaves frame_image with no frame drawable.
frame_image.setBackground(null);
		effects_lay.setVisibility(View.GONE);

		frames_lay.setVisibility(View.GONE);

	}
});

					// From here a Frames press goes to the else branch and only closes the panel,
					// even if a frame choice already hid it.
					framesOpen = 1;
				} else {
					frames_lay.setVisibility(View.GONE);
					effects_lay.setVisibility(View.GONE);

					framesOpen = 0;
				}
			}
		});

		// dragging the text scrolls its container
		text_on_pic.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				float curX, curY;
			
				// getAction is compared without masking, so pointer-down and pointer-up actions of
				// a second finger match none of the cases and are ignored.
				switch(event.getAction()) {
				case MotionEvent.ACTION_DOWN :
					// Records where the finger went down, relative to the label, as the base for
					// the first move.
					mx = event.getX();
					my = event.getY();
					break;
				case MotionEvent.ACTION_MOVE :
					curX = event.getX();
					curY = event.getY();
					// The container scrolls by the last position minus the current one. A finger
					// moving 10 px right gives scrollBy(-10, 0), which shifts the content 10 px
					// right, so the text follows the finger; the current point then becomes the
					// new base.
					main_rel.scrollBy((int)(mx-curX), (int)(my-curY));
					mx = curX;
					my = curY;
					break;
				case MotionEvent.ACTION_UP :
					curX = event.getX();
					curY = event.getY();
					// The last stretch of movement since the final MOVE is applied on release so
					// no motion is lost.
					main_rel.scrollBy((int)(mx-curX), (int)(my-curY));
					break;
				}
				// Returning true for every event claims the gesture, so the MOVE and UP events
				// keep arriving at this listener.
				return true;
			}
		});
		
		
		Save_fin_btn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				v.startAnimation(buttonClickeffect);


				// Both panels and the confirm pair are hidden before the capture. The panel flags
				// are left as they are, so the next Effects or Frames press may only reset a flag.
				effects_lay.setVisibility(View.GONE);
				frames_lay.setVisibility(View.GONE);
				ok_btn.setVisibility(View.INVISIBLE);
				cancel_btn.setVisibility(View.INVISIBLE);
				
				// Captures the layersaree layout, which holds the photo, the frame overlay and the
				// text label together.
				View content =findViewById(R.id.layersaree); 
				// Enabling the cache lets getDrawingCache build a bitmap of the view as it is
				// drawn now.
				content.setDrawingCacheEnabled(true);

				bitmaps_final = content.getDrawingCache();

				// The name gets eight date digits, a T and six time digits, down to the second.
				// Two saves within the same second produce the same name.
				SimpleDateFormat formatter = new SimpleDateFormat(
						"yyyyMMdd'T'HHmmss");
				String timeStamp = formatter.format(new Date());

				File file = new File("/sdcard/your_image" + timeStamp + ".png");
					
					// When the name already exists the write is skipped, but the code below still
					// runs and opens the share screen.
					if (!file.exists()) {

						try {
							file.createNewFile();
							FileOutputStream ostream = new FileOutputStream(file);
							// PNG is lossless and Bitmap.compress ignores the quality argument for
							// it, so the 10 does not affect the output.
							bitmaps_final.compress(Bitmap.CompressFormat.PNG,
									10, ostream);
							ostream.close();
							// Asks the media scanner to index the new file so gallery apps can
							// list it.
							MediaScannerConnection.scanFile(MoreEffetcsPage.this, new String[] { file.getPath() }, null, null);

						} catch (IOException e) {
							// A failed create or write is only printed; bitmaps_final is still set
							// and the share screen still opens.
							e.printStackTrace();
						}
					}

					
					// Invalidating marks the view for redraw and its drawing cache as stale, so a
					// later save draws a fresh capture.
					content.invalidate();
					// The saved bitmap is not put in the Intent; only the static field carries it.
					Intent i = new Intent(getApplicationContext(),
							EffectsAllShare.class);
					startActivity(i);

				
				}
		});
		
	}
	
	
	// Effect Code

	private Bitmap ToGray(Bitmap sourceImg) {
		// Draws the source through a saturation-0 color matrix onto a new ARGB_8888 bitmap of the
		// same size. Each pixel becomes a weighted mix of its red, green and blue, so hue is
		// dropped and alpha kept.
		Bitmap outputImg = Bitmap.createBitmap(sourceImg.getWidth(),
				sourceImg.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(outputImg);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		ColorMatrix cm = new ColorMatrix();
		cm.setSaturation(0);
		paint.setColorFilter(new ColorMatrixColorFilter(cm));
		c.drawBitmap(sourceImg, 0, 0, paint);
		return outputImg;
	}

	private Bitmap ToNegative(Bitmap sourceImg) {
		Bitmap outputImg = Bitmap.createBitmap(sourceImg.getWidth(),
				sourceImg.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(outputImg);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		ColorMatrix cm = new ColorMatrix();
		// Each colour row is -1 times the channel plus 255, so a red of 200 becomes 55. The alpha
		// row copies alpha unchanged, so transparency survives.
		cm.set(new float[] { -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0,
				255, 0, 0, 0, 1, 0 });
		paint.setColorFilter(new ColorMatrixColorFilter(cm));
		c.drawBitmap(sourceImg, 0, 0, paint);
		return outputImg;
	}
	
	
	// code for Contrast  ==========================================================================================

			public Bitmap takeContrast(Bitmap src, double value) {
				// image size
				int width = src.getWidth();
				// The output uses the source's own config, so it keeps the same pixel format as
				// the input.
				int height = src.getHeight();
				// create output bitmap
				Bitmap bmOut = Bitmap.createBitmap(width, height, src.getConfig());
				// color information
				int A, R, G, B;
				int pixel;
				// get contrast value
				double contrast = Math.pow((100 + value) / 100, 2);

				// scan through all pixels
				for (int x = 0; x < width; ++x) {
					// Reads and writes one pixel at a time with getPixel and setPixel, width times
					// height calls each, which is why this effect is far slower than the matrix
					// filters above.
					for (int y = 0; y < height; ++y) {
						// get pixel color
						pixel = src.getPixel(x, y);
						// Alpha is copied as is; only the three colour channels are stretched.
						A = Color.alpha(pixel);
						// apply filter contrast for every channel R, G, B
						R = Color.red(pixel);
						// The factor is ((100 + value) / 100) squared, so value 100 gives 4. Each
						// channel is centred on 0.5, multiplied, re-centred and scaled back. For
						// example, 128 maps to 129, 100 to 17 and 160 to 257, which is clamped to
						// 255. With factor 4, only inputs of about 96 to 159 stay between 0 and
						// 255.
						R = (int) (((((R / 255.0) - 0.5) * contrast) + 0.5) * 255.0);
						// The int cast truncates toward zero, and these checks clamp anything
						// still outside 0 to 255 before it is packed with Color.argb.
						if (R < 0) {
							R = 0;
						} else if (R > 255) {
							R = 255;
						}

						G = Color.green(pixel);
						G = (int) (((((G / 255.0) - 0.5) * contrast) + 0.5) * 255.0);
						if (G < 0) {
							G = 0;
						} else if (G > 255) {
							G = 255;
						}

						B = Color.blue(pixel);
						B = (int) (((((B / 255.0) - 0.5) * contrast) + 0.5) * 255.0);
						if (B < 0) {
							B = 0;
						} else if (B > 255) {
							B = 255;
						}

						// set new pixel color to output bitmap
						bmOut.setPixel(x, y, Color.argb(A, R, G, B));
					}
				}

				// return final image
				return bmOut;
			}

		@Override
		public void onBackPressed() {

			// Back first starts Wallpaper, then super.onBackPressed() finishes this activity, so
			// the user lands on Wallpaper.
			Intent i = new Intent(this, Wallpaper.class);
			startActivity(i);
			super.onBackPressed();
		}
	
	
	}
