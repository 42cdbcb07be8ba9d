/*
 * A HUD button shown during gravity control; its click runs ModeButton's toggle, which switches to
 * sensor control.
 */
package com.cyrilio.games.carbuilder;

/**
 * Switches to sensor control.
 */
class GravityButton extends ClickButton {
	GravityButton(MainActivity activity, float x, float y, float width, float height,
			org.andengine.opengl.c.c.b textureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(activity, x, y, width, height, textureRegion, vertexBufferObjectManager);
	}

	/**
	 * This cast needs MainActivity.modeButton to be a ModeButton.
	 */
	@Override
	void onClick() {
		((ModeButton) MainActivity.modeButton).switchControl();
	}
}
