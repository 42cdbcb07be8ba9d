package com.cyrilio.games.carbuilder;

/**
 * Keeps cameraOffsetX at the camera's left edge in the world while a game runs.
 */
class SyncAction implements org.andengine.b.b.c {
	final MainActivity activity;

	SyncAction(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a_(float pSecondsElapsed) {
		MainActivity.cameraOffsetX = MainActivity.camera.b();
	}

	@Override
	public void a() {
	}
}
