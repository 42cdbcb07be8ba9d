/* Engine stand-in (not AndEngine): HorizontalAlign. */
package org.andengine.f.a.a;

public enum a {
	CENTER
}
