package com.cyrilio.games.carbuilder;

import android.widget.Toast;

/**
 * Shown in place of an interstitial ad that is not ready.
 */
class AdUnavailableAction implements Runnable {
	final MainActivity activity;

	AdUnavailableAction(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		Toast.makeText(activity, R.string.ad_unavailable, Toast.LENGTH_SHORT).show();
	}
}
