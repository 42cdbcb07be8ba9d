/* Engine stand-in (not AndEngine): MusicManager. */
package org.andengine.a.b;

public class c {
}
