package com.cyrilio.games.carbuilder;

/**
 * Fires while an item is selected; once a full second passes since the last touch, the timer stops
 * and a touch with action 1 is replayed on the selected item.
 */
class CartTimerCallback implements org.andengine.b.b.b.a
{
	final GridItemSprite cart;
	
	CartTimerCallback(final GridItemSprite pCart)
	{
		cart = pCart;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) 
	{
		GridItemSprite.tempTime.setToNow();
		if (GridItemSprite.selected == null)
		{
			GingerCartActivity.scene.b(GridItemSprite.tickTimer);
		}
		else if (GridItemSprite.tempTime.toMillis(false)-GridItemSprite.lastTouchTime.toMillis(false) >= 1000)
		{
			GingerCartActivity.scene.b(GridItemSprite.tickTimer);
			GridItemSprite.selected.handleTouch(1, GridItemSprite.selected.n(), GridItemSprite.selected.o());
		}
	}
}
