/*
 * Runnable that ContinueButton queues on the game thread; it either launches at once or prepares a
 * launch and may refresh the player layer.
 */
package com.cyrilio.games.carbuilder;

class ContinueAction implements Runnable {
	final ContinueButton owner;

	ContinueAction(ContinueButton owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		// When GridManager reports a cannon, launch runs alone and the player layer is not
		// touched.
		if (GridManager.hasCannon()) {
			owner.activity.launch();
		} else {
			owner.activity.prepareLaunch();
			// Update the player layer when the value changed
			final int player = GridManager.getCannonPower();
			if (player != GingerCartActivity.currentPlayer) {
				owner.activity.updatePlayerLayer(GingerCartActivity.uiLayer, GingerCartActivity.scene,
						GingerCartActivity.currentPlayer, player);
			}
		}
	}
}
