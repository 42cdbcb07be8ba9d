/* Engine stand-in (not AndEngine): PhysicsWorld on libGDX's Box2D World; each update steps it and moves the connected entities. */
package org.andengine.d.a.a;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.Joint;
import com.badlogic.gdx.physics.box2d.JointDef;
import com.badlogic.gdx.physics.box2d.World;

/**
 * Reset does nothing in this stub, unlike AndEngine, whose PhysicsWorld reset also resets its
 * physics connectors and its runnable handler, dropping runnables still queued.
 */
public class d implements org.andengine.b.b.c {
	public static final float PIXEL_TO_METER_RATIO = 32;

	protected final b a = new b();
	protected final org.andengine.b.b.a b = new org.andengine.b.b.a();
	protected final World c;
	protected final int d;
	protected final int e;

	static {
		Box2D.init();
	}

	public d(Vector2 pGravity, boolean pAllowSleep, int pVelocityIterations, int pPositionIterations) {
		c = new World(pGravity, pAllowSleep);
		d = pVelocityIterations;
		e = pPositionIterations;
	}

	public World getWorld() {
		return c;
	}

	@Override
	public void a_(float pSecondsElapsed) {
		b.a_(pSecondsElapsed);
		c.step(pSecondsElapsed, d, e);
		a.a_(pSecondsElapsed);
	}

	@Override
	public void a() {
	}

	/** clearForces */
	public void c() {
		c.clearForces();
	}

	/** setGravity */
	public void a(Vector2 pGravity) {
		c.setGravity(pGravity);
	}

	/** getPhysicsConnectorManager */
	public b b() {
		return a;
	}

	/** registerPhysicsConnector */
	public void a(a_2 pConnector) {
		a.add(pConnector);
	}

	/** unregisterPhysicsConnector */
	public void b(a_2 pConnector) {
		a.remove(pConnector);
	}

	/** destroyBody */
	public void a(Body pBody) {
		c.destroyBody(pBody);
	}

	/** createJoint */
	public Joint a(JointDef pJointDef) {
		return c.createJoint(pJointDef);
	}
}
