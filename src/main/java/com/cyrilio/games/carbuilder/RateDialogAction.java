/*
 * Builds the rating prompt on whatever thread runs it and keeps the dialog in
 * MainActivity.grabDialog. The two lasting choices are written as boolean preference flags through
 * the editor passed in.
 */
package com.cyrilio.games.carbuilder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Asks for a rating: rate opens the store page and is remembered, later asks again another time,
 * never stops asking.
 */
class RateDialogAction implements Runnable {
	final MainActivity activity;
	private final Context context;
	/**
	 * Both the rate and never buttons commit through this editor straight away, so the choice
	 * outlives the app.
	 */
	private final SharedPreferences.Editor editor;

	RateDialogAction(MainActivity activity, Context context, SharedPreferences.Editor editor) {
		this.activity = activity;
		this.context = context;
		this.editor = editor;
	}

	@Override
	public void run() {
		MainActivity.grabDialog = new AlertDialog.Builder(context)
				.setTitle(R.string.rate_title)
				.setMessage(R.string.rate_message)
				.setPositiveButton(R.string.rate_now, (dialog, which) -> {
					// The flag is committed before the store intent starts, so it is saved even if
					// startActivity throws.
					editor.putBoolean("bool_rated_v2", true).commit();
					context.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + context.getPackageName())));
				})
				.setNeutralButton(R.string.rate_later, null)
				.setNegativeButton(R.string.rate_never,
						(dialog, which) -> editor.putBoolean("bool_dontAskToRateAgain_v2", true).commit())
				.show();
	}
}
