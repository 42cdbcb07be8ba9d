package com.cyrilio.games.carbuilder;

import java.util.ArrayList;

/**
 * Runs once per timer tick: counts down, collects the apples the car brings to the basket, drops
 * apples that reached the ground and spawns the next one.
 */
class AppleSpawnHandler implements org.andengine.b.b.b.a
{
	final MainActivity activity;
	
	AppleSpawnHandler(MainActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void a(org.andengine.b.b.b.b pTimerHandler) 
	{
		MainActivity.appleTimeLeft = MainActivity.appleTimeLeft-1;
		MainActivity.appleCountText.a(String.valueOf(MainActivity.appleTimeLeft));
		// Reaching zero ends the round, and no dropping or spawning takes place on that tick.
		if (MainActivity.appleTimeLeft <= 0)
		{
			activity.endAppleRound();
		}
		else
		{
			// The check uses two thresholds: collecting triggers past 1200 and only rearms
			// below 1080, so small jitter near the edge cannot retrigger it.
			if (!MainActivity.appleRunning && (MainActivity.chassisSprite.g() > 1200))
			{
				MainActivity.appleRunning = true;
				// The timer is unregistered while the apples are collected, then registered again;
				// spawning skips this tick.
				MainActivity.mainScene.b(pTimerHandler); 
				activity.collectApples();
				MainActivity.mainScene.a(pTimerHandler);
				return;
			}
			else if (MainActivity.appleRunning && MainActivity.chassisSprite.g() < 1080)
			{
				MainActivity.appleRunning = false;
			}
			
			// Items go into a separate list first, because removing from apples while
			// looping over it would throw.
			ArrayList<org.andengine.c.e.e> removeList = new ArrayList<>();
			
			for (org.andengine.c.e.e apple : MainActivity.apples)
			{
				if (apple.a(MainActivity.groundLine2) || 
					apple.a(MainActivity.groundRamp1) ||
					apple.a(MainActivity.groundRamp2) ||
					apple.a(MainActivity.groundRamp3))
				{
					removeList.add(apple);
				}
			}
			
			for (org.andengine.c.e.e apple : removeList)
			{
				activity.removeSprite(apple);
				MainActivity.apples.remove(apple);
				MainActivity.entityPool.c(apple);
			}
			
			// Spawning happens only on ticks with time left.
			activity.spawnApple();
		}
	}
}
