package com.cyrilio.games.carbuilder;

import java.util.ArrayList;

import org.andengine.c.e.a_2;

/**
 * Timer action that detaches sprites, removes them, and returns each to the pool chosen by its
 * tag.
 */
class RemoveSpritesCallback implements org.andengine.b.b.b.a
{
	final GingerCartActivity activity;
	private final ArrayList sprites;
	
	RemoveSpritesCallback(GingerCartActivity parentActivity, ArrayList spriteList)
	{
		activity = parentActivity;
		sprites = spriteList;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) 
	{

		for (Object obj : sprites)
		{
			((a_2)obj).z();
			activity.removeSprite((a_2)obj);
			GingerCartActivity.fallingSprites.remove((a_2)obj);
			// Tags 1, 2 and 3 choose the cart, wheel or fruit pool; any other tag is removed but
			// not pooled.
			switch (((a_2)obj).l())
			{
				case 1: GingerCartActivity.cartPool.c(((a_2)obj));break;
				case 2: GingerCartActivity.wheelPool.c(((a_2)obj));break;
				case 3: GingerCartActivity.fruitPool.c(((a_2)obj));break;
			}
		}
	}
}
