package com.cyrilio.games.carbuilder;

/**
 * Back key on the build screen: leaves the game.
 */
class BackToMenuBuild implements Runnable {
	final MainActivity activity;

	BackToMenuBuild(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.finish();
	}
}
