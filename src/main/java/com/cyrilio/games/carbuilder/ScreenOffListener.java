package com.cyrilio.games.carbuilder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * When the screen turns off the scene stops and the music goes silent, as in onPause; onResume
 * brings both back.
 */
class ScreenOffListener extends BroadcastReceiver {
	final MainActivity activity;

	ScreenOffListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
			MainActivity.mainScene.b(true);
			MainActivity.bgMusic.a(0.0f);
		}
	}
}
