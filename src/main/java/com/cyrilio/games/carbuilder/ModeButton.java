package com.cyrilio.games.carbuilder;

import com.badlogic.gdx.math.Vector2;

import org.andengine.input.a.a_2;

/**
 * Default-mode control switch: gravity control (tile 0, earth, gravity button) or sensor control
 * (tile 1, space, sensor button, accelerometer on, first reading taken as the baseline).
 */
class ModeButton extends org.andengine.c.e.f {
	final MainActivity activity;

	ModeButton(MainActivity activity, float x, float y, float width, float height,
			org.andengine.opengl.c.c.c textureRegion,
			org.andengine.opengl.d.e vertexBufferObjectManager) {
		super(x, y, width, height, textureRegion, vertexBufferObjectManager);
		this.activity = activity;
	}

	@Override
	public boolean a(final a_2 pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		switch (pSceneTouchEvent.e()) {
			case 0: // down
				// Scale Sprite
				i(1.1f);
				break;
			case 1: // up
				// Restore Sprite Scale
				i(1.0f);
				switchControl();
				// The tile follows the control after switchControl: tile 1 for the sensor, tile 0
				// otherwise.
				e(MainActivity.controlMode == ControlMode.SENSOR? 1: 0);
				break;
		}
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}

	/**
	 * Gravity to sensor control and back; going back undoes the sensor control as
	 * resetGravityMode does.
	 */
	void switchControl() {
		boolean sensor = MainActivity.controlMode == ControlMode.GRAVITY;
		MainActivity.controlMode = sensor ? ControlMode.SENSOR : ControlMode.GRAVITY;
		MainActivity.sensorCalibrating = sensor;
		if (sensor) {
			activity.ak(activity);
		} else {
			activity.am();
			MainActivity.physicsWorld.a(new Vector2(0, -24.516624f));
		}
		e(sensor ? 1 : 0);
		MainActivity.spaceSprite.a(sensor);
		MainActivity.earthSprite.a(!sensor);
		MainActivity.gravityButton.a(!sensor);
		MainActivity.sensorButton.a(sensor);
		MainActivity.hudScene.b((org.andengine.c.c.d) (sensor ? MainActivity.gravityButton : MainActivity.sensorButton));
		MainActivity.hudScene.a((org.andengine.c.c.d) (sensor ? MainActivity.sensorButton : MainActivity.gravityButton));
	}
}
