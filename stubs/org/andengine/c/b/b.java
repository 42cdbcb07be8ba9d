/* Engine stand-in (not AndEngine): Line from (x1, y1) to (x2, y2); its position is the first point. */
package org.andengine.c.b;

public class b extends e {
	private final float x2;
	private final float y2;

	public b(float pX1, float pY1, float pX2, float pY2, float pLineWidth, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX1, pY1, Math.abs(pX2 - pX1), Math.abs(pY2 - pY1));
		x2 = pX2;
		y2 = pY2;
	}

	@Override
	protected float[] bounds() {
		return new float[] {Math.min(x, x2), Math.min(y, y2), Math.max(x, x2), Math.max(y, y2)};
	}

	/** Whether the segment passes through the box {minX, minY, maxX, maxY} (Liang-Barsky clipping). */
	boolean crosses(float[] pBox) {
		float dx = x2 - x;
		float dy = y2 - y;
		float[] p = {-dx, dx, -dy, dy};
		float[] q = {x - pBox[0], pBox[2] - x, y - pBox[1], pBox[3] - y};
		float t0 = 0;
		float t1 = 1;
		for (int i = 0; i < 4; i++) {
			if (p[i] == 0) {
				if (q[i] < 0) {
					return false;
				}
			} else {
				float t = q[i] / p[i];
				if (p[i] < 0) {
					t0 = Math.max(t0, t);
				} else {
					t1 = Math.min(t1, t);
				}
			}
		}
		return t0 <= t1;
	}
}
