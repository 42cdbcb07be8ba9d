/*
 * Round types; ModeDialogAction maps list item 0 to DEFAULT and 1 to APPLE.
 */
package com.cyrilio.games.carbuilder;

enum GameMode {
	DEFAULT, APPLE, BOMB
}
