/*
 * Checks bomb-mode edge rules on a car built without the cannon part. Firing is refused with a
 * message, the round is lost when the last bomb ends without a hit, and endBombRound keeps the
 * lower score as the best.
 */
package com.cyrilio.games.carbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BombRulesTest {
	@Test
	public void noCannonNoBombsLeftAndTheLowerScoreKept() {
		Launch host = new Launch();
		MainActivity activity = host.start();
		for (String line : new String[] {"click positive", "down 392 252", "up 240 70",
				"tap 70 250", "click item 2", "click buttonStartBombGame", "wait 1"}) {
			host.run(line);
		}
		// a car without a cannon brick cannot fire, and is told so
		assertNull(MainActivity.cannonPart);
		host.run("tap 420 153");
		host.run("wait 2");
		assertEquals(10, MainActivity.bombsRemaining);
		assertEquals(activity.getString(R.string.bomb_no_cannon), MainActivity.messageText.getText());

		// the last bomb ending without a hit loses the round
		BombTimerAction tick = new BombTimerAction(activity);
		org.andengine.b.b.b.b timer = (org.andengine.b.b.b.b) MainActivity.bombTimer;
		// Sets up the last-bomb case by hand: one dropped bomb, none left, score 10 and the round
		// running.
		activity.addBomb(100, 200);
		MainActivity.bombsRemaining = 0;
		MainActivity.bombScore = 10;
		MainActivity.bombRunning = true;
		tick.a(timer);
		// Two ticks leave the round open and the third closes it, so the ending waits several
		// timer runs rather than one.
		tick.a(timer);
		assertFalse(MainActivity.bombDone);
		tick.a(timer);
		assertTrue(MainActivity.bombDone);
		assertFalse(MainActivity.bombWon);
		assertTrue(MainActivity.droppedBombs.isEmpty());
		assertEquals("Out of bombs", MainActivity.messageText.getText());
		assertFalse(MainActivity.mainScene.getUpdateHandlers().contains(timer));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals(10, MainActivity.bombHighScore);

		// a higher score leaves the best as it is
		MainActivity.bombScore = 12;
		activity.endBombRound();
		assertEquals(10, MainActivity.bombHighScore);
		assertEquals(10, MainActivity.prefs.getInt("int_bomb_highscore", 0));
	}
}
