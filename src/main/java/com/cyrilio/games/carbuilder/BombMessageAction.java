package com.cyrilio.games.carbuilder;

/**
 * Shows on the message text how the bomb round stands: hit, out of bombs, or no cannon on the car.
 */
class BombMessageAction implements Runnable {
	final MainActivity activity;

	BombMessageAction(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		MainActivity.messageText.a(activity.getString(MainActivity.bombWon ? R.string.bomb_hit
				: MainActivity.bombDone ? R.string.bomb_missed : R.string.bomb_no_cannon));
	}
}
