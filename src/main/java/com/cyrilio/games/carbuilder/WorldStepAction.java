package com.cyrilio.games.carbuilder;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Contact;

/**
 * Game rules checked after every frame's step: in default mode a dropped bomb explodes once it
 * touches anything; in bomb mode a fired bomb that reaches the airship wins the round.
 */
class WorldStepAction implements org.andengine.b.b.c {
	final MainActivity activity;

	WorldStepAction(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a_(float pSecondsElapsed) {
		if (MainActivity.gameMode == GameMode.DEFAULT) {
			for (org.andengine.c.e.a_2 bomb : MainActivity.bombs) {
				org.andengine.d.a.a.a_2 connector = MainActivity.physicsWorld.b().a(bomb);
				if (connector != null && touches(connector.b())) {
					activity.explodeBomb(bomb);
				}
			}
		} else if (MainActivity.gameMode == GameMode.BOMB && MainActivity.bombRunning) {
			for (org.andengine.c.e.e bomb : MainActivity.droppedBombs) {
				if (bomb.a(MainActivity.cabinFrame)) {
					MainActivity.bombWon = true;
				}
			}
		}
	}

	private static boolean touches(Body body) {
		for (Contact contact : body.getWorld().getContactList()) {
			if (contact.isTouching()
					&& (contact.getFixtureA().getBody() == body || contact.getFixtureB().getBody() == body)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void a() {
	}
}
