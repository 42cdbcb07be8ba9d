/*
 * The two ways the car is steered; ModeButton.switchControl flips between them.
 */
package com.cyrilio.games.carbuilder;

enum ControlMode {
	GRAVITY, SENSOR
}
