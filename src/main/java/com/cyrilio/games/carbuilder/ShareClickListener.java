/*
 * Dialog button handler that calls shareScreenshot on the owning preview action's activity and
 * only then dismisses the dialog.
 */
package com.cyrilio.games.carbuilder;

import android.app.Dialog;
import android.view.View;

class ShareClickListener implements View.OnClickListener {
	final ScreenshotPreviewAction owner;
	private final Dialog dialog;

	ShareClickListener(ScreenshotPreviewAction owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		owner.activity.shareScreenshot();
		dialog.dismiss();
	}
}
