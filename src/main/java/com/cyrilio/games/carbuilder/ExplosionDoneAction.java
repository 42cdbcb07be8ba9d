package com.cyrilio.games.carbuilder;

/**
 * Once an explosion is over the camera follows the car again and bomb mode may fire the next bomb.
 */
class ExplosionDoneAction implements org.andengine.b.b.b.a {
	final MainActivity activity;

	ExplosionDoneAction(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		MainActivity.bombPaused = false;
		MainActivity.bombRunning = false;
		MainActivity.camera.a(MainActivity.chassisSprite);
	}
}
