/* Engine stand-in (not AndEngine): IUpdateHandler, called once a frame. */
package org.andengine.b.b;

public interface c {
	void a_(float pSecondsElapsed);

	void a();
}
