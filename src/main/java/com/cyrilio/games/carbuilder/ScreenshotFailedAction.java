/*
 * Runnable that tells the player, in a long toast, that the captured image could not be processed.
 */
package com.cyrilio.games.carbuilder;

import android.widget.Toast;

class ScreenshotFailedAction implements Runnable {
	final MainActivity activity;

	ScreenshotFailedAction(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Shown for a long time.
		Toast.makeText(activity,"ERROR: Fail to process raw image", Toast.LENGTH_LONG).show();
	}
}
