/*
 * Touch area that calls the scene's b() and queues a RestartAction on the game thread; unlike
 * ContinueButton it plays no click sound.
 */
package com.cyrilio.games.carbuilder;

import org.andengine.input.a.a_2;

class RestartButton extends org.andengine.c.b.d {
	final GingerCartActivity activity;

	RestartButton(GingerCartActivity activity, float x, float y, float width,
			float height,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, width, height, vertexBufferObjectManager);
		this.activity = activity;
	}

	@Override
	public boolean a(final a_2 pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g()) {
			GingerCartActivity.scene.b();
			// restartLevel runs through runOnGameThread, not inside this touch callback.
			activity.runOnGameThread(new RestartAction(this));
		} else if (pSceneTouchEvent.f()) {
			// Scale Sprite
			i(1.1f);
		}
		// True is returned for all events.
		return true;
	}
}
