/* Engine stand-in (not AndEngine): AccelerationData, one accelerometer reading. */
package org.andengine.input.sensor.a;

public class a {
	private final float[] values;

	public a(float[] pValues) {
		values = pValues.clone();
	}

	public float a() {
		return values[0];
	}

	public float b() {
		return values[1];
	}
}
