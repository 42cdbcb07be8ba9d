/*
 * Engine stand-in (not AndEngine): Entity. Position is the entity's centre in its parent's
 * coordinates (y up); updates run its modifiers and then its children, unless it ignores updates.
 */
package org.andengine.c;

import java.util.ArrayList;
import java.util.List;

public class a_2 implements c_2 {
	protected float x;
	protected float y;
	protected float rotation;
	protected float scale = 1;
	protected float red = 1, green = 1, blue = 1, alpha = 1;
	protected boolean visible = true;
	protected boolean ignoreUpdate;
	protected Object userData;
	private c_2 parent;
	private final ArrayList<c_2> children = new ArrayList<>();
	private final ArrayList<org.andengine.c.a.e> modifiers = new ArrayList<>();

	public a_2() {
	}

	public a_2(float pX, float pY) {
		x = pX;
		y = pY;
	}

	public void a(boolean pVisible) {
		visible = pVisible;
	}

	public boolean isVisible() {
		return visible;
	}

	public void b(boolean pIgnoreUpdate) {
		ignoreUpdate = pIgnoreUpdate;
	}

	public boolean isIgnoreUpdate() {
		return ignoreUpdate;
	}

	public void b(float pX, float pY) {
		x = pX;
		y = pY;
	}

	public void b(float pX) {
		x = pX;
	}

	public float g() {
		return x;
	}

	public float h() {
		return y;
	}

	public void e(float pRotation) {
		rotation = pRotation;
	}

	public float getRotation() {
		return rotation;
	}

	public void i(float pScale) {
		scale = pScale;
	}

	public void g(float pAlpha) {
		alpha = pAlpha;
	}

	public float getAlpha() {
		return alpha;
	}

	public void a(float pRed, float pGreen, float pBlue) {
		red = pRed;
		green = pGreen;
		blue = pBlue;
	}

	public void a(float pRed, float pGreen, float pBlue, float pAlpha) {
		a(pRed, pGreen, pBlue);
		alpha = pAlpha;
	}

	public void a(Object pUserData) {
		userData = pUserData;
	}

	public void a(org.andengine.c.a.e pModifier) {
		modifiers.add(pModifier);
	}

	/** clearEntityModifiers */
	public void a_() {
		modifiers.clear();
	}

	@Override
	public void c(c_2 pEntity) {
		// An entity that already has a parent is moved here. AndEngine's attachChild throws
		// IllegalStateException for such an entity instead.
		if (pEntity.getParent() != null) {
			pEntity.getParent().d(pEntity);
		}
		children.add(pEntity);
		pEntity.setParent(this);
	}

	@Override
	public boolean d(c_2 pEntity) {
		if (children.remove(pEntity)) {
			pEntity.setParent(null);
			return true;
		}
		return false;
	}

	@Override
	public c_2 c(int pIndex) {
		return children.get(pIndex);
	}

	/** sortChildren by z-index: no entity here is given one, so the attach order stays */
	@Override
	public void o() {
	}

	/** detachSelf */
	@Override
	public boolean H() {
		return parent != null && parent.d(this);
	}

	@Override
	public c_2 getParent() {
		return parent;
	}

	@Override
	public void setParent(c_2 pParent) {
		parent = pParent;
	}

	@Override
	public List<c_2> getChildren() {
		return children;
	}

	@Override
	public final void a_(float pSecondsElapsed) {
		if (!ignoreUpdate) {
			a(pSecondsElapsed);
		}
	}

	/** onManagedUpdate */
	protected void a(float pSecondsElapsed) {
		for (org.andengine.c.a.e modifier : new ArrayList<>(modifiers)) {
			if (modifier.update(this, pSecondsElapsed)) {
				modifiers.remove(modifier);
			}
		}
		for (c_2 child : new ArrayList<>(children)) {
			child.a_(pSecondsElapsed);
		}
	}

	/** reset */
	@Override
	public void a() {
		visible = true;
		ignoreUpdate = false;
		rotation = 0;
		scale = 1;
		red = green = blue = alpha = 1;
		// Children are not reset here, whereas AndEngine's reset also resets every child.
		modifiers.clear();
	}
}
