/*
 * Touch area that, on an event passing g(), calls hud.a(true) and posts an OptionsRunnable to the
 * activity, and on one passing f() calls i(1.0f); it returns true for every event.
 */
package com.cyrilio.games.carbuilder;

import org.andengine.input.a.a_2;

class OptionsButton2 extends org.andengine.c.e.e
{
	final GingerCartActivity activity;
	
	OptionsButton2(GingerCartActivity parentActivity, float X, float Y, org.andengine.opengl.c.c.b tRegion, org.andengine.opengl.d.e vbo) 
	{
		super(X, Y, tRegion, vbo);
		this.activity = parentActivity;
	}
	
	@Override
	public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
	{
		if (pSceneTouchEvent.g())
		{
			GingerCartActivity.hud.a(true);
			this.activity.postAction(new OptionsRunnable(this));
		}
		else if (pSceneTouchEvent.f())
		{
			this.i(1.0f);
		}
		
		return true;
	}
}
