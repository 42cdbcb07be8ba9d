/* Engine stand-in (not AndEngine): runs queued Runnables at the next update. */
package org.andengine.b.b;

import java.util.ArrayList;

public class a implements c {
	private final ArrayList<Runnable> queue = new ArrayList<>();

	public synchronized void post(Runnable runnable) {
		queue.add(runnable);
	}

	@Override
	public void a_(float pSecondsElapsed) {
		ArrayList<Runnable> batch;
		synchronized (this) {
			batch = new ArrayList<>(queue);
			queue.clear();
		}
		for (Runnable runnable : batch) {
			runnable.run();
		}
	}

	@Override
	public synchronized void a() {
		queue.clear();
	}
}
