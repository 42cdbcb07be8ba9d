/* Engine stand-in (not AndEngine): AnimatedSprite, stepping through its tiles as time passes. */
package org.andengine.c.e;

public class a_2 extends f {
	private long[] durations;
	private int firstTile;
	private int lastTile;
	private boolean loop;
	private long elapsedMillis;
	private boolean animating;

	public a_2(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.c.c.c pTiledTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public a_2(float pX, float pY, org.andengine.opengl.c.c.c pTiledTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	/** animate every tile, looping, each shown for the given milliseconds */
	public void a(long pFrameDurationEach) {
		long[] frames = new long[getTileCount()];
		java.util.Arrays.fill(frames, pFrameDurationEach);
		a(frames, 0, frames.length - 1, true);
	}

	/** animate tiles first to last with their durations */
	public void a(long[] pFrameDurations, int pFirstTileIndex, int pLastTileIndex, boolean pLoop) {
		durations = pFrameDurations;
		firstTile = pFirstTileIndex;
		lastTile = pLastTileIndex;
		loop = pLoop;
		elapsedMillis = 0;
		animating = true;
		tileIndex = firstTile;
	}

	/** stopAnimation at a tile */
	public void d(int pTileIndex) {
		animating = false;
		tileIndex = pTileIndex;
	}

	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		if (!animating) {
			return;
		}
		// The fraction of a millisecond is dropped on each update (16.7 ms counts as 16), so
		// animations run slower than in AndEngine, which counts nanoseconds.
		elapsedMillis += (long) (pSecondsElapsed * 1000);
		int frame = tileIndex - firstTile;
		while (animating && elapsedMillis >= durations[frame]) {
			elapsedMillis -= durations[frame];
			frame++;
			if (firstTile + frame > lastTile) {
				if (loop) {
					frame = 0;
				} else {
					frame--;
					animating = false;
				}
			}
		}
		tileIndex = firstTile + frame;
	}
}
