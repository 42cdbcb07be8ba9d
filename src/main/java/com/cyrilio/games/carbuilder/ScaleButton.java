/*
 * Textured touch area that calls the scene's b() on one event type and rescales itself on another,
 * using 1.4 instead of the 1.1 the other buttons use.
 */
package com.cyrilio.games.carbuilder;

import org.andengine.input.a.a_2;

class ScaleButton extends org.andengine.c.e.e {
	final GingerCartActivity activity;

	ScaleButton(GingerCartActivity activity, float x, float y, float width, float height,
			org.andengine.opengl.c.c.b textureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, width, height, textureRegion, vertexBufferObjectManager);
		this.activity = activity;
	}

	@Override
	public boolean a(final a_2 pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.g()) {
			GingerCartActivity.scene.b();
		} else if (pSceneTouchEvent.f()) {
			i(1.4f);
		}
		// Returns true for every event, whichever branch ran.
		return true;
	}
}
