package com.cyrilio.games.carbuilder;

/**
 * Button whose update override only defers to the base class.
 */
class TimedButton extends org.andengine.c.e.e
{
	final GingerCartActivity activity;
	
	TimedButton(GingerCartActivity parentActivity, float X, float Y, org.andengine.opengl.c.c.b tRegion, org.andengine.opengl.d.e vbo) 
	{
		super(X, Y, tRegion, vbo);
		this.activity = parentActivity;
	}

	@Override
	protected void a(float pSecondsElapsed) 
	{
		super.a(pSecondsElapsed);
	}
}
