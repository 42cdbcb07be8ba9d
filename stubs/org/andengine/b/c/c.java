/* Engine stand-in (not AndEngine): EngineOptions. */
package org.andengine.b.c;

public class c {
	private final org.andengine.b.a.a_2 camera;
	private final b audioOptions = new b();

	public c(boolean pFullscreen, f pScreenOrientation, org.andengine.b.c.a.d pResolutionPolicy, org.andengine.b.a.a_2 pCamera) {
		// Fullscreen, orientation and resolution policy are ignored, whereas AndEngine's
		// EngineOptions keeps them and applies them.
		camera = pCamera;
	}

	public org.andengine.b.a.a_2 getCamera() {
		return camera;
	}

	/** getAudioOptions */
	public b d() {
		return audioOptions;
	}
}
