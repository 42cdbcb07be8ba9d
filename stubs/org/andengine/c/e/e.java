/* Engine stand-in (not AndEngine): Sprite, a shape showing a texture region (nothing is drawn). */
package org.andengine.c.e;

public class e extends org.andengine.c.b.e {
	private final org.andengine.opengl.c.c.b region;

	public e(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.c.c.b pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight);
		region = pTextureRegion;
	}

	public e(float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		this(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight(), pTextureRegion, pVertexBufferObjectManager);
	}

	public org.andengine.opengl.c.c.b getTextureRegion() {
		return region;
	}
}
