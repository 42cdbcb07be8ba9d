package com.cyrilio.games.carbuilder;

/**
 * Clears the grid and lays the palette out again.
 */
class ResetButton extends ClickButton {
	ResetButton(MainActivity activity, float x, float y, float width, float height,
			org.andengine.opengl.c.c.b textureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(activity, x, y, width, height, textureRegion, vertexBufferObjectManager);
	}

	@Override
	void onClick() {
		activity.restartBuild();
	}
}
