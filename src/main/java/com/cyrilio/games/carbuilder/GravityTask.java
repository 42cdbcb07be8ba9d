package com.cyrilio.games.carbuilder;

class GravityTask implements org.andengine.b.b.c {
	final MainActivity activity;

	GravityTask(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a_(float pSecondsElapsed) {
		// Velocity is set only while one arrow alone is held; otherwise the car's velocity is left
		// unchanged.
		if (MainActivity.rightArrowHeld && !MainActivity.leftArrowHeld) {
			MainActivity.chassisBody.setLinearVelocity(MainActivity.rightAnchor);
		} else if (!MainActivity.rightArrowHeld && MainActivity.leftArrowHeld) {
			MainActivity.chassisBody.setLinearVelocity(MainActivity.leftAnchor);
		}
	}
	
	@Override
	public void a() {
	}
}
