package com.cyrilio.games.carbuilder;

import java.util.ArrayList;

import org.andengine.c.e.a_2;

/**
 * Runs once per timer tick: counts down, switches to the boss scene, culls out-of-bounds sprites
 * and spawns the next one.
 */
class CountdownCallback implements org.andengine.b.b.b.a
{
	final GingerCartActivity activity;
	
	CountdownCallback(GingerCartActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) 
	{
		GingerCartActivity.timeLeft = GingerCartActivity.timeLeft-1;
		GingerCartActivity.timerText.a(String.valueOf(GingerCartActivity.timeLeft));
		// Reaching zero ends the level, and no culling or spawning takes place on that tick.
		if (GingerCartActivity.timeLeft <= 0)
		{
			activity.onTimeUp();
		}
		else
		{
			// The check uses two thresholds: the boss scene triggers past 1200 and only rearms
			// below 1080, so small jitter near the edge cannot retrigger it.
			if (!GingerCartActivity.bossDown && (GingerCartActivity.cartSprite.n() > 1200))
			{
				GingerCartActivity.bossDown = true;
				// The timer is unregistered while the boss scene is built, then registered again;
				// spawning skips this tick.
				GingerCartActivity.scene.b(pTimerHandler); 
				activity.showBossScene();
				GingerCartActivity.scene.a(pTimerHandler);
				return;
			}
			else if (GingerCartActivity.bossDown && GingerCartActivity.cartSprite.n() < 1080)
			{
				GingerCartActivity.bossDown = false;
			}
			
			// Items go into a separate list first, because removing from fallingSprites while
			// looping over it would throw.
			ArrayList removeList = new ArrayList();
			
			for (Object obj : GingerCartActivity.fallingSprites)
			{
				if (((a_2)obj).a(GingerCartActivity.leftBound) || 
					((a_2)obj).a(GingerCartActivity.rightBound) ||
					((a_2)obj).a(GingerCartActivity.topBound) ||
					((a_2)obj).a(GingerCartActivity.bottomBound))
				{
					removeList.add(((a_2)obj));
				}
			}
			
			for (Object obj : removeList)
			{
				activity.removeSprite((a_2)obj);
				GingerCartActivity.fallingSprites.remove((a_2)obj);
				switch (((a_2)obj).l())
				{
					case 1: GingerCartActivity.cartPool.c(((a_2)obj));break;
					case 2: GingerCartActivity.wheelPool.c(((a_2)obj));break;
					// Unlike RemoveSpritesCallback, any tag other than 1 or 2 goes back to the
					// fruit pool.
					default: GingerCartActivity.fruitPool.c(((a_2)obj));break;
				}
			}
			
			ArrayList<org.andengine.c.e.e> bodyRemoveList = new ArrayList<org.andengine.c.e.e>();
	 		for (Object obj : GingerCartActivity.bodySprites)
	 		{
	 			org.andengine.c.e.e sprite = (org.andengine.c.e.e)obj;
	 			if (sprite.a(GingerCartActivity.leftBound) || 
	 				sprite.a(GingerCartActivity.rightBound) ||
	 				sprite.a(GingerCartActivity.topBound) ||
	 				sprite.a(GingerCartActivity.bottomBound))
	 			{
	 				bodyRemoveList.add(sprite);
	 			}
	 		}
	 		
	 		for (org.andengine.c.e.e sprite : bodyRemoveList)
	 		{
	 			activity.removeSprite(sprite);
	 			GingerCartActivity.bodySprites.remove(sprite);
	 		}
			
			// Spawning happens only on ticks with time left.
			activity.spawnNext();
		}
	}
}
