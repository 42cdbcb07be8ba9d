package com.cyrilio.games.carbuilder;

import org.andengine.input.a.a_2;

class PlayButton extends org.andengine.c.e.e {
	final MainActivity activity;

	PlayButton(MainActivity activity, float x, float y, float width,
			float height, org.andengine.opengl.c.c.b textureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, width, height, textureRegion, vertexBufferObjectManager);
		this.activity = activity;
	}

	@Override
	public boolean a(final a_2 pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Same down and up handling as BuildButton, except that up opens the mode dialog.
		switch (pSceneTouchEvent.e()) {
			case 0: // down
				// Scale Sprite
				i(1.1f);
				MainActivity.clickSound.d();
				break;
			case 1: // up
				// Restore Sprite Scale
				i(1.0f);
				activity.showModeDialog();
				break;
		}
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
