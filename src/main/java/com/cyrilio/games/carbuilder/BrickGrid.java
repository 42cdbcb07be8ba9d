package com.cyrilio.games.carbuilder;

import android.content.ContentValues;

import java.util.ArrayList;

import org.andengine.c.c_2;

/**
 * Static 5-row by 10-column placement grid. An item covering several cells is stored in each of
 * them, and all but its origin are marked anchored.
 */
public class BrickGrid 
{
	/* The container to hold all bricks */
	public static ArrayList<Brick> bricks = new ArrayList<>();
	
	/**
	 * Grid state is static, so it is shared by every scene until reset clears it.
	 */
	public static int levelIndex = 1;
	
	/* The grid where each item is a Brick from bricks */
	public static Brick[][] cells = {new Brick[10], new Brick[10], 
		new Brick[10], new Brick[10], new Brick[10]};
	
	/* Marks cells that are covered by an item but are not the item's origin cell */
	private static boolean[][] anchored = {new boolean[10], new boolean[10], 
		new boolean[10], new boolean[10], new boolean[10]};
	
	/* Registers a Brick into the main ArrayList */
	public static void add(Brick sprite)
	{
		bricks.add(sprite);
	}
	
	/* Clear all sprites and reset the grid */
	public static void reset(c_2 layer, org.andengine.c.c.e scene)
	{
		// Every registered item is detached from the layer and the scene's touch areas before the
		// list and grid are emptied.
		for (Brick brick : bricks)
		{
			layer.d(brick);
			if (brick.attached != null)
			{
				brick.attached.H();
			}
			scene.b((org.andengine.c.c.d) brick);
			brick.H();
		}
		bricks.clear();
		for (int y = 0; y < 5; y++)
			for (int x = 0; x < 10; x++)
			{
				cells[y][x] = null;
				anchored[y][x] = false;
			}
	}
	
	/* Count how many grid cells are occupied */
	public static int countBricks()
	{
		// Counts occupied cells, not distinct items: an item covering six cells adds six.
		int c = 0;
		for (int y = 0; y < 5; y++)
			for (int x = 0; x < 10; x++)
			{
				if (cells[y][x] != null)
					c++;
			}
		return c;
	}
	
	/* Remove a Brick pointer from the grid */
	public static synchronized void removeBrick(Brick item)
	{
		for (int y = 0; y < 5; y++)
		{
			for (int x = 0; x < 10; x++)
			{
				// Clears every cell that holds the item, since a multi-cell item appears in
				// several.
				if (cells[y][x] != null && cells[y][x].equals(item))
				{
					cells[y][x] = null;
					anchored[y][x] = false;
				}
			}
		}
		item.level = Brick.OFF_GRID;
	}
	
	/* Clamps the position so the item fits into the grid and places it there,
	 * sending every item it overlaps back to its spawn position.
	 * */
	public static synchronized void placeBrick(Brick item, int Y, int X, int rows, int columns)
	{
		if (Y < 0) Y = 0;
		if (X < 0) X = 0;
		// Clamps so the item's far edge stays inside the grid. Example: width 3 at X=9 moves to
		// X=7.
		if (Y > 5 - rows) Y = 5 - rows;
		if (X > 10 - columns) X = 10 - columns;
		// Tags are compared with ==, which matches by reference; only the "lol1" literal itself
		// takes the small-item path.
		if (item.tag == "lol1") placeSmallBrick(item, Y, X);
		else placeLargeBrick(item, Y, X, rows, columns);
	}
	
	/* This item covers the middle cell of its first row and all three cells of the row below */
	private static synchronized void placeSmallBrick(Brick item, int Y, int X)
	{
		boolean mustUpdate = false;
		// The item is first taken out of its old cells so it never holds two places at once.
		removeBrick(item);
		item.level = 0;
		
		for (int y = Y; y < Y + 2; y++)
			for (int x = X; x < X + 3; x++)
			{
				// The first row keeps only its middle cell; the second row keeps all three.
				if (y == Y && x != X + 1) continue;
				if (cells[y][x] != null)
				{
					// An overlapped item goes back to its spawn point and leaves the grid before
					// this item claims the cell.
					cells[y][x].moveTo(cells[y][x].spawnX, cells[y][x].spawnY);
					removeBrick(cells[y][x]);
					mustUpdate = true;
				}
				cells[y][x] = item;
				// Only second-row cells are anchored, so the top middle cell counts as this item's
				// origin for saving.
				if (y == Y + 1) anchored[y][x] = true;
			}
		
		if (mustUpdate)
		{
			// The parts are marked as changed once, and only if something was displaced.
			MainActivity.partsChanged = true;
		}
	}
	
