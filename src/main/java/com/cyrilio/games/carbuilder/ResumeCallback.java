package com.cyrilio.games.carbuilder;

class ResumeCallback implements org.andengine.b.b.b.a {
	final GingerCartActivity activity;

	ResumeCallback(GingerCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		// Removes this timer so the resume runs only once.
		GingerCartActivity.scene.b(pTimerHandler);
		activity.resumeGame();
	}
}
