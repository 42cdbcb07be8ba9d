package com.cyrilio.games.carbuilder;

import org.andengine.input.a.a_2;

/**
 * Menu button that starts a game on release and resets its scale on press.
 */
class StartGameButton extends org.andengine.c.e.e
{
	final GingerCartActivity activity;
	
	StartGameButton(GingerCartActivity parentActivity, float X, float Y, org.andengine.opengl.c.c.b tRegion, org.andengine.opengl.d.e vbo) 
	{
		super(X, Y, tRegion, vbo);
		this.activity = parentActivity;
	}
	
	@Override
	public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
	{
		// The start is posted as an action instead of run inside the touch handler.
		if (pSceneTouchEvent.g())
		{
			GingerCartActivity.hud.a(true);
			this.activity.postAction(new StartGameRunnable2(this));
		}
		else if (pSceneTouchEvent.f())
		{
			this.i(1.0f);
		}
		
		// Returns true for every event, so touches never pass to items beneath.
		return true;
	}
}
