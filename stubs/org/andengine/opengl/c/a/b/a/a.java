/* Engine stand-in (not AndEngine): BlackPawnTextureAtlasBuilder. */
package org.andengine.opengl.c.a.b.a;

public class a {
	public a(int pSourceSpacing, int pSourcePadding, int pBorder) {
	}
}
