/* Engine stand-in (not AndEngine): PhysicsConnectorManager. */
package org.andengine.d.a.a;

import java.util.ArrayList;

public class b extends ArrayList<a_2> implements org.andengine.b.b.c {
	/** findPhysicsConnectorByShape */
	public a_2 a(org.andengine.c.c_2 pShape) {
		for (a_2 connector : this) {
			if (connector.getShape() == pShape) {
				return connector;
			}
		}
		return null;
	}

	@Override
	public void a_(float pSecondsElapsed) {
		for (a_2 connector : new ArrayList<>(this)) {
			connector.a_(pSecondsElapsed);
		}
	}

	@Override
	public void a() {
	}
}
