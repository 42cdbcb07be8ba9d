/* Engine stand-in (not AndEngine): TiledSprite, showing one tile of its region at a time. */
package org.andengine.c.e;

public class f extends e {
	protected int tileIndex;

	public f(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.c.c.c pTiledTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public f(float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	/** setCurrentTileIndex */
	public void e(int pTileIndex) {
		// Only stored, since nothing is drawn. AndEngine also refreshes the texture coordinates
		// for the new tile.
		tileIndex = pTileIndex;
	}

	public int getCurrentTileIndex() {
		return tileIndex;
	}

	public int getTileCount() {
		return ((org.andengine.opengl.c.c.c) getTextureRegion()).getTileCount();
	}
}
