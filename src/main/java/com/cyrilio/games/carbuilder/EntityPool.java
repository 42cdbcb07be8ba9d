package com.cyrilio.games.carbuilder;

/**
 * Pool of sprites of one texture region, used for apples. Handed-out sprites are shown and
 * updated; returned ones are hidden, stopped and lose their modifiers.
 */
public class EntityPool extends org.andengine.f.a.f.a {

	private final org.andengine.opengl.c.c.b textureRegion;
	private final org.andengine.opengl.d.e vertexBufferObjectManager;

	public EntityPool(org.andengine.opengl.c.c.b textureRegion, org.andengine.opengl.d.e vertexBufferObjectManager) {
		super();
		this.textureRegion = textureRegion;
		this.vertexBufferObjectManager = vertexBufferObjectManager;
	}

	@Override
	protected Object b() {
		return new org.andengine.c.e.e(0, 0, textureRegion, vertexBufferObjectManager);
	}

	@Override
	protected void a(Object item) {
		((org.andengine.c.e.e) item).a();
	}

	@Override
	protected void b(Object item) {
		org.andengine.c.e.e sprite = (org.andengine.c.e.e) item;
		sprite.a_();
		sprite.a(false);
		sprite.b(true);
	}
}
