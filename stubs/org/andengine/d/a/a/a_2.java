/* Engine stand-in (not AndEngine): PhysicsConnector, moves an entity along with its body (32 pixels a metre). */
package org.andengine.d.a.a;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;

public class a_2 implements org.andengine.b.b.c {
	private final org.andengine.c.a_2 shape;
	private final Body body;
	private final boolean updatePosition;
	private final boolean updateRotation;

	public a_2(org.andengine.c.a_2 pShape, Body pBody, boolean pUpdatePosition, boolean pUpdateRotation) {
		shape = pShape;
		body = pBody;
		updatePosition = pUpdatePosition;
		updateRotation = pUpdateRotation;
	}

	public org.andengine.c.a_2 getShape() {
		return shape;
	}

	/** getBody */
	public Body b() {
		return body;
	}

	@Override
	public void a_(float pSecondsElapsed) {
		if (updatePosition) {
			Vector2 position = body.getPosition();
			shape.b(position.x * d.PIXEL_TO_METER_RATIO, position.y * d.PIXEL_TO_METER_RATIO);
		}
		if (updateRotation) {
			shape.e(-MathUtils.radiansToDegrees * body.getAngle());
		}
	}

	@Override
	public void a() {
	}
}
