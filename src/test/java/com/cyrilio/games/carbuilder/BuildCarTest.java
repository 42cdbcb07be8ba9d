package com.cyrilio.games.carbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BuildCarTest {
	private static Brick brick(int index) {
		return BrickGrid.bricks.get(index);
	}

	@Test
	public void dragBricksOntoTheGridAndReset() {
		Launch host = new Launch();
		host.start();
		host.run("click positive");
		Brick longBrick = brick(0);
		Brick cannon = brick(4);
		Brick fourWide = brick(2);

		// dragged over the grid, the cells it would cover are marked
		host.run("down 392 252");
		host.run("move 240 72");
		assertTrue(MainActivity.rowMarkers[0].isVisible());
		assertTrue(MainActivity.columnMarkers[2].isVisible() && MainActivity.columnMarkers[7].isVisible());
		assertFalse(MainActivity.columnMarkers[8].isVisible());
		assertTrue(MainActivity.brickHighlight.isVisible());
		host.run("up 240 70");
		assertSame(longBrick, BrickGrid.cells[0][2]);
		assertSame(longBrick, BrickGrid.cells[0][7]);
		assertEquals(240, longBrick.g(), 0.01);
		assertEquals(68, longBrick.h(), 0.01);
		assertFalse(MainActivity.rowMarkers[0].isVisible());

		// over a taken cell the selection says so; released there, it displaces the other brick
		host.run("down 60 118");
		host.run("move 252 70");
		assertTrue(MainActivity.placementBlocked);
		host.run("up 252 70");
		assertSame(cannon, BrickGrid.cells[0][5]);
		assertNull(BrickGrid.cells[0][2]);
		assertEquals(392, longBrick.g(), 0.01);
		assertEquals(252, longBrick.h(), 0.01);

		// released off the grid it goes back to the palette
		host.run("down 60 36");
		host.run("up 440 20");
		assertEquals(60, fourWide.g(), 0.01);
		assertEquals(36, fourWide.h(), 0.01);
		assertEquals(1, BrickGrid.getBrickValues().size());

		// held still for a second over the grid, it is dropped there
		host.run("down 84 159");
		host.run("move 200 150");
		host.run("wait 1.5");
		assertNull(Brick.selected);
		assertSame(brick(5), BrickGrid.cells[2][3]);

		// Play opens the mode dialog
		host.run("tap 70 250");
		AlertDialog modes = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(modes);
		assertEquals(3, org.robolectric.Shadows.shadowOf(modes).getItems().length);
		modes.dismiss();

		// Reset empties the grid and lays the palette out again
		host.run("tap 410 33");
		assertEquals(0, BrickGrid.getBrickValues().size());
		assertEquals(16, BrickGrid.bricks.size());
		assertEquals(392, brick(0).g(), 0.01);
		assertTrue(MainActivity.mainScene.getTouchAreas().contains(brick(0)));
	}
}
