/* Engine stand-in (not AndEngine): GenericPool, hands out recycled items before it allocates new ones. */
package org.andengine.f.a.f;

import java.util.ArrayDeque;

public abstract class a {
	private final ArrayDeque<Object> available = new ArrayDeque<>();

	/** onAllocatePoolItem */
	protected abstract Object b();

	/** onHandleObtainItem */
	protected void a(Object pItem) {
	}

	/** onHandleRecycleItem */
	protected void b(Object pItem) {
	}

	/** obtainPoolItem */
	public synchronized Object d() {
		Object item = available.isEmpty() ? b() : available.pop();
		a(item);
		return item;
	}

	/** recyclePoolItem */
	public synchronized void c(Object pItem) {
		b(pItem);
		available.push(pItem);
	}
}
