/*
 * Touch area keyed on the event's action code: ACTION_DOWN calls i(1.1f) and buttonSound.d(), and
 * ACTION_UP calls i(1.0f) and posts a LevelSelectRunnable, so startGame runs later through the
 * activity.
 */
package com.cyrilio.games.carbuilder;

import android.view.MotionEvent;

import org.andengine.input.a.a_2;

class LevelSelectButton extends org.andengine.c.e.e
{
	final GingerCartActivity activity;
	
	LevelSelectButton(GingerCartActivity parentActivity, float X, float Y, org.andengine.opengl.c.c.b tRegion, org.andengine.opengl.d.e vbo) 
	{
		super(X, Y, tRegion, vbo);
		this.activity = parentActivity;
	}
	
	@Override
	public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
	{
		switch (pSceneTouchEvent.e())
        {
                case MotionEvent.ACTION_DOWN:
                        i(1.1f);
                        GingerCartActivity.buttonSound.d();
                        break;
                case MotionEvent.ACTION_UP:
                        i(1.0f);
                        this.activity.postAction(new LevelSelectRunnable(this));
                        break;
                // Any other action code changes nothing here and still goes to the superclass
                // below.
                default:
                        break;
        }
		
		// Unlike the sibling buttons that always return true, the result comes from the superclass
		// handler, which sees every event.
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
}
