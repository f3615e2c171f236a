/*
 * Drives MoreEffetcsPage under Robolectric after a real pick of the one-colour test photo, so
 * every expected colour traces back to Screens.PHOTO (200,100,50). setUp clears static state,
 * picks the photo and builds the page from the intent that MainActivity started, so each test
 * begins on a fresh page. The tests cover the effects panel, frames, the text dialog, dragging the
 * text and saving.
 */
package com.milavia.criciketer.photo.suit.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class EditTest {

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	MoreEffetcsPage page;

	@Before
	public void setUp() throws Exception {
		Screens.reset();
		MainActivity main = Screens.choosePhoto(dir.getRoot());
		main.findViewById(R.id.moreeffects_id).performClick();
		page = Screens.next(main, MoreEffetcsPage.class);
	}

	private int shownPixel() {
		ImageView picture = (ImageView) page.findViewById(R.id.modifiedimage_fin);
		// The photo has one colour, so the pixel at (5,5) stands for the whole shown picture.
		return ((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(5, 5);
	}

	private void assertRgb(int r, int g, int b, int pixel) {
		// A tolerance of 1 per channel absorbs rounding in the colour transforms.
		assertEquals(r, Color.red(pixel), 1);
		assertEquals(g, Color.green(pixel), 1);
		assertEquals(b, Color.blue(pixel), 1);
	}

	@Test
	public void effectsReplaceThePictureWithGrayNegativeContrastOrOriginal() {
		View panel = page.findViewById(R.id.layer_effects);
		// The panel starts hidden, and the effects button reveals it.
		assertEquals(View.GONE, panel.getVisibility());
		page.findViewById(R.id.effects_btn).performClick();
		assertEquals(View.VISIBLE, panel.getVisibility());

		page.findViewById(R.id.effect1_suits).performClick();
		// Choosing an effect hides the panel again.
		assertEquals(View.GONE, panel.getVisibility());
		int gray = shownPixel();
		assertEquals(Color.red(gray), Color.green(gray));
		assertEquals(Color.green(gray), Color.blue(gray));
		// The grey effect must give three equal channels near 118 for this photo, within 2.
		assertEquals(118, Color.red(gray), 2);
		page.findViewById(R.id.effect2_suits).performClick();
		// The negative maps each channel to 255 minus its value: 200, 100 and 50 become 55, 155
		// and 205.
		assertRgb(55, 155, 205, shownPixel());
		// Contrast at 100 stretches each channel four times about mid-grey, clamped to 0..255.
		page.findViewById(R.id.effect3_suits).performClick();
		// About 128: red (200-128)*4+128 = 416 clamps to 255; green (100-128)*4+128 = 16, which is
		// within the tolerance of 17; blue (50-128)*4+128 = -184 clamps to 0.
		assertRgb(255, 17, 0, shownPixel());
		page.findViewById(R.id.effect4_suits).performClick();
		// The original effect must restore the photo's exact colour, with no tolerance.
		assertEquals(Screens.PHOTO, shownPixel());

		// Picking an effect closed the panel: the next press opens it again.
		page.findViewById(R.id.effects_btn).performClick();
		assertEquals(View.VISIBLE, panel.getVisibility());
	}

	@Test
	public void framesLieOverThePictureAndNoFrameClearsThem() {
		ImageView frame = (ImageView) page.findViewById(R.id.frame_image_id);
		page.findViewById(R.id.effects_btn).performClick();
		page.findViewById(R.id.frames_btn).performClick();
		assertEquals(View.VISIBLE, page.findViewById(R.id.layer_frames).getVisibility());
		// Opening frames hides the effects panel, so at most one panel shows at a time.
		assertEquals(View.GONE, page.findViewById(R.id.layer_effects).getVisibility());

		page.findViewById(R.id.button3_effect_frame).performClick();
		assertEquals(View.GONE, page.findViewById(R.id.layer_frames).getVisibility());
		Bitmap b3 = ((BitmapDrawable) frame.getBackground()).getBitmap();
		assertEquals(Color.rgb(255, 215, 0), b3.getPixel(0, 0));
		// Frame 3 is a border whose corner holds the colour shown and whose centre is transparent,
		// so the picture shows through the frame view.
		assertEquals(Color.TRANSPARENT, b3.getPixel(b3.getWidth() / 2, b3.getHeight() / 2));

		page.findViewById(R.id.button_no_frame_id).performClick();
		// Choosing no frame removes the background instead of setting a blank one.
		assertNull(frame.getBackground());
	}

	/**
	 * Taps the text button, checks that a dialog is showing and types into its field. ShadowDialog
	 * returns only the latest dialog, so each call gets the dialog it just opened.
	 */
	private Dialog openTextDialog(String text) {
		page.findViewById(R.id.text_btn_id).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		((EditText) dialog.findViewById(R.id.editText1_id_text)).setText(text);
		return dialog;
	}

	@Test
	public void textDialogPutsStyledTextOnThePictureToKeepOrClear() {
		TextView onPicture = (TextView) page.findViewById(R.id.text_pic_dis_id);
		View keep = page.findViewById(R.id.btn_ok_text_id);
		View clear = page.findViewById(R.id.btn_cancel_text_id);
		// The keep button stays hidden until some text has been placed.
		assertEquals(View.INVISIBLE, keep.getVisibility());

		Dialog dialog = openTextDialog("");
		dialog.findViewById(R.id.text2_style_id).performClick();
		dialog.findViewById(R.id.ok_btn_id).performClick();
		// OK with empty text leaves the dialog open and places nothing.
		assertTrue(dialog.isShowing());
		assertEquals("", onPicture.getText().toString());
		assertEquals(View.INVISIBLE, keep.getVisibility());

		int[] styles = { R.id.text1_style_id, R.id.text2_style_id, R.id.text3_style_id, R.id.text4_style_id,
				R.id.text5_style_id, R.id.text6_style_id, R.id.text7_style_id, R.id.text8_style_id,
				R.id.text9_style_id, R.id.text10_style_id, R.id.text11_style_id, R.id.text12_style_id,
				R.id.text13_style_id, R.id.text14_style_id, R.id.text15_style_id, R.id.text16_style_id,
				R.id.text17_style_id, R.id.text18_style_id };
		dialog = openTextDialog("Sachin");
		TextView preview = (TextView) dialog.findViewById(R.id.text_preview_id);
		Set<Object> faces = new HashSet<Object>();
		for (int style : styles) {
			TextView sample = (TextView) dialog.findViewById(style);
			faces.add(sample.getTypeface());
			sample.performClick();
			assertEquals("Sachin", preview.getText().toString());
			assertSame(sample.getTypeface(), preview.getTypeface());
			// A style tap restyles both the preview and the text on the picture at once, before OK
			// is pressed.
			assertSame(sample.getTypeface(), onPicture.getTypeface());
		}
		// Eighteen distinct typefaces show that no two style samples share one.
		assertEquals(18, faces.size());
		dialog.findViewById(R.id.text7_style_id).performClick();
		dialog.findViewById(R.id.ok_btn_id).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("Sachin", onPicture.getText().toString());
		assertSame(((TextView) dialog.findViewById(R.id.text7_style_id)).getTypeface(), onPicture.getTypeface());
		assertEquals(View.VISIBLE, keep.getVisibility());
		// Keep hides both keep and clear, but the text stays on the picture.
		keep.performClick();
		assertEquals(View.INVISIBLE, keep.getVisibility());
		assertEquals(View.INVISIBLE, clear.getVisibility());
		assertEquals("Sachin", onPicture.getText().toString());

		openTextDialog("Dhoni").findViewById(R.id.ok_btn_id).performClick();
		// Clear empties the text that OK placed just before.
		clear.performClick();
		assertEquals("", onPicture.getText().toString());

		dialog = openTextDialog("Kohli");
		// Cancel closes the dialog without placing the typed text.
		dialog.findViewById(R.id.cancel_btn_id).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("", onPicture.getText().toString());
	}

	@Test
	public void draggingTheTextMovesIt() {
		TextView onPicture = (TextView) page.findViewById(R.id.text_pic_dis_id);
		View holder = page.findViewById(R.id.relative_main_18);
		long t = SystemClock.uptimeMillis();
		onPicture.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		onPicture.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 30, 40, 0));
		onPicture.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 35, 40, 0));
		// The finger goes down at (10,10) and is released at (35,40), a travel of 25 and 30. The
		// holder scrolls by the negated travel, -25 and -30, so the text follows the finger, and
		// the release point counts as well.
		assertEquals(-25, holder.getScrollX());
		assertEquals(-30, holder.getScrollY());
	}

	@Test
	public void saveWritesThePictureAsPngAndOpensTheShareScreen() throws Exception {
		page.findViewById(R.id.effects_btn).performClick();
		page.findViewById(R.id.effect2_suits).performClick();
		page.findViewById(R.id.frames_btn).performClick();
		page.findViewById(R.id.button1_effect_frame).performClick();
		// Listing /sdcard first lets the new PNG be told apart from files left by earlier runs.
		Set<String> before = new HashSet<String>(Arrays.asList(new File("/sdcard").list()));

		page.findViewById(R.id.savefinal).performClick();
		Screens.next(page, EffectsAllShare.class);
		File saved = null;
		for (String name : new File("/sdcard").list()) {
			if (!before.contains(name) && name.startsWith("your_image") && name.endsWith(".png")) {
				saved = new File("/sdcard", name);
			}
		}
		// The saved path must have been handed to the media scanner.
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getPath()));
		Bitmap png = Screens.readAndDelete(saved);
		View layer = page.findViewById(R.id.layersaree);
		assertEquals(layer.getWidth(), png.getWidth());
		// The PNG is taken from the layer, so its size matches the layer's size, and that size
		// must be nonzero.
		assertEquals(layer.getHeight(), png.getHeight());
		assertNotEquals(0, png.getWidth());
		// The centre keeps the negative, (55,155,205), while the corner shows the frame 1 border
		// colour over it.
		assertRgb(55, 155, 205, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
		assertEquals(Color.rgb(220, 20, 60), png.getPixel(0, 0));
		// The saved picture is the layer's drawing cache object itself, held in the static
		// bitmaps_final, which ShareTest shows is the bitmap EffectsAllShare displays.
		assertSame(MoreEffetcsPage.bitmaps_final, layer.getDrawingCache());
	}
}
