/*
 * Closes the screenshot preview dialog when ScreenshotPreviewAction attaches this listener to the
 * dialog's cancel button.
 */
package com.cyrilio.games.carbuilder;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final ScreenshotPreviewAction owner;
	private final Dialog dialog;

	DismissClickListener(ScreenshotPreviewAction owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
