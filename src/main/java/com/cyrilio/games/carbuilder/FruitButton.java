/*
 * Touch area that starts a fruit level: on one event type it plays the click sound, calls the
 * scene's b() and queues a FruitButtonAction on the game thread; on another event type it rescales
 * to 1.1.
 */
package com.cyrilio.games.carbuilder;

import org.andengine.input.a.a_2;

class FruitButton extends org.andengine.c.b.d {
	final GingerCartActivity activity;

	FruitButton(GingerCartActivity activity, float x, float y, float width,
			float height, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, width, height, vertexBufferObjectManager);
		this.activity = activity;
	}

	@Override
	public boolean a(final a_2 pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if(pSceneTouchEvent.g()) {
			GingerCartActivity.clickSound.d();
			GingerCartActivity.scene.b();
			activity.runOnGameThread(new FruitButtonAction(this));
		} else if (pSceneTouchEvent.f()){
			// Scale Sprite
			i(1.1f);
		}
		// Every event is reported as handled, whichever branch ran.
		return true;
	}
}
