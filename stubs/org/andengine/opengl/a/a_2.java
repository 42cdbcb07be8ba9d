/* Engine stand-in (not AndEngine): Font; nothing is rendered, only its size is kept. */
package org.andengine.opengl.a;

public class a_2 {
	private final float size;

	a_2(float pSize) {
		size = pSize;
	}

	public float getSize() {
		return size;
	}

	/** load */
	public void d() {
	}
}
