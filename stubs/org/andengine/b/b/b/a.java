/* Engine stand-in (not AndEngine): ITimerCallback. */
package org.andengine.b.b.b;

public interface a {
	void a(b pTimerHandler);
}
