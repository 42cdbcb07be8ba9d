/* Engine stand-in (not AndEngine): Music; nothing is heard: it keeps volume, looping and whether it plays. */
package org.andengine.a.b;

public class a_2 {
	private float volume = 1;
	private boolean looping;
	private boolean playing;
	private boolean paused;

	/** setVolume */
	public void a(float pVolume) throws org.andengine.a.b.a.b {
		volume = pVolume;
	}

	public float getVolume() {
		return volume;
	}

	/** setLooping */
	public void a(boolean pLooping) {
		looping = pLooping;
	}

	/** play */
	public void d() {
		playing = true;
		paused = false;
	}

	/** resume */
	public void e() {
		playing = true;
		paused = false;
	}

	/** isPaused */
	public boolean i() {
		return paused;
	}

	public boolean isPlaying() {
		return playing;
	}
}
