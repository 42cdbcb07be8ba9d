/*
 * Timer callback holding three a_2 entities given at construction; when it fires it calls hud.e on
 * first, second and third, in that order.
 */
package com.cyrilio.games.carbuilder;

import org.andengine.c.e.a_2;

class RemoveTrioCallback implements org.andengine.b.b.b.a
{
	final GingerCartActivity activity;
	private final a_2 first;
	private final a_2 second;
	private final a_2 third;
	
	RemoveTrioCallback(GingerCartActivity parentActivity, a_2 a, a_2 b, a_2 c)
	{
		activity = parentActivity;
		first = a;
		second = b;
		third = c;
	}
	
	
	
	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) 
	{
		GingerCartActivity.hud.e(first);
		GingerCartActivity.hud.e(second);
		GingerCartActivity.hud.e(third);
	}
}
