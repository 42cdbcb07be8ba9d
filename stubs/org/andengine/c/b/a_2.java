/* Engine stand-in (not AndEngine): DrawMode. */
package org.andengine.c.b;

public enum a_2 {
	TRIANGLES
}
