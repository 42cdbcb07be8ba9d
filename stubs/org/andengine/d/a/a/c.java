/* Engine stand-in (not AndEngine): PhysicsFactory, bodies for shapes (pixels to metres at 32). */
package org.andengine.d.a.a;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.CircleShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.PolygonShape;

import java.util.List;

public class c {
	/** createFixtureDef */
	public static FixtureDef a(float pDensity, float pElasticity, float pFriction) {
		FixtureDef fixtureDef = new FixtureDef();
		fixtureDef.density = pDensity;
		fixtureDef.restitution = pElasticity;
		fixtureDef.friction = pFriction;
		return fixtureDef;
	}

	private static Body body(d pWorld, float pX, float pY, float pRotation, BodyType pType) {
		BodyDef bodyDef = new BodyDef();
		bodyDef.type = pType;
		bodyDef.position.set(pX / d.PIXEL_TO_METER_RATIO, pY / d.PIXEL_TO_METER_RATIO);
		bodyDef.angle = -MathUtils.degreesToRadians * pRotation;
		return pWorld.c.createBody(bodyDef);
	}

	/** createBoxBody */
	public static Body a(d pWorld, org.andengine.c.b.e pShape, BodyType pType, FixtureDef pFixtureDef) {
		// The body's position comes from the shape's own x and y, and its size is unscaled.
		// AndEngine uses the shape's scene centre and scaled size.
		Body box = body(pWorld, pShape.g(), pShape.h(), pShape.getRotation(), pType);
		PolygonShape polygon = new PolygonShape();
		polygon.setAsBox(pShape.getWidth() / 2 / d.PIXEL_TO_METER_RATIO, pShape.getHeight() / 2 / d.PIXEL_TO_METER_RATIO);
		pFixtureDef.shape = polygon;
		box.createFixture(pFixtureDef);
		polygon.dispose();
		return box;
	}

	/** createCircleBody, radius half the shape's width */
	public static Body b(d pWorld, org.andengine.c.b.e pShape, BodyType pType, FixtureDef pFixtureDef) {
		// Same as the box body: unscaled width and a parent-relative position, unlike AndEngine's
		// scaled width and scene centre.
		return a(pWorld, pShape.g(), pShape.h(), pShape.getWidth() / 2, pType, pFixtureDef);
	}

	/** createCircleBody */
	public static Body a(d pWorld, float pX, float pY, float pRadius, BodyType pType, FixtureDef pFixtureDef) {
		Body circle = body(pWorld, pX, pY, 0, pType);
		CircleShape shape = new CircleShape();
		shape.setRadius(pRadius / d.PIXEL_TO_METER_RATIO);
		pFixtureDef.shape = shape;
		circle.createFixture(pFixtureDef);
		shape.dispose();
		return circle;
	}

	/** createTrianglulatedBody: one fixture a triangle (vertices in metres, three a triangle); flat ones are left out */
	public static Body a(d pWorld, org.andengine.c.b.e pShape, List pTriangleVertices, BodyType pType, FixtureDef pFixtureDef) {
		Body triangulated = body(pWorld, pShape.g(), pShape.h(), pShape.getRotation(), pType);
		PolygonShape polygon = new PolygonShape();
		for (int i = 0; i + 2 < pTriangleVertices.size(); i += 3) {
			Vector2 p0 = (Vector2) pTriangleVertices.get(i);
			Vector2 p1 = (Vector2) pTriangleVertices.get(i + 1);
			Vector2 p2 = (Vector2) pTriangleVertices.get(i + 2);
			float area = Math.abs((p1.x - p0.x) * (p2.y - p0.y) - (p2.x - p0.x) * (p1.y - p0.y)) / 2;
			if (area < 1e-4f) {
				continue;
			}
			polygon.set(new Vector2[] {p0, p1, p2});
			pFixtureDef.shape = polygon;
			triangulated.createFixture(pFixtureDef);
		}
		polygon.dispose();
		return triangulated;
	}
}
