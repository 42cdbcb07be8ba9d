/*
 * A timer callback that detaches one explosion sprite from worldLayer when the timer fires.
 */
package com.cyrilio.games.carbuilder;

/**
 * Takes the explosion animation away once it has played.
 */
class ExplosionCleanupAction implements org.andengine.b.b.b.a {
	final MainActivity activity;
	/**
	 * Each explosion gets its own callback that holds this sprite.
	 */
	private final org.andengine.c.e.a_2 explosion;

	ExplosionCleanupAction(MainActivity activity, org.andengine.c.e.a_2 explosion) {
		this.activity = activity;
		this.explosion = explosion;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		MainActivity.worldLayer.d(explosion);
	}
}
