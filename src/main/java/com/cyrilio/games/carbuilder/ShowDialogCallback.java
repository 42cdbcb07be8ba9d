/*
 * Timer callback that, when it fires, calls worldLayer.e with the static dialogSprite, both taken
 * from GingerCartActivity.
 */
package com.cyrilio.games.carbuilder;

class ShowDialogCallback implements org.andengine.b.b.b.a
{
	final GameTickHandler parentGTH;
	
	ShowDialogCallback(final GameTickHandler gameTickHandler)
	{
		parentGTH = gameTickHandler;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) 
	{
		GingerCartActivity.worldLayer.e(GingerCartActivity.dialogSprite);
	}
}
