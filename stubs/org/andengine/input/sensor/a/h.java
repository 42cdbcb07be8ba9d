/* Engine stand-in (not AndEngine): IAccelerationListener. */
package org.andengine.input.sensor.a;

public interface h {
	/** onAccelerationAccuracyChanged */
	void a(a pAccelerationData);

	/** onAccelerationChanged */
	void b(a pAccelerationData);
}
