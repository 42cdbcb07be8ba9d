package com.cyrilio.games.carbuilder;

/**
 * The end of an apple round: the apples caught and the best so far.
 */
class AppleRoundOverAction extends ResultDialogAction {
	AppleRoundOverAction(MainActivity activity) {
		super(activity);
	}

	@Override
	String message() {
		return activity.getString(R.string.score_best, MainActivity.appleScore, MainActivity.appleHighScore);
	}
}
