/* Engine stand-in (not AndEngine): TiledTextureRegion; its size is that of one tile. */
package org.andengine.opengl.c.c;

public class f extends c {
	private final int tileCount;

	public f(String pName, float pWidth, float pHeight, int pColumns, int pRows) {
		super(pName, pWidth / pColumns, pHeight / pRows);
		tileCount = pColumns * pRows;
	}

	@Override
	public int getTileCount() {
		return tileCount;
	}
}
