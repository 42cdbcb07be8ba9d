package com.cyrilio.games.carbuilder;

import java.util.ArrayList;

/**
 * Timer action that takes away the faded copies of caught apples and returns each to the apple
 * pool.
 */
class AppleCollectAction implements org.andengine.b.b.b.a
{
	final MainActivity activity;
	private final ArrayList sprites;
	
	AppleCollectAction(MainActivity parentActivity, ArrayList spriteList)
	{
		activity = parentActivity;
		sprites = spriteList;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) 
	{

		for (Object obj : sprites)
		{
			((org.andengine.c.e.e)obj).a_();
			activity.removeSprite((org.andengine.c.e.e)obj);
			MainActivity.entityPool.c(obj);
		}
	}
}
