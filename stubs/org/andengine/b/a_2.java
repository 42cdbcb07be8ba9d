/*
 * Engine stand-in (not AndEngine): Engine. It renders nothing: its frame loop runs on the main
 * looper, about 60 frames a second, and each frame runs the queued update-thread work, the scene
 * and the camera. Touches on the render view become scene touches: first offered to the camera's
 * HUD in camera coordinates, then to the scene in scene coordinates (y up).
 */
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

public class a_2 {
	private static final long FRAME_MILLIS = 16;

	private final org.andengine.b.c.c options;
	private final org.andengine.b.b.a updateThreadRunnables = new org.andengine.b.b.a();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable frame = this::onFrame;
	private org.andengine.c.c.e scene;
	private boolean running;
	private long lastFrame;

	public a_2(org.andengine.b.c.c pEngineOptions) {
		options = pEngineOptions;
	}

	public org.andengine.b.a.a_2 getCamera() {
		return options.getCamera();
	}

	public org.andengine.c.c.e getScene() {
		return scene;
	}

	public void setScene(org.andengine.c.c.e pScene) {
		scene = pScene;
	}

	public void runOnUpdateThread(Runnable pRunnable) {
		updateThreadRunnables.post(pRunnable);
	}

	public void start() {
		if (!running) {
			running = true;
			lastFrame = SystemClock.uptimeMillis();
			handler.postDelayed(frame, FRAME_MILLIS);
		}
	}

	public void stop() {
		running = false;
		handler.removeCallbacks(frame);
	}

	private void onFrame() {
		long now = SystemClock.uptimeMillis();
		float seconds = (now - lastFrame) / 1000f;
		lastFrame = now;
		updateThreadRunnables.a_(seconds);
		if (scene != null) {
			scene.a_(seconds);
		}
		getCamera().onUpdate(seconds);
		if (running) {
			handler.postDelayed(frame, FRAME_MILLIS);
		}
	}

	/** A touch on the render view, whose size is given in pixels. */
	public boolean onTouch(MotionEvent pEvent, int pViewWidth, int pViewHeight) {
		int action;
		switch (pEvent.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			action = 0;
			break;
		case MotionEvent.ACTION_UP:
			action = 1;
			break;
		case MotionEvent.ACTION_MOVE:
			action = 2;
			break;
		default:
			return false;
		}
		org.andengine.b.a.a_2 camera = getCamera();
		org.andengine.input.a.a_2 touch = new org.andengine.input.a.a_2(action,
				pEvent.getX() / pViewWidth * camera.getWidth(),
				(1 - pEvent.getY() / pViewHeight) * camera.getHeight());
		if (camera.getHUD() != null && camera.getHUD().onSceneTouchEvent(touch)) {
			return true;
		}
		touch.set(touch.b() + camera.b(), touch.c() + camera.getYMin());
		return scene != null && scene.onSceneTouchEvent(touch);
	}
}
