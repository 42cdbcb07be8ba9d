package com.cyrilio.games.carbuilder;

import android.widget.Toast;

class ScreenshotToast implements Runnable {
	final GingerCartActivity activity;

	ScreenshotToast(GingerCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Shown for a short time, with text from resources.
		Toast.makeText(activity, activity.getResources().getString(R.string.screenshot),
				Toast.LENGTH_SHORT).show();
	}
}
