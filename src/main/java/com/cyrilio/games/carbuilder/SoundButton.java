/*
 * Textured touch area that calls the scene's b() on one event type and rescales itself to 1.1 on
 * another. Its constructor takes no size, so the superclass gets only position and texture region.
 */
package com.cyrilio.games.carbuilder;

import org.andengine.input.a.a_2;

class SoundButton extends org.andengine.c.e.e {
	final GingerCartActivity activity;

	SoundButton(GingerCartActivity activity, float x, float y,
			org.andengine.opengl.c.c.b textureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, textureRegion, vertexBufferObjectManager);
		this.activity = activity;
	}

	@Override
	public boolean a(final a_2 pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if(pSceneTouchEvent.g()) {
			GingerCartActivity.scene.b();
		} else if (pSceneTouchEvent.f()){
			i(1.1f);
		}
		return true;
	}
}
