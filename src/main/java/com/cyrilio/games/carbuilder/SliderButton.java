package com.cyrilio.games.carbuilder;

import org.andengine.input.a.a_2;

class SliderButton extends org.andengine.c.e.f {
	final GingerCartActivity activity;

	SliderButton(GingerCartActivity activity, float x, float y,
			org.andengine.opengl.c.c.c textureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, textureRegion, vertexBufferObjectManager);
		this.activity = activity;
	}

	@Override
	public boolean a(final a_2 pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		switch (pSceneTouchEvent.e()) {
			case 0: // down
				// Scale Sprite
				i(1.1f);
				break;
			case 1: // up
				// Restore Sprite Scale
				i(1.0f);
				activity.updateSound();
				// The tile follows the mute state after updateSound: tile 1 when muted, tile 0
				// otherwise.
				e(GingerCartActivity.soundMuted? 1: 0);
				break;
		}
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
