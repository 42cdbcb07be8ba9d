package com.cyrilio.games.carbuilder;

import org.andengine.input.a.a_2;

class CannonButton extends org.andengine.c.e.e {
	final MainActivity activity;

	CannonButton(MainActivity activity, float x, float y, float width, float height,
			org.andengine.opengl.c.c.b textureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, width, height, textureRegion, vertexBufferObjectManager);
		this.activity = activity;
	}

	@Override
	public boolean a(final a_2 pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Grows to 110% and plays the click on down; restores scale and fires the cannon on up.
		switch (pSceneTouchEvent.e()) {
			case 0: // down
				i(1.1f);
				MainActivity.clickSound.d();
				break;
			case 1: // up
				i(1.0f);
				fire();
				break;
		}
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}

	/**
	 * Fires one of the round's bombs when the last one is done; a car without a cannon brick only
	 * gets the message that says so.
	 */
	private void fire() {
		if (MainActivity.cannonPart == null) {
			activity.showBombMessage();
		} else if (!MainActivity.bombRunning && !MainActivity.bombDone && MainActivity.bombsRemaining > 0) {
			activity.fireCannon();
			MainActivity.bombsRemaining--;
			MainActivity.bombScore++;
			MainActivity.bombCount = 0;
			MainActivity.bombRunning = true;
		}
	}
}
