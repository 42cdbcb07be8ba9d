/* Engine stand-in (not AndEngine): SoundOptions. */
package org.andengine.b.c;

public class e {
	private int maxSimultaneousStreams = 1;

	/** setMaxSimultaneousStreams */
	public void a(int pMaxSimultaneousStreams) {
		maxSimultaneousStreams = pMaxSimultaneousStreams;
	}
}
