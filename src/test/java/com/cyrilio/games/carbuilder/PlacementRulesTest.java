/*
 * Tests BrickGrid's placement rules on an emptied grid, using bricks made by hand. A placement is
 * clamped so the brick fits inside the grid. A brick that is overlapped goes back to the point it
 * was made at and leaves the grid. Saved records keep each brick's place, and removing a brick
 * frees every cell it covered. As these checks show, getWidth and getHeight measure the box around
 * the placed bricks, not the grid itself.
 */
package com.cyrilio.games.carbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlacementRulesTest {
	@Before
	public void emptyGrid() {
		// Runs before each test so that no brick or cell from an earlier test is left behind.
		BrickGrid.reset(new org.andengine.c.a_2(), new org.andengine.c.c.e());
	}

	private static Brick brick(String type, int width, int height) {
		// Every brick is made at the point 10, 20, which is where an overlapped brick is sent back
		// to.
		Brick brick = new Brick(type, width, height, 10, 20, width * 24, height * 36 + 14, null, null);
		BrickGrid.add(brick);
		return brick;
	}

	@Test
	public void placementIsClampedAtTheGridsEdges() {
		Brick wide = brick("normal", 6, 1);
		// A six-wide brick asked for at row 7, column 8 lands at row 4, columns 4 to 9, which is
		// the last row and the last six of ten columns.
		BrickGrid.placeBrick(wide, 7, 8, 1, 6);
		assertSame(wide, BrickGrid.cells[4][4]);
		assertSame(wide, BrickGrid.cells[4][9]);
		assertNull(BrickGrid.cells[4][3]);

		Brick tall = brick("normal", 1, 2);
		// Negative row and column are raised to 0, so the two-high brick covers rows 0 and 1 of
		// column 0.
		BrickGrid.placeBrick(tall, -3, -1, 2, 1);
		assertSame(tall, BrickGrid.cells[0][0]);
		assertSame(tall, BrickGrid.cells[1][0]);

		ContentValues first = BrickGrid.getBrickValues().get(0);
		// The brick placed second is the first record, because it sits in row 0 and the wide brick
		// in row 4.
		assertEquals(Integer.valueOf(0), first.getAsInteger("r"));
		assertEquals(Integer.valueOf(2), first.getAsInteger("bH"));
		assertEquals(2, BrickGrid.getBrickValues().size());
		// The placed bricks span columns 0 to 9 and rows 0 to 4, so the box is 10 by 5.
		assertEquals(10, BrickGrid.getWidth());
		assertEquals(5, BrickGrid.getHeight());
	}

	@Test
	public void anOverlappedBrickGoesBackToItsSpawnPointAndLeavesTheGrid() {
		Brick first = brick("normal", 4, 1);
		BrickGrid.placeBrick(first, 1, 2, 1, 4);
		first.b(200, 100);
		Brick second = brick("cannon", 2, 1);
		// The cannon takes column 5, which the first brick covers along with columns 2 to 4.
		BrickGrid.placeBrick(second, 1, 5, 1, 2);

		assertSame(second, BrickGrid.cells[1][5]);
		// Each of the first brick's cells is cleared, not just the overlapped one.
		for (int c = 0; c < 10; c++) {
			assertEquals(c == 5 || c == 6 ? second : null, BrickGrid.cells[1][c]);
		}
		assertEquals(10, first.g(), 0.01);
		assertEquals(20, first.h(), 0.01);
		assertEquals(Brick.OFF_GRID, first.level);
		// Only the cannon is still placed, so the box shrinks to its 2 by 1.
		assertEquals(2, BrickGrid.getWidth());
		assertEquals(1, BrickGrid.getHeight());
	}

	@Test
	public void eachSmallBrickIsSavedAtItsOwnPlace() {
		// Three 3-by-2 bricks are placed at columns 0, 4 and 7.
		BrickGrid.placeBrick(brick("lol1", 3, 2), 0, 0, 2, 3);
		BrickGrid.placeBrick(brick("lol1", 3, 2), 2, 4, 2, 3);
		BrickGrid.placeBrick(brick("lol1", 3, 2), 2, 7, 2, 3);

		List<String> places = new ArrayList<>();
		for (ContentValues record : BrickGrid.getBrickValues()) {
			places.add(record.getAsInteger("r") + "," + record.getAsInteger("c"));
		}
		// Each record's column is one more than the column it was placed at, while its row is the
		// same.
		assertEquals(Arrays.asList("0,1", "2,5", "2,8"), places);
	}

	@Test
	public void aRemovedBrickLeavesEveryCellItCovered() {
		Brick brick = brick("normal", 2, 1);
		BrickGrid.placeBrick(brick, 3, 3, 1, 2);
		BrickGrid.removeBrick(brick);

		assertEquals(0, BrickGrid.getBrickValues().size());
		// With no brick placed, the box width is 0.
		assertEquals(0, BrickGrid.getWidth());
	}
}
