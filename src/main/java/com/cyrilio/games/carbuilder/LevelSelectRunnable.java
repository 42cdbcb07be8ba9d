/*
 * Posted action that only calls startGame() on the activity held by the button that queued it.
 */
package com.cyrilio.games.carbuilder;

class LevelSelectRunnable implements Runnable
{
	final LevelSelectButton startButton;
	
	LevelSelectRunnable(final LevelSelectButton pButton)
	{
		startButton = pButton;
	}
	
	@Override
	public void run() 
	{
		startButton.activity.startGame();
	}
}
