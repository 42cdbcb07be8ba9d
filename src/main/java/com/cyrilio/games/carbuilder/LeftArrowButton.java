package com.cyrilio.games.carbuilder;

import android.view.MotionEvent;

import org.andengine.input.a.a_2;

/**
 * Sets leftArrowHeld while a finger is down or moving on the button and clears it on any other
 * action, then leaves normal touch handling to the base class.
 */
class LeftArrowButton extends org.andengine.c.e.e
{
	final MainActivity activity;
	
	LeftArrowButton(MainActivity parentActivity, float X, float Y, float Width, float Height, 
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
                // DOWN and MOVE both count as pressed, so dragging over the button keeps it held.
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                        MainActivity.leftArrowHeld = true;
                        break;
                default:
                        MainActivity.leftArrowHeld = false;
                        break;
        }
		
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
