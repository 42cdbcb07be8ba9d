/*
 * Touch area that, on one event type, plays the click sound, calls the scene's b() and hands a
 * ContinueAction to the game thread; on another event type it rescales itself to 1.1.
 */
package com.cyrilio.games.carbuilder;

import org.andengine.input.a.a_2;

class ContinueButton extends org.andengine.c.b.d {
	final GingerCartActivity activity;

	ContinueButton(GingerCartActivity activity, float x, float y, float width,
			float height,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, width, height, vertexBufferObjectManager);
		this.activity = activity;
	}

	@Override
	public boolean a(final a_2 pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g()) {
			GingerCartActivity.clickSound.d();
			GingerCartActivity.scene.b();
			// The work goes through runOnGameThread instead of running in this touch callback, and
			// ContinueAction reaches the activity through this button.
			activity.runOnGameThread(new ContinueAction(this));
		} else if (pSceneTouchEvent.f()) {
			// Scale Sprite
			i(1.1f);
		}
		// Returns true for every event, including ones that neither branch handles.
		return true;
	}
}
