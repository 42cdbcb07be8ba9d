/* Engine stand-in (not AndEngine): TextOptions. */
package org.andengine.c.f;

public class c {
	public c(org.andengine.f.a.a.a pHorizontalAlign) {
	}
}
