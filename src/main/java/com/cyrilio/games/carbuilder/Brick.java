package com.cyrilio.games.carbuilder;

import android.text.format.Time;

/**
 * A palette brick the player drags onto the build grid. It follows the finger; over the grid the
 * rows and columns it would cover are marked, and on release it snaps into those cells through
 * BrickGrid.placeBrick. Released off the grid, or dragged off it, it goes back to its spawn point
 * and leaves the grid. A brick held still for a second is dropped by CartTimerCallback.
 */
class Brick extends org.andengine.c.e.e
{
	/** level of a brick that is not on the grid; placed bricks have level 0 */
	static final int OFF_GRID = -1;

	/* The brick being dragged, and the timer that drops it once the finger rests */
	static Brick selected;
	static org.andengine.b.b.b.b tickTimer;
	static final Time tempTime = new Time();
	static final Time lastTouchTime = new Time();

	final String tag;
	final int rows;
	final int columns;
	int level = OFF_GRID;
	final float spawnX;
	final float spawnY;
	/* An entity that goes with the brick, detached with it by BrickGrid.reset */
	org.andengine.c.c_2 attached;

	Brick(String t, int bW, int bH, float x, float y, float w, float h,
			org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbo)
	{
		super(x, y, w, h, region, vbo);
		tag = t;
		columns = bW;
		rows = bH;
		spawnX = x;
		spawnY = y;
	}

	void moveTo(float x, float y)
	{
		b(x, y);
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
	{
		handleTouch(pSceneTouchEvent.e(), pSceneTouchEvent.b(), pSceneTouchEvent.c());
		return true;
	}

	/* Grid column and row of the brick's first cell when centred at (x, y), kept inside the grid */
	private int column(float x)
	{
		return Math.max(0, Math.min(10 - columns, Math.round((x - columns * 12 - 120) / 24)));
	}

	private int row(float y)
	{
		return Math.max(0, Math.min(5 - rows, Math.round((y - rows * 18 - 50) / 36)));
	}

	private static boolean overGrid(float x, float y)
	{
		return x >= 120 && x <= 360 && y >= 50 && y <= 230;
	}

	/* action: 0 down, 1 up, 2 move; (x, y) is where the brick's centre goes */
	void handleTouch(int action, float x, float y)
	{
		lastTouchTime.setToNow();
		if (action == 0)
		{
			selected = this;
			MainActivity.mainScene.b(tickTimer);
			tickTimer = new org.andengine.b.b.b.b(0.1f, true, new CartTimerCallback(this));
			MainActivity.mainScene.a(tickTimer);
		}
		if (selected != this)
			return;
		b(x, y);
		if (!overGrid(x, y))
		{
			showSelection(false);
			if (action == 1 || level == 0)
			{
				// Released off the grid, or dragged off it: back to the palette
				selected = null;
				moveTo(spawnX, spawnY);
				BrickGrid.removeBrick(this);
			}
			return;
		}
		int r = row(y), c = column(x);
		MainActivity.updateSelection(r, c, rows, columns);
		float cellX = c * 24 + 120 + columns * 12;
		float cellY = r * 36 + 50 + rows * 18;
		if (action == 1)
		{
			selected = null;
			showSelection(false);
			BrickGrid.placeBrick(this, r, c, rows, columns);
			moveTo(cellX, cellY);
		}
		else
		{
			MainActivity.brickHighlight.b(cellX, cellY);
			showSelection(true);
		}
	}

	private static void showSelection(boolean visible)
	{
		if (!visible)
			MainActivity.clearSelection();
		for (int r = 0; r < 5; r++)
			MainActivity.rowMarkers[r].a(MainActivity.rowSelected[r].booleanValue());
		for (int c = 0; c < 10; c++)
			MainActivity.columnMarkers[c].a(MainActivity.columnSelected[c].booleanValue());
		MainActivity.brickHighlight.a(visible);
	}
}
