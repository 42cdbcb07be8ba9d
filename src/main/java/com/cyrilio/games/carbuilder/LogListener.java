package com.cyrilio.games.carbuilder;

class LogListener implements org.andengine.c.g.b {
	final MainActivity activity;

	LogListener(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * Both log callbacks discard their messages and exceptions.
	 */
	@Override
	public void a(String pMessage) {}

	@Override
	public void a(String pMessage, Exception pException) {}
}
