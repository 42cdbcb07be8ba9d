/* Engine stand-in (not AndEngine): AudioOptions. */
package org.andengine.b.c;

public class b {
	private final e soundOptions = new e();
	private boolean needsMusic;
	private boolean needsSound;

	/** setNeedsMusic */
	public void a(boolean pNeedsMusic) {
		// Only stored. Unlike in AndEngine, no music manager depends on this flag.
		needsMusic = pNeedsMusic;
	}

	/** setNeedsSound */
	public void b(boolean pNeedsSound) {
		needsSound = pNeedsSound;
	}

	/** getSoundOptions */
	public e a() {
		return soundOptions;
	}
}
