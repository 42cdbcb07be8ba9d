/* Engine stand-in (not AndEngine): Rectangle. */
package org.andengine.c.b;

public class d extends e {
	public d(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight);
	}
}
