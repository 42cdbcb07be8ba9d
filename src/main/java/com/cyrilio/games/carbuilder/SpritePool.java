/*
 * Pool of sprites built from one texture region. The superclass hooks a, b and b(Object) forward
 * to createSprite, initSprite and recycleSprite.
 */
package com.cyrilio.games.carbuilder;

import org.andengine.c.e.a_2;

public class SpritePool extends org.andengine.f.a.f.a {

	private org.andengine.opengl.c.c.c textureRegion;
	private org.andengine.opengl.d.e vertexBufferObjectManager;
	/**
	 * Layer number kept for callers; nothing in this class reads it.
	 */
	public int layer = 0;
	

	public SpritePool(org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager, int layer) {
		super();
		this.textureRegion = textureRegion;
		this.vertexBufferObjectManager = vertexBufferObjectManager;
		this.layer = layer;
	}

	// Pool callbacks forwarding to the typed sprite handlers
	@Override
	protected void a(Object item) {
		initSprite((a_2) item);
	}

	@Override
	protected Object b() {
		return createSprite();
	}

	@Override
	protected void b(Object item) {
		recycleSprite((a_2) item);
	}

	protected a_2 createSprite() {
		// Every sprite is created at 0,0 with the shared texture region and buffer manager.
		a_2 sprite =  new a_2(0,0,textureRegion,vertexBufferObjectManager);
		sprite.e(0);
		return sprite;
	}
	
	protected void initSprite(final a_2 sprite) {
		sprite.a(false);
		sprite.b(true);
	}
	/**
	 * Both this method and createSprite call e(0), so a recycled sprite ends with the same value
	 * there as a new one.
	 */
	protected void recycleSprite(final a_2 sprite) {
		sprite.a();
		sprite.e(0);
	}
	
}
