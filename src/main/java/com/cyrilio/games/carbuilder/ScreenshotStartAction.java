/*
 * Shows a short toast with the screenshot string; Toast needs a thread with a Looper, such as the
 * UI thread.
 */
package com.cyrilio.games.carbuilder;

import android.widget.Toast;

class ScreenshotStartAction implements Runnable {
	final MainActivity activity;

	ScreenshotStartAction(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Toast.makeText(activity, activity.getResources().getString(R.string.screenshot),
				Toast.LENGTH_SHORT).show();
	}
}
