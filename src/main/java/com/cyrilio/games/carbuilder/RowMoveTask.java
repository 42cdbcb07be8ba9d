/*
 * Runnable that animates a move from row fromIndex to row toIndex. It shifts the carts on those
 * two levels, turns both wheels and rotates the row sprite, and each animation is given
 * frictionValue as its duration.
 */
package com.cyrilio.games.carbuilder;

import java.util.ArrayList;

class RowMoveTask implements Runnable {
	final GingerCartActivity activity;
	private final int fromIndex;
	private final int toIndex;

	RowMoveTask(GingerCartActivity activity, int fromIndex, int toIndex) {
		this.activity = activity;
		this.fromIndex = fromIndex;
		this.toIndex = toIndex;
	}

	@Override
	public void run() {
		for (GridItemSprite cart: (ArrayList<GridItemSprite>) GridManager.cartList) { // Move blocks
			// Carts on level 0 are skipped, even when fromIndex or toIndex is 0.
			if (cart.level == 0) continue;
			// Carts on fromIndex animate up and carts on toIndex animate down; carts on any other
			// level stay where they are.
			if (cart.level == fromIndex) {
				cart.animateUp();
			} else if (cart.level == toIndex) {
				cart.animateDown();
			}
		}
		// Move wheel accordingly
		if (toIndex > fromIndex) {
			GingerCartActivity.leftWheel.a(new org.andengine.c.a.i(GingerCartActivity.frictionValue, 0.0f, 180.0f));
			GingerCartActivity.rightWheel.a(new org.andengine.c.a.i(GingerCartActivity.frictionValue, 0.0f, 180.0f));
		} else {
			GingerCartActivity.leftWheel.a(new org.andengine.c.a.i(GingerCartActivity.frictionValue, 180.0f, 0.0f));
			GingerCartActivity.rightWheel.a(new org.andengine.c.a.i(GingerCartActivity.frictionValue, 180.0f, 0.0f));
		}
		// Tween the row sprite between the two positions
		final float fromFactor = 1f - (fromIndex - 1f) / GingerCartActivity.maxPlayers;
		final float fromAngle = 720 * fromFactor;
		final float toFactor = 1f - (toIndex - 1f) / GingerCartActivity.maxPlayers;
		final float toAngle = 720 * toFactor;
		GingerCartActivity.rowSprite.a(new org.andengine.c.a.g(GingerCartActivity.frictionValue, fromAngle, toAngle));
	}
}
