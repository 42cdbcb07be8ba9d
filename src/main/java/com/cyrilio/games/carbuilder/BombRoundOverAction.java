package com.cyrilio.games.carbuilder;

/**
 * The end of a bomb round: the result dialog.
 */
class BombRoundOverAction extends ResultDialogAction {
	BombRoundOverAction(MainActivity activity) {
		super(activity);
	}
}
