/*
 * Game-thread task that calls restartLevel on the activity of the RestartButton that queued it.
 */
package com.cyrilio.games.carbuilder;

class RestartAction implements Runnable {
	final RestartButton owner;

	RestartAction(RestartButton owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.activity.restartLevel();
	}
}
