/*
 * A ClickButton subclass whose only behaviour of its own is onClick, which hands the work to the
 * activity's takeScreenshot.
 */
package com.cyrilio.games.carbuilder;

/**
 * Takes a screenshot.
 */
class CameraButton extends ClickButton {
	CameraButton(MainActivity activity, float x, float y, float width, float height,
			org.andengine.opengl.c.c.b textureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(activity, x, y, width, height, textureRegion, vertexBufferObjectManager);
	}

	@Override
	void onClick() {
		activity.takeScreenshot();
	}
}
