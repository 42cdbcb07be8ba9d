package com.cyrilio.games.carbuilder;

import android.app.AlertDialog;

/**
 * The intro shown on the first scene creation: how to build a car and play.
 */
class IntroDialogAction implements Runnable {
	final MainActivity activity;

	IntroDialogAction(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		MainActivity.grabDialog = new AlertDialog.Builder(activity)
				.setTitle(R.string.intro_title)
				.setMessage(R.string.intro)
				.setPositiveButton(R.string.ok, null)
				.show();
	}
}
