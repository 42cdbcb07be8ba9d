package com.cyrilio.games.carbuilder;

/**
 * Back key in a game: back to the build screen.
 */
class BackToMenuGame implements Runnable {
	final MainActivity activity;

	BackToMenuGame(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.onResumeGame();
	}
}
