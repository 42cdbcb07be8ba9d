/* Engine stand-in (not AndEngine): Sound; nothing is heard: it keeps its volume and counts its plays. */
package org.andengine.a.c;

public class a_2 {
	private float volume = 1;
	private int plays;

	/** setVolume */
	public void a(float pVolume) {
		volume = pVolume;
	}

	public float getVolume() {
		return volume;
	}

	/** play */
	public void d() {
		plays++;
	}

	public int getPlayCount() {
		return plays;
	}
}
