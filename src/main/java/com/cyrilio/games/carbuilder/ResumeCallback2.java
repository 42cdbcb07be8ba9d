/*
 * Timer callback that calls removeSprite on the static cannonShot through the GameTickHandler's
 * activity.
 */
package com.cyrilio.games.carbuilder;

class ResumeCallback2 implements org.andengine.b.b.b.a
{
	final GameTickHandler parentGTH;
	
	ResumeCallback2(final GameTickHandler gameTickHandler)
	{
		parentGTH = gameTickHandler;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) 
	{
		parentGTH.activity.removeSprite(GingerCartActivity.cannonShot);
	}
}
