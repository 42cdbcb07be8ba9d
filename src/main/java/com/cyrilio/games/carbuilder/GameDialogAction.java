package com.cyrilio.games.carbuilder;

import android.app.AlertDialog;

/**
 * Asks whether to leave the running game for the build screen.
 */
class GameDialogAction implements Runnable {
	final MainActivity activity;

	GameDialogAction(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		MainActivity.grabDialog = new AlertDialog.Builder(activity)
				.setMessage(R.string.game_dialog)
				.setPositiveButton(R.string.ok, (dialog, which) -> activity.onResumeGame())
				.setNegativeButton(R.string.cancel, null)
				.show();
	}
}
