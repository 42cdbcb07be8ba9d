package com.cyrilio.games.carbuilder;

/**
 * Cannon timer of default mode: drops a shot from the sky up to 100 pixels either side of the car.
 */
class BombSpawnAction implements org.andengine.b.b.b.a {
	final MainActivity activity;

	BombSpawnAction(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		activity.dropShot(MainActivity.chassisSprite.g(), MainActivity.random.nextFloat() * 200.0f - 100.0f);
	}
}
