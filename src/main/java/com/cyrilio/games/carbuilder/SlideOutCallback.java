/*
 * Timer callback that sets the four shared slide sprites to 70, 60, 410 and 440, replacing the
 * values SlideOutButton gave them before it scheduled this.
 */
package com.cyrilio.games.carbuilder;

class SlideOutCallback implements org.andengine.b.b.b.a {
	final SlideOutButton owner;

	SlideOutCallback(SlideOutButton owner) {
		this.owner = owner;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		GingerCartActivity.slideSpriteA.b(70.0f);
		GingerCartActivity.slideSpriteB.b(60.0f);
		GingerCartActivity.slideSpriteC.b(410.0f);
		GingerCartActivity.slideSpriteD.b(440.0f);
	}
}
