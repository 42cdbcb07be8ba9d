/*
 * Plays a whole bomb round through Launch. It builds a car with one extra part dragged on, picks
 * mode item 2, starts the bomb game and taps the cannon until the round ends. It then checks the
 * score, the best score in memory and in prefs, and the message, before OK resets everything for
 * building.
 */
package com.cyrilio.games.carbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BombModeTest {
	@Test
	public void fireTheCannonUntilTheRoundEnds() {
		Launch host = new Launch();
		host.start();
		for (String line : new String[] {"click positive", "down 392 252", "up 240 70", "down 60 118", "up 300 106",
				"tap 70 250", "click item 2", "click buttonStartBombGame", "wait 1"}) {
			host.run(line);
		}
		assertEquals(GameMode.BOMB, MainActivity.gameMode);
		assertEquals(GameState.GAME, MainActivity.gameState);
		assertTrue(DualCameraEngine.enabled);
		assertTrue(MainActivity.cabinFrame.isVisible());
		assertTrue(MainActivity.hudScene.getTouchAreas().contains(MainActivity.cannonButton));
		assertFalse(MainActivity.parts.contains(MainActivity.cannonPart));

		int shots = 0;
		// Stops on bombDone or after ten shots, with the bomb count checked after each tap; each
		// shot must make the camera chase the first dropped bomb, and seven seconds lets it finish
		// before the next tap.
		while (!MainActivity.bombDone && shots < 10) {
			host.run("tap 420 153");
			shots++;
			assertEquals(10 - shots, MainActivity.bombsRemaining);
			assertSame(MainActivity.droppedBombs.get(0), MainActivity.camera.getChaseEntity());
			host.run("wait 7");
		}
		assertTrue(MainActivity.bombDone);
		assertEquals(shots, MainActivity.bombScore);
		// The best equals this round's shots, so the test relies on no earlier best being stored.
		assertEquals(shots, MainActivity.bombHighScore);
		assertEquals(shots, MainActivity.prefs.getInt("int_bomb_highscore", 0));
		assertEquals(MainActivity.bombWon ? "Hit!" : "Out of bombs", MainActivity.messageText.getText());
		AlertDialog over = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(Shadows.shadowOf(over).getMessage().toString().contains("Best: " + shots));

		host.run("click positive");
		assertEquals(GameState.BUILD, MainActivity.gameState);
		assertFalse(MainActivity.cabinFrame.isVisible());
		assertFalse(MainActivity.cannonButton.isVisible());
		assertTrue(MainActivity.droppedBombs.isEmpty());
		assertEquals(10, MainActivity.bombsRemaining);
	}
}
