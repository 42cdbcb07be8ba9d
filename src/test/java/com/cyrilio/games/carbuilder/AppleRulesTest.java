package com.cyrilio.games.carbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppleRulesTest {
	@Test
	public void groundDropsCollectionRearmingAndHighScore() {
		Launch host = new Launch();
		MainActivity activity = host.start();
		for (String line : new String[] {"click positive", "down 392 252", "up 240 70", "tap 70 250", "click item 1"}) {
			host.run(line);
		}
		AppleSpawnHandler tick = new AppleSpawnHandler(activity);
		org.andengine.b.b.b.b timer = (org.andengine.b.b.b.b) MainActivity.appleTimer;

		// an apple on a ground line is taken away to the pool, from which the next spawns; one in the air stays
		activity.spawnApple();
		activity.spawnApple();
		org.andengine.c.e.e grounded = MainActivity.apples.get(0);
		org.andengine.c.e.e falling = MainActivity.apples.get(1);
		grounded.b(500, 40);
		falling.b(500, 200);
		tick.a(timer);
		assertEquals(288, grounded.h(), 0.01);
		assertEquals(2, MainActivity.apples.size());
		assertEquals(200, falling.h(), 0.01);

		// past the basket mark apples touching the basket are collected once, re-armed back below 1080
		MainActivity.chassisSprite.b(1250, 40);
		falling.b(1292, 126);
		int spawnedBefore = MainActivity.apples.size();
		tick.a(timer);
		assertEquals(1, MainActivity.appleScore);
		assertEquals(1, MainActivity.cashSound.getPlayCount());
		assertTrue(MainActivity.appleRunning);
		assertEquals(spawnedBefore - 1, MainActivity.apples.size());
		org.andengine.c.e.e second = MainActivity.apples.get(0);
		second.b(1292, 126);
		tick.a(timer);
		assertEquals(1, MainActivity.appleScore);
		MainActivity.chassisSprite.b(1000, 40);
		tick.a(timer);
		assertFalse(MainActivity.appleRunning);

		// the faded copy goes back to the pool after a second and a half
		host.run("wait 2");
		assertFalse(MainActivity.worldLayer.getChildren().contains(falling));

		// the high score is kept only when beaten
		MainActivity.appleHighScore = 5;
		MainActivity.appleScore = 3;
		activity.endAppleRound();
		assertEquals(5, MainActivity.appleHighScore);
		assertFalse(MainActivity.prefs.contains("int_apple_highscore"));
		MainActivity.appleScore = 7;
		activity.endAppleRound();
		assertEquals(7, MainActivity.appleHighScore);
		assertEquals(7, MainActivity.prefs.getInt("int_apple_highscore", 0));
	}
}
