/* Engine stand-in (not AndEngine): BuildableBitmapTextureAtlas; nothing is packed or uploaded. */
package org.andengine.opengl.c.a.a;

public class c {
	public c(org.andengine.opengl.c.e pTextureManager, int pWidth, int pHeight, org.andengine.opengl.c.g pTextureOptions) {
	}

	/** build */
	public void a(org.andengine.opengl.c.a.b.a.a pBuilder) throws org.andengine.opengl.c.a.b.a.f {
	}

	/** load */
	public void f() {
	}
}
