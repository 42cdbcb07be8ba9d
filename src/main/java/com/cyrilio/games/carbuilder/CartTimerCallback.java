/*
 * Timer callback over Brick's static state: with no selected brick it calls
 * mainScene.b(Brick.tickTimer); otherwise it waits until 1000 ms have passed since lastTouchTime,
 * then does the same and calls handleTouch(1, ...) on the selection.
 */
package com.cyrilio.games.carbuilder;

class CartTimerCallback implements org.andengine.b.b.b.a
{
	final Brick brick;
	
	CartTimerCallback(final Brick pBrick)
	{
		brick = pBrick;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) 
	{
		Brick.tempTime.setToNow();
		if (Brick.selected == null)
		{
			MainActivity.mainScene.b(Brick.tickTimer);
		}
		else if (Brick.tempTime.toMillis(false)-Brick.lastTouchTime.toMillis(false) >= 1000)
		{
			MainActivity.mainScene.b(Brick.tickTimer);
			Brick.selected.handleTouch(1, Brick.selected.g(), Brick.selected.h());
		}
	}
}
