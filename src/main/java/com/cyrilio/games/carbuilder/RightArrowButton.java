package com.cyrilio.games.carbuilder;

import android.view.MotionEvent;

import org.andengine.input.a.a_2;

/**
 * Sets rightArrowHeld while the button is held: true on down or move, false on any other action such
 * as up or cancel.
 */
class RightArrowButton extends org.andengine.c.e.e
{
	final MainActivity activity;
	
	RightArrowButton(MainActivity parentActivity, float X, float Y, float Width, float Height, 
			org.andengine.opengl.c.c.b tRegion, org.andengine.opengl.d.e vbo) 
	{
		super(X, Y, Width, Height, tRegion, vbo);
		this.activity = parentActivity;
	}
	
	@Override
	public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
	{
		switch (pSceneTouchEvent.e())
        {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                	MainActivity.rightArrowHeld = true;
                	break;
                default:
                	MainActivity.rightArrowHeld = false;
                	break;
        }
		
		// Base class handling still runs after the flag is updated.
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
