/*
 * Touch area that calls scene.b() on an event passing g() and i(1.0f) on one passing f(); it posts
 * no action and returns true for every event.
 */
package com.cyrilio.games.carbuilder;

import org.andengine.input.a.a_2;

class ResumeButton extends org.andengine.c.e.e
{
	final GingerCartActivity activity;

	ResumeButton(GingerCartActivity parentActivity, float X, float Y, org.andengine.opengl.c.c.b tRegion, org.andengine.opengl.d.e vbo) 
	{
		super(X, Y, tRegion, vbo);
		this.activity = parentActivity;
	}
	
	@Override
	public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
	{
		if (pSceneTouchEvent.g())
		{
			GingerCartActivity.scene.b();
		}
		else if (pSceneTouchEvent.f())
		{
			this.i(1.0f);
		}
		
		return true;
	}
}
