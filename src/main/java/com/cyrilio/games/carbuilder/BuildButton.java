package com.cyrilio.games.carbuilder;

import org.andengine.input.a.a_2;

class BuildButton extends org.andengine.c.e.e {
	final MainActivity activity;

	BuildButton(MainActivity activity, float x, float y, float width, float height,
			org.andengine.opengl.c.c.b textureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, width, height, textureRegion, vertexBufferObjectManager);
		this.activity = activity;
	}

	@Override
	public boolean a(final a_2 pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Grows to 110% and plays the click on down; restores scale and opens the game dialog on up.
		switch (pSceneTouchEvent.e()) {
			case 0: // down
				// Scale Sprite
				i(1.1f);
				MainActivity.clickSound.d();
				break;
			case 1: // up
				// Restore Sprite Scale
				i(1.0f);
				activity.showGameDialog();
				break;
		}
		// Returning the superclass result keeps its sprite touch handling.
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
