package com.cyrilio.games.carbuilder;

import android.app.AlertDialog;

/**
 * Shows how a bomb round ended, with the score and the best (fewest bombs); OK goes back to
 * building.
 */
class ResultDialogAction implements Runnable {
	final MainActivity activity;

	ResultDialogAction(MainActivity activity) {
		this.activity = activity;
	}

	String message() {
		return activity.getString(MainActivity.bombWon ? R.string.bomb_hit : R.string.bomb_missed) + "\n"
				+ activity.getString(R.string.score_best, MainActivity.bombScore, MainActivity.bombHighScore);
	}

	@Override
	public void run() {
		MainActivity.grabDialog = new AlertDialog.Builder(activity)
				.setTitle(R.string.round_over)
				.setMessage(message())
				.setCancelable(false)
				.setPositiveButton(R.string.ok, (dialog, which) -> activity.onResumeGame())
				.show();
	}
}
