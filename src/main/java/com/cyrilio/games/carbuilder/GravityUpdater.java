package com.cyrilio.games.carbuilder;

class GravityUpdater implements org.andengine.b.b.c {
	final GingerCartActivity activity;

	GravityUpdater(GingerCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a_(float pSecondsElapsed) {
		// Velocity is set only for these two combinations; the other two leave the cart's velocity
		// unchanged.
		if (GingerCartActivity.tiltedRight && !GingerCartActivity.isRunning) {
			GingerCartActivity.cartBody.setLinearVelocity(GingerCartActivity.rightGravityVec);
		} else if (!GingerCartActivity.tiltedRight && GingerCartActivity.isRunning) {
			GingerCartActivity.cartBody.setLinearVelocity(GingerCartActivity.leftGravityVec);
		}
	}
	
	@Override
	public void a() {
	}
}
