/*
 * Engine stand-in (not AndEngine): Scene. Holds update handlers (run each frame before the
 * entity tree), touch areas and a scene touch listener. A touch goes to the areas under it, the
 * last registered first; an area that takes the down keeps the touch until the up.
 */
package org.andengine.c.c;

import java.util.ArrayList;
import java.util.List;

public class e extends org.andengine.c.a_2 {
	private final ArrayList<org.andengine.b.b.c> updateHandlers = new ArrayList<>();
	private final ArrayList<d> touchAreas = new ArrayList<>();
	private c touchListener;
	private d boundArea;
	private boolean frontToBack;

	/** registerTouchArea */
	public void a(d pTouchArea) {
		touchAreas.add(pTouchArea);
	}

	/** unregisterTouchArea */
	public void b(d pTouchArea) {
		touchAreas.remove(pTouchArea);
		if (boundArea == pTouchArea) {
			boundArea = null;
		}
	}

	public List<d> getTouchAreas() {
		return touchAreas;
	}

	/** registerUpdateHandler */
	public void a(org.andengine.b.b.c pUpdateHandler) {
		updateHandlers.add(pUpdateHandler);
	}

	/** unregisterUpdateHandler */
	public void b(org.andengine.b.b.c pUpdateHandler) {
		updateHandlers.remove(pUpdateHandler);
	}

	public List<org.andengine.b.b.c> getUpdateHandlers() {
		return updateHandlers;
	}

	/** clearUpdateHandlers */
	public void p() {
		updateHandlers.clear();
	}

	/** setOnSceneTouchListener */
	public void a(c pListener) {
		touchListener = pListener;
	}

	/** setOnAreaTouchTraversalFrontToBack: true offers a touch to the first registered area first */
	public void e(boolean pFrontToBack) {
		frontToBack = pFrontToBack;
	}

	@Override
	protected void a(float pSecondsElapsed) {
		for (org.andengine.b.b.c handler : new ArrayList<>(updateHandlers)) {
			if (updateHandlers.contains(handler)) {
				handler.a_(pSecondsElapsed);
			}
		}
		super.a(pSecondsElapsed);
	}

	/** Offers a touch in this scene's coordinates to its areas, then to its listener; true once taken. */
	public boolean onSceneTouchEvent(org.andengine.input.a.a_2 pEvent) {
		if (boundArea != null) {
			d area = boundArea;
			if (!pEvent.f()) {
				if (pEvent.g()) {
					boundArea = null;
				}
				deliver(area, pEvent);
				return true;
			}
			boundArea = null;
		}
		ArrayList<d> areas = new ArrayList<>(touchAreas);
		for (int i = 0; i < areas.size(); i++) {
			d area = areas.get(frontToBack ? i : areas.size() - 1 - i);
			if (area.a(pEvent.b(), pEvent.c()) && deliver(area, pEvent)) {
				if (pEvent.f()) {
					boundArea = area;
				}
				return true;
			}
		}
		return touchListener != null && touchListener.a(this, pEvent);
	}

	private static boolean deliver(d pArea, org.andengine.input.a.a_2 pEvent) {
		org.andengine.c.a_2 entity = (org.andengine.c.a_2) pArea;
		return pArea.a(pEvent, pEvent.b() - entity.g(), pEvent.c() - entity.h());
	}
}
