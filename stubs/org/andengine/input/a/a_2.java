/* Engine stand-in (not AndEngine): TouchEvent, with the action (0 down, 1 up, 2 move) and a point. */
package org.andengine.input.a;

public class a_2 {
	private final int action;
	private float x;
	private float y;

	public a_2(int pAction, float pX, float pY) {
		action = pAction;
		x = pX;
		y = pY;
	}

	public void set(float pX, float pY) {
		x = pX;
		y = pY;
	}

	public int e() {
		return action;
	}

	public boolean f() {
		return action == 0;
	}

	public boolean g() {
		return action == 1;
	}

	public float b() {
		return x;
	}

	public float c() {
		return y;
	}
}
