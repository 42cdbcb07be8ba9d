/* Engine stand-in (not AndEngine): TimerHandler, calls back once the seconds have passed; again and again when auto-reset. */
package org.andengine.b.b.b;

public class b implements org.andengine.b.b.c {
	private final float seconds;
	private final boolean autoReset;
	private final a callback;
	private float elapsed;
	private boolean done;

	public b(float pTimerSeconds, boolean pAutoReset, a pCallback) {
		seconds = pTimerSeconds;
		autoReset = pAutoReset;
		callback = pCallback;
	}

	public b(float pTimerSeconds, a pCallback) {
		this(pTimerSeconds, false, pCallback);
	}

	@Override
	public void a_(float pSecondsElapsed) {
		if (done) {
			return;
		}
		elapsed += pSecondsElapsed;
		if (elapsed >= seconds) {
			if (autoReset) {
				elapsed -= seconds;
			} else {
				done = true;
			}
			callback.a(this);
		}
	}

	@Override
	public void a() {
		elapsed = 0;
		done = false;
	}
}
