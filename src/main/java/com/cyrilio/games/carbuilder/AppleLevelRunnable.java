/*
 * Posted action that selects a FRUIT level of type APPLE in the activity's static fields, then
 * calls loadLevel on the button's activity.
 */
package com.cyrilio.games.carbuilder;

class AppleLevelRunnable implements Runnable
{
	final AppleLevelButton startButton;
	
	AppleLevelRunnable(final AppleLevelButton pButton)
	{
		startButton = pButton;
	}
	
	@Override
	public void run() 
	{
		GingerCartActivity.levelType = TargetKind.FRUIT;
		GingerCartActivity.fruitType = FruitType.APPLE;
		startButton.activity.loadLevel();
	}
}
