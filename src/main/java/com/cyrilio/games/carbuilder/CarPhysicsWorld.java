package com.cyrilio.games.carbuilder;

import com.badlogic.gdx.math.Vector2;

/**
 * Physics world that never advances the simulation by more than one fixed step per update,
 * whatever the frame time.
 */
public class CarPhysicsWorld extends org.andengine.d.a.a.d 
{
	private final float maxStep;
	
	public CarPhysicsWorld(final int pMaximumStepsPerSecond, final Vector2 pGravity, final boolean pAllowSleep, final int pVelocityIterations, final int pPositionIterations)
	{
		super(pGravity, pAllowSleep, pVelocityIterations, pPositionIterations);
		
		// Example: 60 steps per second gives a longest step of about 0.0167 seconds. Zero would
		// divide to infinity.
		maxStep = 1.0f/pMaximumStepsPerSecond;
	}
	
	@Override
	public void a_(final float pSecondsElapsed)
	{
		this.b.a_(pSecondsElapsed);
		
		// Long frames are clamped to maxStep, so a slow frame slows the simulation instead of
		// taking one large, unstable step.
		final float stepLength = pSecondsElapsed >= maxStep ? maxStep : pSecondsElapsed;
		
		final int velocityIterations = this.d;
		final int positionIterations = this.e;

		this.c.step(stepLength, velocityIterations, positionIterations);
		
		// Elapsed time passed on here stays unclamped; only the physics step is limited.
		this.a.a_(pSecondsElapsed);
	}
}
