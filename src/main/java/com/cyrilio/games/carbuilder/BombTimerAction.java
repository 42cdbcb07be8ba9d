package com.cyrilio.games.carbuilder;

/**
 * Bomb mode's one-second tick: shows the bombs left and ends each shot, and the round once the airship is hit or no bomb is left.
 */
class BombTimerAction implements org.andengine.b.b.b.a {
	final MainActivity activity;

	BombTimerAction(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) {
		// The power bar shrinks with the bombs left, keeping its left end
		float width = 12.0f * MainActivity.bombsRemaining;
		MainActivity.powerBar.c(width);
		MainActivity.powerBar.b(400.0f - (120.0f - width) / 2);
		MainActivity.countText.a(String.valueOf(MainActivity.bombsRemaining));
		if (!MainActivity.bombRunning || MainActivity.bombPaused) {
			return;
		}
		// A fired bomb explodes on reaching the airship, or after three seconds
		MainActivity.bombCount++;
		if (!MainActivity.bombWon && MainActivity.bombCount < 3) {
			return;
		}
		MainActivity.bombPaused = true;
		activity.explodeBomb((org.andengine.c.e.a_2) MainActivity.droppedBombs.remove(MainActivity.droppedBombs.size() - 1));
		if (MainActivity.bombWon || MainActivity.bombsRemaining == 0) {
			MainActivity.bombDone = true;
			activity.showBombMessage();
			activity.endBombRound();
		}
	}
}
