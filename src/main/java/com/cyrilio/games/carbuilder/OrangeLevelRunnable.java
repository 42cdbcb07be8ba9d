/*
 * Posted action that selects a FRUIT level of type ORANGE in the activity's static fields before
 * it calls loadLevel on the button's activity.
 */
package com.cyrilio.games.carbuilder;

class OrangeLevelRunnable implements Runnable
{
	final OrangeLevelButton startButton;
	
	OrangeLevelRunnable(final OrangeLevelButton pButton)
	{
		startButton = pButton;
	}
	
	@Override
	public void run() 
	{
		GingerCartActivity.levelType = TargetKind.FRUIT;
		GingerCartActivity.fruitType = FruitType.ORANGE;
		startButton.activity.loadLevel();
	}
}
