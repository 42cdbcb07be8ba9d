/*
 * Drives the activity's drop methods directly, with no touches, to check two default-mode rules:
 * how many bombs are kept, and where shots begin and how fast they move.
 */
package com.cyrilio.games.carbuilder;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Vector2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultModeRulesTest {
	@Test
	public void bombsStopAtElevenAndShotsStartInsideTheWalls() {
		MainActivity activity = new Launch().start();

		// Twelve drops at x positions 20 apart leave only eleven bombs in the list.
		for (int i = 0; i < 12; i++) {
			activity.dropBomb(100 + i * 20, 200);
		}
		assertEquals(11, MainActivity.bombs.size());

		activity.dropShot(1430, 20);
		activity.dropShot(0, -10);
		activity.dropShot(700, 20);
		// The three shots end up at 1430, at 10 (from 0) and at 720 (from 700), and each is read
		// back in the order it was dropped.
		assertEquals(1430, MainActivity.shots.get(0).g(), 0.01);
		assertEquals(10, MainActivity.shots.get(1).g(), 0.01);
		assertEquals(720, MainActivity.shots.get(2).g(), 0.01);
		// the sideways speed comes from the offset before it is clamped
		Vector2 velocity = MainActivity.physicsWorld.b().a(MainActivity.shots.get(0)).b().getLinearVelocity();
		assertEquals(-8f, velocity.x, 0.001f);
		assertEquals(-57.6f, velocity.y, 0.001f);
	}
}
