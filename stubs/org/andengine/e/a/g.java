/*
 * Engine stand-in (not AndEngine): BaseGameActivity. onCreate makes the engine and its render
 * view, then the resources and the scene; the engine runs while the activity is resumed.
 */
package org.andengine.e.a;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;

public abstract class g extends Activity {
	/** the render surface view */
	protected View aU;
	private org.andengine.b.a_2 engine;
	private boolean gameLoaded;
	private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
	private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
	private final org.andengine.opengl.a.c fontManager = new org.andengine.opengl.a.c();
	/**
	 * Both audio managers always exist here, whereas AndEngine makes them only when the audio
	 * options ask for them.
	 */
	private final org.andengine.a.c.c soundManager = new org.andengine.a.c.c();
	private final org.andengine.a.b.c musicManager = new org.andengine.a.b.c();
	private SensorEventListener accelerationListener;

	/** onCreateEngineOptions */
	public abstract org.andengine.b.c.c a();

	/** onCreateEngine */
	public org.andengine.b.a_2 a(org.andengine.b.c.c pEngineOptions) {
		return new org.andengine.b.a_2(pEngineOptions);
	}

	/** onCreateResources */
	protected abstract void b() throws IOException;

	/** onCreateScene */
	protected abstract org.andengine.c.c.e c();

	@Override
	protected void onCreate(Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		engine = a(a());
		aU = new View(this) {
			@Override
			public boolean onTouchEvent(MotionEvent pEvent) {
				return engine.onTouch(pEvent, getWidth(), getHeight());
			}
		};
		setContentView(aU);
		try {
			// Resources and scene are made at once in onCreate. AndEngine runs these steps through
			// callbacks once the render surface exists, and then populates the scene.
			b();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		engine.setScene(c());
		gameLoaded = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		engine.start();
	}

	@Override
	protected void onPause() {
		engine.stop();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		// Only the engine is stopped. AndEngine's onDestroy also destroys the engine and calls the
		// resource and game destroy hooks.
		engine.stop();
		super.onDestroy();
	}

	public org.andengine.b.a_2 getEngine() {
		return engine;
	}

	/** runOnUpdateThread */
	public void a(Runnable pRunnable) {
		engine.runOnUpdateThread(pRunnable);
	}

	/** isGameLoaded */
	public boolean ae() {
		return gameLoaded;
	}

	/** getVertexBufferObjectManager */
	public org.andengine.opengl.d.e af() {
		return vertexBufferObjectManager;
	}

	/** getTextureManager */
	public org.andengine.opengl.c.e ag() {
		return textureManager;
	}

	/** getFontManager */
	public org.andengine.opengl.a.c ah() {
		return fontManager;
	}

	/** getSoundManager */
	public org.andengine.a.c.c ai() {
		return soundManager;
	}

	/** getMusicManager */
	public org.andengine.a.b.c aj() {
		return musicManager;
	}

	/** enableAccelerationSensor: readings go to the listener from now on */
	public boolean ak(final org.andengine.input.sensor.a.h pListener) {
		am();
		SensorManager sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		if (accelerometer == null) {
			return false;
		}
		accelerationListener = new SensorEventListener() {
			@Override
			public void onSensorChanged(SensorEvent pEvent) {
				pListener.b(new org.andengine.input.sensor.a.a(pEvent.values));
			}

			@Override
			public void onAccuracyChanged(Sensor pSensor, int pAccuracy) {
			}
		};
		return sensorManager.registerListener(accelerationListener, accelerometer, SensorManager.SENSOR_DELAY_GAME);
	}

	/** disableAccelerationSensor */
	public boolean am() {
		if (accelerationListener == null) {
			return false;
		}
		((SensorManager) getSystemService(Context.SENSOR_SERVICE)).unregisterListener(accelerationListener);
		accelerationListener = null;
		return true;
	}
}
