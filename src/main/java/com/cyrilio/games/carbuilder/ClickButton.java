package com.cyrilio.games.carbuilder;

import org.andengine.input.a.a_2;

/**
 * Sprite button as PlayButton and BuildButton are: grows to 110% and plays the click on down,
 * restores its scale and acts on up.
 */
abstract class ClickButton extends org.andengine.c.e.e {
	final MainActivity activity;

	ClickButton(MainActivity activity, float x, float y, float width, float height,
			org.andengine.opengl.c.c.b textureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, width, height, textureRegion, vertexBufferObjectManager);
		this.activity = activity;
	}

	abstract void onClick();

	@Override
	public boolean a(final a_2 pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		switch (pSceneTouchEvent.e()) {
			case 0: // down
				i(1.1f);
				MainActivity.clickSound.d();
				break;
			case 1: // up
				i(1.0f);
				onClick();
				break;
		}
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
