package com.cyrilio.games.carbuilder;

/**
 * Takes the next accelerometer reading as the new baseline.
 */
class SensorButton extends ClickButton {
	SensorButton(MainActivity activity, float x, float y, float width, float height,
			org.andengine.opengl.c.c.b textureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(activity, x, y, width, height, textureRegion, vertexBufferObjectManager);
	}

	@Override
	void onClick() {
		MainActivity.sensorCalibrating = true;
	}
}
