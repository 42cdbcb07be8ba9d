/*
 * Timer callback that saves the game. It passes its own handler to saveStore.b, calls saveGame and
 * gameData.v(), then registers a new handler from createSaveState.
 */
package com.cyrilio.games.carbuilder;

import java.io.IOException;

class SaveCallback implements org.andengine.b.b.b.a {
	final GingerCartActivity activity;

	SaveCallback(GingerCartActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		activity.saveStore.b(pTimerHandler);
		try {
			activity.saveGame();
		} catch (IOException e) {
			e.printStackTrace();
		}
		GingerCartActivity.gameData.v();
		activity.saveStore.a(activity.createSaveState());
	}
}
