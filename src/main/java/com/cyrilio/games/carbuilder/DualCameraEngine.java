package com.cyrilio.games.carbuilder;

/**
 * Engine with a second camera, for debugging; made only when MainActivity.useSecondCamera is
 * set. Bomb mode turns the second view on through enabled.
 */
class DualCameraEngine extends org.andengine.b.a_2 {
	static boolean enabled = false;
	final org.andengine.b.a.a_2 secondCamera;

	DualCameraEngine(org.andengine.b.c.c pEngineOptions, org.andengine.b.a.a_2 pSecondCamera) {
		super(pEngineOptions);
		secondCamera = pSecondCamera;
	}
}
