package com.cyrilio.games.carbuilder;

import android.app.AlertDialog;

/**
 * Lets the player choose the game mode: default and apple start at once, bomb shows its
 * instructions first.
 */
class ModeDialogAction implements Runnable {
	final MainActivity activity;

	ModeDialogAction(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		MainActivity.grabDialog = new AlertDialog.Builder(activity)
				.setTitle(R.string.mode_title)
				.setItems(R.array.modes, (dialog, which) -> {
					if (which == 2) {
						activity.selectBombMode();
					} else {
						MainActivity.gameMode = which == 0 ? GameMode.DEFAULT : GameMode.APPLE;
						activity.startGame();
					}
				})
				.show();
	}
}
