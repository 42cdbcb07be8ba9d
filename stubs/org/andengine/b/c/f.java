/* Engine stand-in (not AndEngine): ScreenOrientation. */
package org.andengine.b.c;

public enum f {
	LANDSCAPE_FIXED
}
