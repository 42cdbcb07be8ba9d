/*
 * Build screen or running game; each finished round's OK returns to BUILD.
 */
package com.cyrilio.games.carbuilder;

enum GameState {
	BUILD, GAME
}
