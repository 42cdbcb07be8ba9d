/* Engine stand-in (not AndEngine): EarClippingTriangulator on libGDX's; three new vertices a triangle. */
package org.andengine.d.a.a.a.a;

import com.badlogic.gdx.math.EarClippingTriangulator;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.ShortArray;

import java.util.ArrayList;
import java.util.List;

public class a {
	/** computeTriangles */
	public List a(List pVertices) {
		float[] polygon = new float[pVertices.size() * 2];
		for (int i = 0; i < pVertices.size(); i++) {
			Vector2 vertex = (Vector2) pVertices.get(i);
			polygon[i * 2] = vertex.x;
			polygon[i * 2 + 1] = vertex.y;
		}
		ShortArray indices = new EarClippingTriangulator().computeTriangles(polygon);
		List<Vector2> triangles = new ArrayList<>();
		for (int i = 0; i < indices.size; i++) {
			triangles.add(new Vector2((Vector2) pVertices.get(indices.get(i))));
		}
		return triangles;
	}
}
