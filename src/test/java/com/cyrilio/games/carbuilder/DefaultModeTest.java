/*
 * Plays one default-mode game from start to finish through the Launch host's script lines: build a
 * car from two bricks, start it, drive, drop bombs, watch the cannon timer, switch between gravity
 * and sensor control, and return to building. The checks read the activity's static fields, so
 * each step sees the state left by the steps before it. The gravity helper reads the physics
 * world's current gravity vector.
 */
package com.cyrilio.games.carbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DefaultModeTest {
	private static Vector2 gravity() {
		return MainActivity.physicsWorld.getWorld().getGravity();
	}

	@Test
	public void driveDropBombsTiltAndGoBackToBuilding() {
		Launch host = new Launch();
		host.start();
		// Two palette bricks are dragged onto the grid, Play is tapped, and the first item of the
		// mode dialog is picked. The one-second wait lets the game scene be built before it is
		// checked.
		for (String line : new String[] {"click positive", "down 392 252", "up 240 70", "down 204 252", "up 240 106",
				"tap 70 250", "click item 0", "wait 1"}) {
			host.run(line);
		}
		assertEquals(GameState.GAME, MainActivity.gameState);
		assertEquals(GameMode.DEFAULT, MainActivity.gameMode);
		// chassis, two wheels and a part per placed brick
		assertEquals(5, MainActivity.parts.size());
		assertEquals(6.3f, MainActivity.rightAnchor.x, 0.001f);
		assertSame(MainActivity.chassisSprite, MainActivity.camera.getChaseEntity());

		// holding the right arrow drives the car right
		float startX = MainActivity.chassisSprite.g();
		// A down and an up on the same point, one second apart, hold the arrow for that second.
		// The release must clear the held flag again.
		host.run("down 420 60");
		host.run("wait 1");
		host.run("up 420 60");
		assertTrue(MainActivity.chassisSprite.g() > startX + 100);
		assertFalse(MainActivity.rightArrowHeld);

		// touches on the world drop bombs, which explode when they land; the explosion goes later
		host.run("tap 200 230");
		host.run("tap 300 230");
		assertEquals(2, MainActivity.bombs.size());
		// Two seconds are enough for both bombs to land. After that, each has left the physics
		// world and been detached from its parent, while an explosion sprite stays in the world
		// layer.
		host.run("wait 2");
		for (org.andengine.c.e.a_2 bomb : MainActivity.bombs) {
			assertNull(MainActivity.physicsWorld.b().a(bomb));
			assertNull(bomb.getParent());
		}
		assertTrue(MainActivity.worldLayer.getChildren().stream().anyMatch(e -> e instanceof org.andengine.c.e.a_2
				&& ((org.andengine.c.e.a_2) e).getTextureRegion() == MainActivity.explosionRegion));
		// Four more seconds remove every explosion sprite.
		host.run("wait 4");
		assertFalse(MainActivity.worldLayer.getChildren().stream().anyMatch(e -> e instanceof org.andengine.c.e.a_2
				&& ((org.andengine.c.e.a_2) e).getTextureRegion() == MainActivity.explosionRegion));

		// the cannon timer drops shots, each taken away four seconds later
		assertTrue(MainActivity.shots.size() >= 1 && MainActivity.shots.size() <= 3);
		assertTrue(MainActivity.durianSound.getPlayCount() >= 5);

		// sensor control: the first reading is the baseline, then gravity follows the tilt
		host.run("tap 420 153");
		assertEquals(ControlMode.SENSOR, MainActivity.controlMode);
		assertEquals(1, MainActivity.modeButton.getCurrentTileIndex());
		assertTrue(MainActivity.spaceSprite.isVisible());
		assertTrue(MainActivity.hudScene.getTouchAreas().contains(MainActivity.sensorButton));
		// The first reading only sets the baseline, so the y it leaves is the same one gravity
		// control restores when switched back.
		host.run("sensor 1 2 9.8");
		assertEquals(-24.516624f, gravity().y, 0.001f);
		host.run("sensor 3 2 9.8");
		assertEquals(4f, gravity().x, 0.001f);
		assertEquals(0f, gravity().y, 0.001f);
		host.run("tap 420 153");
		assertEquals(ControlMode.GRAVITY, MainActivity.controlMode);
		assertEquals(-24.516624f, gravity().y, 0.001f);
		assertFalse(MainActivity.spaceSprite.isVisible());

		// back to building, the bricks where they were left
		host.run("back");
		// A tenth of a second lets several engine frames pass before the build state is checked.
		host.run("wait 0.1");
		assertEquals(GameState.BUILD, MainActivity.gameState);
		assertEquals(240, BrickGrid.bricks.get(0).g(), 0.01);
		assertTrue(BrickGrid.bricks.get(0).isVisible());
		assertTrue(MainActivity.parts.isEmpty());
		assertTrue(MainActivity.shots.isEmpty());
		// The usage counter read by the rate prompt is stored by the time the game has been left.
		assertNotNull(MainActivity.prefs.getAll().get("int_usage_counter_v2"));
	}
}
