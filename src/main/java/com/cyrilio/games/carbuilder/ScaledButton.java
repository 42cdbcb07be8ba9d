/*
 * Touch area that calls scene.b() on an event passing g() and i(1.4f) on one passing f(), a larger
 * argument than the sibling buttons pass; it returns true for every event.
 */
package com.cyrilio.games.carbuilder;

import org.andengine.input.a.a_2;

class ScaledButton extends org.andengine.c.e.e
{
	final GingerCartActivity activity;
	
	ScaledButton(GingerCartActivity parentActivity, float X, float Y, float Width, float Height, 
			org.andengine.opengl.c.c.b tRegion, org.andengine.opengl.d.e vbo) 
	{
		super(X, Y, Width, Height, tRegion, vbo);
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
			this.i(1.4f);
		}
		
		return true;
	}
}
