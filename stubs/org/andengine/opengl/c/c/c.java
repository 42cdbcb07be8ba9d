/* Engine stand-in (not AndEngine): ITiledTextureRegion, an image cut into equal tiles. */
package org.andengine.opengl.c.c;

public abstract class c extends b {
	protected c(String pName, float pTileWidth, float pTileHeight) {
		super(pName, pTileWidth, pTileHeight);
	}

	public abstract int getTileCount();
}
