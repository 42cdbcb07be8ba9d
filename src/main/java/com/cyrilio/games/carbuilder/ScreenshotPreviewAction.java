/*
 * Shows the captured bitmap in an untitled dialog made from the main_share layout; its share
 * button gets a ShareClickListener and its cancel button a DismissClickListener, each given this
 * action and the dialog.
 */
package com.cyrilio.games.carbuilder;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.widget.ImageButton;
import android.widget.ImageView;

class ScreenshotPreviewAction implements Runnable {
	final MainActivity activity;
	private final Bitmap bitmap;

	ScreenshotPreviewAction(MainActivity activity, Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	}

	@Override
	public void run() {
		// A finishing activity can no longer show a window, so the preview is skipped.
		if (activity.isFinishing()) return;
		final Dialog dialog = new Dialog(activity);
		// Android requires window features before setContentView, so this order matters.
		dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.main_share);
        // A touch outside the preview also closes it.
        dialog.setCanceledOnTouchOutside(true);
		final ImageView imageView = (ImageView) dialog.findViewById(R.id.imageViewPreviewScreenShot);
		imageView.setImageBitmap(bitmap);
		final ImageButton shareButton = (ImageButton) dialog.findViewById(R.id.buttonShare);
	    shareButton.setOnClickListener(new ShareClickListener(this, dialog));
	    final ImageButton cancelButton = (ImageButton) dialog.findViewById(R.id.buttonCancel);
	    cancelButton.setOnClickListener(new DismissClickListener(this, dialog));
        dialog.show();
	}
}
