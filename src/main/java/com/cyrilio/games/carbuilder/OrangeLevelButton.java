/*
 * Touch area that, on an event passing g(), calls buttonSound.d() and scene.b() and then posts an
 * OrangeLevelRunnable to the activity, or on an event passing f() calls i(1.1f).
 */
package com.cyrilio.games.carbuilder;

import org.andengine.input.a.a_2;

class OrangeLevelButton extends org.andengine.c.b.d
{
	final GingerCartActivity activity;
	
	OrangeLevelButton(GingerCartActivity parentActivity, float X, float Y, float Width, float Height, 
			org.andengine.opengl.d.e vbo) 
	{
		super(X, Y, Width, Height, vbo);
		this.activity = parentActivity;
	}
	
	@Override
	public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
	{
		if (pSceneTouchEvent.g())
		{
			GingerCartActivity.buttonSound.d();
			GingerCartActivity.scene.b();
			this.activity.postAction(new OrangeLevelRunnable(this));
		}
		else if (pSceneTouchEvent.f())
		{
			this.i(1.1f);
		}
		
		// Every event, matched or not, is reported as handled.
		return true;
	}
}
