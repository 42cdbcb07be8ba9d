/* Engine stand-in (not AndEngine): Mesh, a shape made of vertices (x, y, unused) around its position. */
package org.andengine.c.b;

public class c extends e {
	public c(float pX, float pY, float[] pBufferData, int pVertexCount, a_2 pDrawMode, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		float minX = 0, maxX = 0, minY = 0, maxY = 0;
		for (int i = 0; i < pVertexCount; i++) {
			minX = Math.min(minX, pBufferData[i * 3]);
			maxX = Math.max(maxX, pBufferData[i * 3]);
			minY = Math.min(minY, pBufferData[i * 3 + 1]);
			maxY = Math.max(maxY, pBufferData[i * 3 + 1]);
		}
		width = 2 * Math.max(-minX, maxX);
		height = 2 * Math.max(-minY, maxY);
	}
}
