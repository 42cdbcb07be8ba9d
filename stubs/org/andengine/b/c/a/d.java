/* Engine stand-in (not AndEngine): RatioResolutionPolicy; the render view fills its window. */
package org.andengine.b.c.a;

public class d {
	public d(float pWidthRatio, float pHeightRatio) {
	}
}
