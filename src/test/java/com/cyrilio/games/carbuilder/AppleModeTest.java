/*
 * Plays an apple round from start to finish through the Launch host's scripted input. It builds a
 * car, picks mode item 1, lets apples fall, drives to the basket and back, waits out the countdown
 * and returns to building. The assertions read static MainActivity state, so each step relies on
 * the ones before it.
 */
package com.cyrilio.games.carbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppleModeTest {
	@Test
	public void catchApplesUntilTheCountdownEnds() {
		Launch host = new Launch();
		host.start();
		for (String line : new String[] {"click positive", "down 392 252", "up 240 70", "tap 70 250", "click item 1"}) {
			host.run(line);
		}
		assertEquals(GameMode.APPLE, MainActivity.gameMode);
		assertTrue(MainActivity.appleCountText.isVisible());
		assertTrue(MainActivity.mainScene.getUpdateHandlers().contains(MainActivity.appleTimer));

		// apples fall from the sky; those reaching the ground are taken away
		host.run("wait 8");
		// Counts spawns as the countdown's drop from 100; fewer apples remain than that, because
		// grounded ones are taken away.
		int spawned = 100 - MainActivity.appleTimeLeft;
		assertEquals(String.valueOf(MainActivity.appleTimeLeft), MainActivity.appleCountText.getText());
		assertTrue(spawned >= 9);
		assertTrue(MainActivity.apples.size() < spawned);

		// drive to the basket and back, then let the countdown run out
		host.run("down 420 60");
		host.run("wait 6");
		host.run("up 420 60");
		host.run("wait 1");
		// Six seconds with the right half held must carry the car past x 1200 while the round is
		// still marked running.
		assertTrue(MainActivity.chassisSprite.g() > 1200);
		assertTrue(MainActivity.appleRunning);
		host.run("down 60 60");
		host.run("wait 6");
		host.run("up 60 60");
		assertFalse(MainActivity.appleRunning);
		host.run("wait 70");
		assertEquals(0, MainActivity.appleTimeLeft);
		assertFalse(MainActivity.mainScene.getUpdateHandlers().contains(MainActivity.appleTimer));
		AlertDialog over = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(over.isShowing());
		assertTrue(Shadows.shadowOf(over).getMessage().toString().contains("Best: " + MainActivity.appleHighScore));

		host.run("click positive");
		assertEquals(GameState.BUILD, MainActivity.gameState);
		assertFalse(MainActivity.appleCountText.isVisible());
		assertTrue(MainActivity.apples.isEmpty());
	}
}
