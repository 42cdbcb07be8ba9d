/* Engine stand-in (not AndEngine): MusicReleasedException. */
package org.andengine.a.b.a;

public class b extends RuntimeException {
}
