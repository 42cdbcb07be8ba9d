/* Engine stand-in (not AndEngine): TextureManager. */
package org.andengine.opengl.c;

public class e {
}
