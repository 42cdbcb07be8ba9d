/* Engine stand-in (not AndEngine): HUD, a scene laid over the camera in camera coordinates. */
package org.andengine.b.a.a;

public class a extends org.andengine.c.c.e {
}
