/*
 * Timer callback that, through the GameTickHandler's activity, calls removeSprite on the static
 * cannonBody and then resetCannon.
 */
package com.cyrilio.games.carbuilder;

class RestartCallback implements org.andengine.b.b.b.a
{
	final GameTickHandler parentGTH;
	
	RestartCallback(final GameTickHandler gameTickHandler)
	{
		parentGTH = gameTickHandler;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) 
	{
		parentGTH.activity.removeSprite(GingerCartActivity.cannonBody);
		parentGTH.activity.resetCannon();
	}
}
