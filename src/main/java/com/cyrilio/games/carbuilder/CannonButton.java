package com.cyrilio.games.carbuilder;

/**
 * Fires one of the round's bombs when the last one is done; a car without a cannon brick only
 * gets the message that says so.
 */
class CannonButton extends ClickButton {
	CannonButton(MainActivity activity, float x, float y, float width, float height,
			org.andengine.opengl.c.c.b textureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(activity, x, y, width, height, textureRegion, vertexBufferObjectManager);
	}

	@Override
	void onClick() {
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
