/* Engine stand-in (not AndEngine): FontManager. */
package org.andengine.opengl.a;

public class c {
}
