/* Engine stand-in (not AndEngine): Vector2Pool. */
package org.andengine.d.a.a.a;

import com.badlogic.gdx.math.Vector2;

import java.util.ArrayDeque;

public class a_2 {
	private static final ArrayDeque<Vector2> POOL = new ArrayDeque<>();

	/** obtain */
	public static synchronized Vector2 a(float pX, float pY) {
		Vector2 vector = POOL.isEmpty() ? new Vector2() : POOL.pop();
		return vector.set(pX, pY);
	}

	/** obtain a copy */
	public static Vector2 a(Vector2 pCopyFrom) {
		return a(pCopyFrom.x, pCopyFrom.y);
	}

	/** recycle */
	public static synchronized void b(Vector2 pVector) {
		POOL.push(pVector);
	}
}
