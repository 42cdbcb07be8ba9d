/* Engine stand-in (not AndEngine): TextureAtlasBuilderException. */
package org.andengine.opengl.c.a.b.a;

public class f extends Exception {
}
