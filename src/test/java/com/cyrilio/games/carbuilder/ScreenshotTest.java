/*
 * Takes a screenshot during a game and checks the saved image, its preview dialog and the share
 * chooser it leads to. It then makes a second capture fail by deleting the raw image before it is
 * processed.
 */
package com.cyrilio.games.carbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// Real image decoding, so that a raw capture that cannot be read fails as on a device
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ScreenshotTest {
	@Test
	public void takeShareAndFailAScreenshot() throws Exception {
		Launch host = new Launch();
		MainActivity activity = host.start();
		for (String line : new String[] {"click positive", "down 392 252", "up 240 70", "tap 70 250", "click item 0",
				"wait 1", "tap 50 153"}) {
			host.run(line);
		}
		assertEquals(activity.getString(R.string.screenshot), ShadowToast.getTextOfLatestToast());
		// Processing of the raw capture finishes within half a second of frames.
		host.run("wait 0.5");

		String folder = Environment.getExternalStorageDirectory() + "/Android/data/" + activity.getPackageName();
		BitmapFactory.Options size = new BitmapFactory.Options();
		// Only the bounds are decoded, which is enough to check the image's size without loading
		// its pixels.
		size.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(folder + "/screenshot.png", size);
		assertEquals(480, size.outWidth);
		assertEquals(288, size.outHeight);
		Dialog preview = ShadowDialog.getLatestDialog();
		assertTrue(preview.isShowing());
		assertNotNull(preview.findViewById(R.id.imageViewPreviewScreenShot));

		host.run("click buttonShare");
		assertFalse(preview.isShowing());
		// Share closes the preview and starts a chooser that wraps the actual share intent.
		Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/png", share.getType());
		assertEquals(Uri.parse("file://" + folder + "/screenshot.png"), share.getParcelableExtra(Intent.EXTRA_STREAM));

		// a raw capture that is gone gives the error toast and no preview
		host.run("tap 50 153");
		// delete returns true only if the raw capture was already written right after the tap.
		// Removing it before the wait makes its processing fail.
		assertTrue(new File(folder, "screenshot_raw.png").delete());
		host.run("wait 0.5");
		assertEquals("ERROR: Fail to process raw image", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