	private static synchronized void placeLargeBrick(Brick item, int Y, int X, int rows, int columns)
	{
		boolean mustUpdate = false;
		removeBrick(item);
		item.level = 0;
		for (int x = X; x < X + columns; x++)
			for (int y = Y; y < Y + rows; y++)
			{
				if (cells[y][x] != null) 
				{
					cells[y][x].moveTo(cells[y][x].spawnX, cells[y][x].spawnY);
					removeBrick(cells[y][x]);
					mustUpdate = true;
				}
				cells[y][x] = item;
				// Every cell except the top-left origin is anchored, so each item is saved once.
				if (y != Y || x != X) anchored[y][x] = true;
			}
		if (mustUpdate) MainActivity.partsChanged = true;
	}
	
	/**
	 * Builds one record per item from unanchored origin cells: row, column, height, width and tag.
	 */
	public static ArrayList<ContentValues> getBrickValues()
	{
		ArrayList<ContentValues> saveData = new ArrayList<>();
		ContentValues tempCarrier;
		// Each "lol1" item gets a holder of its own, added when the next one in the row is found or
		// at the row's end.
		ContentValues tempHolder = null;
		Boolean foundLimo = false;
		
		for (int y = 0; y < 5; y++)
		{
			for (int x = 0; x < 10; x++)
			{
				if (cells[y][x] != null)
				{
					if (!anchored[y][x])
					{
						if (cells[y][x].tag != "lol1")
						{
							tempCarrier = new ContentValues(5);
							tempCarrier.put("r", y);
							tempCarrier.put("c", x);
							tempCarrier.put("bH", cells[y][x].rows);
							tempCarrier.put("bW", cells[y][x].columns);
							tempCarrier.put("type", cells[y][x].tag);
							
							saveData.add(tempCarrier);
						}
						else 
						{
							if (foundLimo) saveData.add(tempHolder);
							tempHolder = new ContentValues(5);
							tempHolder.put("r", y);
							tempHolder.put("c", x);
							// The "lol1" record always stores a 2 by 3 size instead of the
							// sprite's own.
							tempHolder.put("bH", 2);
							tempHolder.put("bW", 3);
							tempHolder.put("type", "lol1");
							
							foundLimo = true;
						}
					}
				}
			}
			// The row's last "lol1" record is appended after the other items found in the same row.
			if (foundLimo)
			{
				saveData.add(tempHolder);
				foundLimo = false;
			}
		}
		
		return saveData;
	}

	/**
	 * Returns the level of the first "cannon" item in registration order, or OFF_GRID if
	 * there is none.
	 */
	public static int getCannonPower() 
	{
		for (Brick brick : bricks)
		{
			if (brick.tag == "cannon")
			{
				return brick.level;
			}
		}
		
		return Brick.OFF_GRID;
	}

	/**
	 * Only origin cells are checked, so a grid cannon counts once.
	 */
	public static boolean hasCannon() 
	{
		for (int y = 0; y < 5; y++)
		{
			for (int x = 0; x < 10; x++)
			{
				if (cells[y][x] != null)
				{
					if (!anchored[y][x])
					{
						if (cells[y][x].tag == "cannon")
						{
							return true;
						}
					}
				}
			}
		}
		
		return false;
	}

	/**
	 * Columns spanned by the placed bricks, from the leftmost to the rightmost used cell; 0 when
	 * the grid is empty.
	 */
	public static int getWidth()
	{
		return span(true);
	}

	/**
	 * Rows spanned by the placed bricks, from the lowest to the highest used cell; 0 when the grid
	 * is empty.
	 */
	public static int getHeight()
	{
		return span(false);
	}

	private static int span(boolean columns)
	{
		int first = 10, last = -1;
		for (int y = 0; y < 5; y++)
			for (int x = 0; x < 10; x++)
				if (cells[y][x] != null)
				{
					first = Math.min(first, columns ? x : y);
					last = Math.max(last, columns ? x : y);
				}
		return last < 0 ? 0 : last - first + 1;
	}
}
