/* Engine stand-in (not AndEngine): AlphaModifier, moves an entity's alpha from one value to another over a duration. */
package org.andengine.c.a;

public class e {
	private final float duration;
	private final float from;
	private final float to;
	private float elapsed;

	public e(float pDuration, float pFromAlpha, float pToAlpha) {
		duration = pDuration;
		from = pFromAlpha;
		to = pToAlpha;
	}

	/** Applies the modifier; true once it has finished. */
	public boolean update(org.andengine.c.a_2 pEntity, float pSecondsElapsed) {
		elapsed = Math.min(duration, elapsed + pSecondsElapsed);
		pEntity.g(duration == 0 ? to : from + (to - from) * elapsed / duration);
		return elapsed >= duration;
	}
}
