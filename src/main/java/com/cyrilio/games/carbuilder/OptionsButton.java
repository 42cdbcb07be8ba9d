package com.cyrilio.games.carbuilder;

import org.andengine.input.a.a_2;

class OptionsButton extends org.andengine.c.e.e {
	final GingerCartActivity activity;

	OptionsButton(GingerCartActivity activity, float x, float y, float width,
			float height, org.andengine.opengl.c.c.b tiledTextureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, width, height, tiledTextureRegion, vertexBufferObjectManager);
		this.activity = activity;
	}

	@Override
	public boolean a(final a_2 pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Same down and up handling as MenuButton, except that up opens the options.
		switch (pSceneTouchEvent.e()) {
			case 0: // down
				// Scale Sprite
				i(1.1f);
				GingerCartActivity.clickSound.d();
				break;
			case 1: // up
				// Restore Sprite Scale
				i(1.0f);
				activity.showOptions();
				break;
		}
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
