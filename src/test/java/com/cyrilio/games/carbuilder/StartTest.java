/*
 * Checks the build screen right after launch: the build state, every grid tile shown on the UI
 * layer, and all 16 palette bricks plus Play and Reset registered as touch areas of the main
 * scene.
 */
package com.cyrilio.games.carbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launchShowsTheBuildScreen() {
		new Launch().start();

		assertEquals(GameState.BUILD, MainActivity.gameState);
		for (org.andengine.c.b.d[] row : MainActivity.gridTiles) {
			for (org.andengine.c.b.d tile : row) {
				assertTrue(tile.isVisible());
				assertSame(MainActivity.uiLayer, tile.getParent());
			}
		}
		assertEquals(16, BrickGrid.bricks.size());
		// containsAll allows the scene to register other touch areas as well.
		assertTrue(MainActivity.mainScene.getTouchAreas().containsAll(BrickGrid.bricks));
		assertTrue(MainActivity.mainScene.getTouchAreas().contains(MainActivity.playButton));
		assertTrue(MainActivity.mainScene.getTouchAreas().contains(MainActivity.resetButton));
	}
}
