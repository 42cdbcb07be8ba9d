/*
 * Timer callback that unregisters its own timer from the main scene, so it acts once, then calls
 * onResumeGame.
 */
package com.cyrilio.games.carbuilder;

class DelayedAction implements org.andengine.b.b.b.a {
	final MainActivity activity;

	DelayedAction(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		MainActivity.mainScene.b(pTimerHandler);
		activity.onResumeGame();
	}
}
