/* Engine stand-in (not AndEngine): BitmapTextureAtlas; nothing is uploaded. */
package org.andengine.opengl.c.a.a;

public class a_2 {
	public a_2(org.andengine.opengl.c.e pTextureManager, int pWidth, int pHeight, org.andengine.opengl.c.g pTextureOptions) {
	}

	/** load */
	public void f() {
	}
}
