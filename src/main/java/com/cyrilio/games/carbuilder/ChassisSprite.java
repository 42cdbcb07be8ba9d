/*
 * Sprite whose override taking the elapsed seconds only calls the base method; it also keeps the
 * activity.
 */
package com.cyrilio.games.carbuilder;

class ChassisSprite extends org.andengine.c.e.e
{
	final MainActivity activity;
	
	ChassisSprite(MainActivity parentActivity, float X, float Y, org.andengine.opengl.c.c.b tRegion, org.andengine.opengl.d.e vbo) 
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
