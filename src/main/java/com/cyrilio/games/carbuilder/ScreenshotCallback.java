/*
 * Timer callback that hands its sprite to processScreenshot and returns it to smokePool only after
 * processScreenshot has returned.
 */
package com.cyrilio.games.carbuilder;

import org.andengine.c.e.a_2;

class ScreenshotCallback implements org.andengine.b.b.b.a {
	final GingerCartActivity activity;
	private final a_2 sprite;

	ScreenshotCallback(GingerCartActivity activity,
			a_2 sprite) {
		this.activity = activity;
		this.sprite = sprite;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		activity.processScreenshot(sprite);
		GingerCartActivity.smokePool.c(sprite);
	}
}
