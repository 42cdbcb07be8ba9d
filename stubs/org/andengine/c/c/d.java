/* Engine stand-in (not AndEngine): ITouchArea. */
package org.andengine.c.c;

public interface d {
	boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY);

	boolean a(float pX, float pY);
}
