/*
 * Posted action that calls scene.b() and then startGame() on the activity of the button that
 * queued it.
 */
package com.cyrilio.games.carbuilder;

class OptionsRunnable implements Runnable
{
	final OptionsButton2 startButton;
	
	OptionsRunnable(final OptionsButton2 pButton)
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
