/*
 * Untextured touch area of a given size that calls the scene's b() on one event type and rescales
 * itself to 1.1 on another; it returns true for all events.
 */
package com.cyrilio.games.carbuilder;

import org.andengine.input.a.a_2;

class ToggleButton extends org.andengine.c.b.d {
	final GingerCartActivity activity;

	ToggleButton(GingerCartActivity activity, float x, float y, float width,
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
		} else if (pSceneTouchEvent.f()){
			i(1.1f);
		}
		return true;
	}
}
