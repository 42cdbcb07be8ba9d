/*
 * Game-thread task that sets the static level type to FRUIT and the fruit type to BANANA before
 * calling startGame.
 */
package com.cyrilio.games.carbuilder;

class FruitButtonAction implements Runnable {
	final FruitButton owner;

	FruitButtonAction(FruitButton owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		GingerCartActivity.levelType = LevelType.FRUIT;
		GingerCartActivity.fruitType = FruitType.BANANA;
		owner.activity.startGame();
	}
}
