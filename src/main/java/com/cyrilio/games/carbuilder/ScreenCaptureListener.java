package com.cyrilio.games.carbuilder;

class ScreenCaptureListener implements org.andengine.c.g.b {
	final MainActivity activity;

	ScreenCaptureListener(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Both capture callbacks discard their results; saveScreenshot reads the file later.
	 */
	@Override
	public void a(String pFilePath) {}

	@Override
	public void a(String pFilePath, Exception pException) {}
}
