/*
 * Posted action that calls scene.b() and then startGame() on the activity of the button that
 * queued it.
 */
package com.cyrilio.games.carbuilder;

class HelpRunnable implements Runnable
{
	final HelpButton startButton;
	
	HelpRunnable(final HelpButton pButton)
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
