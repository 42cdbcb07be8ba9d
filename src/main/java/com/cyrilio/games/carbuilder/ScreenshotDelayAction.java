package com.cyrilio.games.carbuilder;

/**
 * Runs once the capture is written: flips and saves it, then shows the preview.
 */
class ScreenshotDelayAction implements org.andengine.b.b.b.a {
	final MainActivity activity;

	ScreenshotDelayAction(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		activity.saveScreenshot();
	}
}
