package com.cyrilio.games.carbuilder;

/**
 * Removes the oldest shot, four seconds after it was dropped.
 */
class ShotCleanupAction implements org.andengine.b.b.b.a {
	final MainActivity activity;

	ShotCleanupAction(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		activity.removeSprite(MainActivity.shots.remove(0));
	}
}
