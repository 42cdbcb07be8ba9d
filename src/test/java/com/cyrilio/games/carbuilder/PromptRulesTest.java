/*
 * Walks the rate prompt through its cases, all with the network on except the first: offline, used
 * too briefly, "later" and "never". Each case sets the first-use time and the usage counter, then
 * plays one game and leaves it through the Build button.
 */
package com.cyrilio.games.carbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PromptRulesTest {
	private Launch host;

	/**
	 * Sets first use to usedFor milliseconds before the start date and sets the counter. Play, the
	 * first mode and Build with confirmation then end one counted game.
	 */
	private void countedGame(long usedFor, int counter) {
		MainActivity.prefs.edit().putLong("long_1st_used_v2", MainActivity.startDate.getTime() - usedFor)
				.putInt("int_usage_counter_v2", counter).commit();
		host.run("tap 70 250");
		host.run("click item 0");
		host.run("tap 70 250");
		host.run("click positive");
	}

	private static String latestDialogTitle() {
		// String.valueOf turns the title into a String, or into "null" if there is none, for the
		// equality checks.
		return String.valueOf(Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void offlineTooEarlyLaterAndNever() {
		host = new Launch();
		MainActivity activity = host.start();
		host.run("click positive");
		String rateTitle = activity.getString(R.string.rate_title);
		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The active network is kept so it can be put back after the offline case.
		NetworkInfo network = connectivity.getActiveNetworkInfo();

		// offline: nothing is shown, but the game is counted
		Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
		// 1800000 ms is 30 minutes. The counter of 4 still becomes 5 when the game ends.
		countedGame(1800000L, 4);
		assertNotEquals(rateTitle, latestDialogTitle());
		assertEquals(5, MainActivity.prefs.getInt("int_usage_counter_v2", 0));
		Shadows.shadowOf(connectivity).setActiveNetworkInfo(network);

		// used for less than 20 minutes: nothing either
		countedGame(60000L, 4);
		assertNotEquals(rateTitle, latestDialogTitle());

		// later: asked again after the next games, no preference set
		countedGame(1800000L, 4);
		assertEquals(rateTitle, latestDialogTitle());
		// Showing the rate dialog sets the counter back to 0.
		assertEquals(0, MainActivity.prefs.getInt("int_usage_counter_v2", -1));
		host.run("click neutral");
		assertFalse(MainActivity.prefs.contains("bool_rated_v2") || MainActivity.prefs.contains("bool_dontAskToRateAgain_v2"));

		// never: no more rate dialog; an ad is offered instead, and none is ready
		countedGame(1800000L, 4);
		assertEquals(rateTitle, latestDialogTitle());
		host.run("click negative");
		assertTrue(MainActivity.prefs.getBoolean("bool_dontAskToRateAgain_v2", false));
		// Clearing earlier toasts makes sure the toast read next comes from this game.
		ShadowToast.reset();
		countedGame(1800000L, 4);
		assertEquals(activity.getString(R.string.ad_unavailable), ShadowToast.getTextOfLatestToast());
		// After the ad fallback the counter is left at 5, not reset as it is when the rate dialog
		// is shown.
		assertEquals(5, MainActivity.prefs.getInt("int_usage_counter_v2", 0));
	}
}
