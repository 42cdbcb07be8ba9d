/*
 * Click handler for a dialog button: it starts the game through the owning action's activity, then
 * dismisses the dialog it was given.
 */
package com.cyrilio.games.carbuilder;

import android.app.Dialog;
import android.view.View;

class BombStartListener implements View.OnClickListener {
	final BombModeDialogAction owner;
	private final Dialog dialog;

	BombStartListener(BombModeDialogAction owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		owner.activity.startGame();
		dialog.dismiss();
	}
}
