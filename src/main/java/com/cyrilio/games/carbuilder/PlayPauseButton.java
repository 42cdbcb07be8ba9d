/*
 * Touch area keyed on the event's action code: ACTION_DOWN calls i(1.1f) and pressSound.d(), and
 * ACTION_UP calls i(1.0f) and then togglePause() directly, without going through postAction as the
 * menu buttons do.
 */
package com.cyrilio.games.carbuilder;

import android.view.MotionEvent;

import org.andengine.input.a.a_2;

class PlayPauseButton extends org.andengine.c.e.e
{
	final GingerCartActivity activity;
	
	PlayPauseButton(GingerCartActivity parentActivity, float X, float Y, float Width, float Height, 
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
                        i(1.1f);
                        GingerCartActivity.pressSound.d();
                        break;

                case MotionEvent.ACTION_UP:
                        i(1.0f);
                        activity.togglePause();
                        break;

                default:
                        break;
        }
		
		// The result is the superclass handler's, which receives every event, including those the
		// switch ignores.
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
