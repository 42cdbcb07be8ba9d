/*
 * Textured button whose case 1 moves four shared slide sprites to new positions, schedules a
 * SlideOutCallback that sets them again, updates the slide-out layer and plays the slide sound.
 */
package com.cyrilio.games.carbuilder;

import org.andengine.input.a.a_2;

class SlideOutButton extends org.andengine.c.e.e {
	final GingerCartActivity activity;

	SlideOutButton(GingerCartActivity activity, float x, float y, float width,
			float height, org.andengine.opengl.c.c.b textureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, width, height, textureRegion, vertexBufferObjectManager);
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
				// Slide Out Effect
				GingerCartActivity.slideSpriteA.b(550.0f);
				GingerCartActivity.slideSpriteB.b(540.0f);
				GingerCartActivity.slideSpriteC.b(890.0f);
				GingerCartActivity.slideSpriteD.b(920.0f);
				// The timer runs for frictionValue plus 0.2, a little longer than the animations
				// that use frictionValue alone. When it fires, SlideOutCallback sets the sprites
				// to 70, 60, 410 and 440.
				GingerCartActivity.scene.a(new org.andengine.b.b.b.b(GingerCartActivity.frictionValue+0.2f, new SlideOutCallback(this)));
				activity.updateSlideOutLayer(GingerCartActivity.uiLayer, GingerCartActivity.scene);
				GingerCartActivity.slideSound.d();
				break;
		}
		// Unlike the other buttons, this one returns the superclass result instead of always
		// returning true.
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
