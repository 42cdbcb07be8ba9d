/* Engine stand-in (not AndEngine): SoundManager. */
package org.andengine.a.c;

public class c {
}
