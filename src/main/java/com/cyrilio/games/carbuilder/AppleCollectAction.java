package com.cyrilio.games.carbuilder;

import java.util.ArrayList;

/**
 * Timer action that takes away the faded copies of caught apples and returns each to the apple
 * pool.
 */
class AppleCollectAction implements org.andengine.b.b.b.a
{
	final MainActivity activity;
	private final ArrayList<org.andengine.c.e.e> sprites;
	
	AppleCollectAction(MainActivity parentActivity, ArrayList<org.andengine.c.e.e> spriteList)
	{
		activity = parentActivity;
		sprites = spriteList;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) 
	{

		for (org.andengine.c.e.e sprite : sprites)
		{
			sprite.a_();
			activity.removeSprite(sprite);
			MainActivity.entityPool.c(sprite);
		}
	}
}
