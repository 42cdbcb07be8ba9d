/* Engine stand-in (not AndEngine): TextureOptions. */
package org.andengine.opengl.c;

public class g {
	/** BILINEAR */
	public static final g b = new g();
}
