/*
 * Shows the bomb-mode instructions in an untitled dialog and hands its start button, together with
 * the dialog, to a BombStartListener.
 */
package com.cyrilio.games.carbuilder;

import android.app.Dialog;
import android.widget.ImageButton;

class BombModeDialogAction implements Runnable {
	final MainActivity activity;

	BombModeDialogAction(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Nothing is shown while the activity is finishing.
		if (activity.isFinishing()) return;
        final Dialog dialog = new Dialog(activity);
        // Android requires the title feature to be requested before setContentView.
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.bomb_instruction);
        final ImageButton startButton = (ImageButton) dialog.findViewById(R.id.buttonStartBombGame);
	    startButton.setOnClickListener(new BombStartListener(this, dialog));
        dialog.show();
	}
}
