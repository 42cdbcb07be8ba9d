/*
 * Engine stand-in (not AndEngine): BoundCamera. Each frame it centres on the entity it chases,
 * kept inside its bounds, and updates its HUD.
 */
package org.andengine.b.a;

public class a_2 {
	private float xMin;
	private float yMin;
	private final float width;
	private final float height;
	private float boundsXMin, boundsYMin, boundsXMax, boundsYMax;
	private boolean boundsEnabled;
	private org.andengine.b.a.a.a hud;
	private org.andengine.c.c_2 chaseEntity;

	public a_2(float pX, float pY, float pWidth, float pHeight) {
		xMin = pX;
		yMin = pY;
		width = pWidth;
		height = pHeight;
	}

	/** setBounds */
	public void a(float pBoundsXMin, float pBoundsYMin, float pBoundsXMax, float pBoundsYMax) {
		boundsXMin = pBoundsXMin;
		boundsYMin = pBoundsYMin;
		boundsXMax = pBoundsXMax;
		boundsYMax = pBoundsYMax;
	}

	/** setBoundsEnabled */
	public void a(boolean pBoundsEnabled) {
		boundsEnabled = pBoundsEnabled;
	}

	/** setHUD */
	public void a(org.andengine.b.a.a.a pHUD) {
		hud = pHUD;
	}

	public org.andengine.b.a.a.a getHUD() {
		return hud;
	}

	/** setChaseEntity */
	public void a(org.andengine.c.c_2 pChaseEntity) {
		chaseEntity = pChaseEntity;
	}

	public org.andengine.c.c_2 getChaseEntity() {
		return chaseEntity;
	}

	/** convertSceneToCameraSceneTouchEvent */
	public void a(org.andengine.input.a.a_2 pSceneTouchEvent) {
		pSceneTouchEvent.set(pSceneTouchEvent.b() - xMin, pSceneTouchEvent.c() - yMin);
	}

	/** getXMin */
	public float b() {
		return xMin;
	}

	public float getYMin() {
		return yMin;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void onUpdate(float pSecondsElapsed) {
		if (chaseEntity != null) {
			xMin = chaseEntity.g() - width / 2;
			yMin = chaseEntity.h() - height / 2;
		}
		if (boundsEnabled) {
			xMin = Math.max(boundsXMin, Math.min(boundsXMax - width, xMin));
			yMin = Math.max(boundsYMin, Math.min(boundsYMax - height, yMin));
		}
		// The HUD is updated here only while it has no parent. AndEngine's camera updates its HUD
		// on every frame.
		if (hud != null && hud.getParent() == null) {
			hud.a_(pSecondsElapsed);
		}
	}
}
