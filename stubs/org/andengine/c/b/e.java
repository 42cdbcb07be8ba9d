/*
 * Engine stand-in (not AndEngine): Shape, an entity with a size that can be touched and can
 * collide. Bounds are axis-aligned boxes around the centre, scaled, rotation left out.
 */
package org.andengine.c.b;

public abstract class e extends org.andengine.c.a_2 implements org.andengine.c.c.d {
	protected float width;
	protected float height;

	protected e(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY);
		width = pWidth;
		height = pHeight;
	}

	/** setWidth */
	public void c(float pWidth) {
		width = pWidth;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	protected float[] bounds() {
		float halfW = width * scale / 2;
		float halfH = height * scale / 2;
		return new float[] {x - halfW, y - halfH, x + halfW, y + halfH};
	}

	/** contains */
	@Override
	public boolean a(float pX, float pY) {
		float[] box = bounds();
		return pX >= box[0] && pX <= box[2] && pY >= box[1] && pY <= box[3];
	}

	/** collidesWith */
	public boolean a(e pOther) {
		if (pOther instanceof b) {
			return ((b) pOther).crosses(bounds());
		}
		if (this instanceof b) {
			return ((b) this).crosses(pOther.bounds());
		}
		float[] box = bounds();
		float[] other = pOther.bounds();
		return box[0] <= other[2] && other[0] <= box[2] && box[1] <= other[3] && other[1] <= box[3];
	}

	/** onAreaTouched: not handled unless a subclass says so */
	@Override
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
