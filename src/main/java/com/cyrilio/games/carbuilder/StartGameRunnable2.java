package com.cyrilio.games.carbuilder;

/**
 * Posted action that clears the scene and then starts the game.
 */
class StartGameRunnable2 implements Runnable
{
	final StartGameButton startButton;
	
	StartGameRunnable2(final StartGameButton pButton)
	{
		startButton = pButton;
	}
	
	@Override
	public void run() 
	{
		GingerCartActivity.scene.b();
		startButton.activity.startGame();
	}
}
