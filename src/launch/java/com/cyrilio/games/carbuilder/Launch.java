/*
 * Drives the game from a text script inside a Robolectric test. launch calls start, which adds an
 * accelerometer to the sensor service and brings the activity up to resumed, then feeds each
 * script line to run. run dispatches on the first word to touch, click, the options menu, sensor
 * injection, life-cycle calls or dump, and then idles the main looper so posted work finishes
 * before the next line. The controller and activity fields set by start are used by run and dump,
 * and downTime links a down event to the moves and ups that follow it.
 */
package com.cyrilio.games.carbuilder;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the game in Robolectric, its host, and plays the host's part: touches through the
 * render view, time, the back key, the options menu, dialog clicks, accelerometer readings, the
 * life cycle, the screen turning off and a dump of the screen. The script file is named by
 * -Dscript; each line is one host event: down/move/up/tap X Y (camera coordinates, 480 x 288,
 * y up), wait S, back, menu music|sound, click NAME (a view id, positive / negative / neutral, or
 * item N), sensor X Y Z, pause, resume, screenoff, dump.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	ActivityController<MainActivity> controller;
	MainActivity activity;
	/**
	 * Time of the last down event; move and up events reuse it as their gesture start, so a move
	 * sent before any down carries 0.
	 */
	private long downTime;

	@Test
	public void launch() throws Exception {
		start();
		// The script path comes from the script system property; each line is echoed with a "> "
		// prefix, so the output pairs every command with what it printed.
		for (String line : Files.readAllLines(Paths.get(System.getProperty("script")))) {
			if (!line.isBlank() && !line.startsWith("#")) {
				System.out.println("> " + line);
				String out = run(line);
				if (!out.isEmpty()) {
					System.out.print(out);
				}
			}
		}
	}

	/** Creates, starts and resumes the activity on a host with an accelerometer. */
	MainActivity start() {
		SensorManager sensors = (SensorManager) org.robolectric.RuntimeEnvironment.getApplication()
				.getSystemService(android.content.Context.SENSOR_SERVICE);
		// Added before setup so the accelerometer already exists while the activity is created,
		// started and resumed.
		shadowOf(sensors).addSensor(org.robolectric.shadows.ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		return activity;
	}

	/** Runs one script line; returns what it prints. */
	String run(String line) {
		// Words are split on runs of whitespace; w[0] names the event and the rest are its
		// arguments, so a line missing an argument fails with an index error.
		String[] w = line.trim().split("\\s+");
		switch (w[0]) {
		case "down":
			touch(MotionEvent.ACTION_DOWN, w);
			break;
		case "move":
			touch(MotionEvent.ACTION_MOVE, w);
			break;
		case "up":
			touch(MotionEvent.ACTION_UP, w);
			break;
		case "tap":
			// A tap is a down and an up at the same point and the same time, with no wait between
			// them.
			touch(MotionEvent.ACTION_DOWN, w);
			touch(MotionEvent.ACTION_UP, w);
			break;
		case "wait":
			// Seconds become milliseconds of fake clock, truncated by the cast: "wait 1.5"
			// advances 1500 ms and runs whatever falls due in that span.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (Float.parseFloat(w[1]) * 1000)));
			break;
		case "back":
			activity.onBackPressed();
			// one frame, so that the engine's update thread runs what the key queued
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			break;
		case "menu": {
			RoboMenu menu = new RoboMenu(activity);
			activity.onCreateOptionsMenu(menu);
			// Any word other than music picks the sound item.
			MenuItem item = menu.findItem(w[1].equals("music") ? R.id.menu_music : R.id.menu_sound);
			activity.onOptionsItemSelected(item);
			// Returns before the idle at the end of the switch, as dump does.
			return "menu item: " + item.getTitle() + "\n";
		}
		case "click":
			click(w);
			break;
		case "sensor": {
			SensorManager sensors = (SensorManager) activity.getSystemService(android.content.Context.SENSOR_SERVICE);
			// Delivers x, y and z straight to the listeners registered for the default
			// accelerometer.
			shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
					.setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
					.setValues(new float[] {Float.parseFloat(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3])})
					.build());
			break;
		}
		case "pause":
			controller.pause();
			break;
		case "resume":
			controller.resume();
			break;
		case "screenoff":
			activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
			break;
		case "dump":
			return dump();
		default:
			throw new IllegalArgumentException("unknown host event: " + line);
		}
		// Runs everything the event posted to the main looper at the current fake time, without
		// advancing the clock.
		shadowOf(Looper.getMainLooper()).idle();
		return "";
	}

	private void touch(int action, String[] w) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		// Camera coordinates are scaled to view pixels, and y is flipped because the camera has y
		// up while views have y down. With a 960 x 576 view, x 240 gives 480 and y 72 gives (1 -
		// 0.25) * 576 = 432.
		float x = Float.parseFloat(w[1]) / 480 * view.getWidth();
		float y = (1 - Float.parseFloat(w[2]) / 288) * view.getHeight();
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN) {
			downTime = now;
		}
		MotionEvent event = MotionEvent.obtain(downTime, now, action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	private void click(String[] w) {
		// Every click acts on the latest dialog that Robolectric recorded.
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (w[1].equals("item")) {
			// "item N" clicks the entry at position N in the alert dialog's list.
			shadowOf((AlertDialog) dialog).clickOnItem(Integer.parseInt(w[2]));
		} else if (w[1].matches("positive|negative|neutral")) {
			int which = w[1].equals("positive") ? AlertDialog.BUTTON_POSITIVE
					: w[1].equals("negative") ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_NEUTRAL;
			((AlertDialog) dialog).getButton(which).performClick();
		} else {
			// Any other word is looked up as an id resource name in the activity's package, and
			// the dialog's view with that id is clicked.
			dialog.findViewById(activity.getResources().getIdentifier(w[1], "id", activity.getPackageName())).performClick();
		}
	}

	/** What is on screen now. */
	String dump() {
		StringBuilder out = new StringBuilder();
		// Locale.ROOT keeps the dot as the decimal separator whatever the host locale is, and %.0f
		// rounds to whole units.
		out.append(String.format(Locale.ROOT, "state=%s mode=%s control=%s calibrating=%s camera.x=%.0f%n",
				MainActivity.gameState, MainActivity.gameMode, MainActivity.controlMode,
				MainActivity.sensorCalibrating, MainActivity.camera.b()));
		out.append(String.format(Locale.ROOT, "apple: score=%d best=%d time=%d | bomb: score=%d best=%d left=%d won=%s done=%s%n",
				MainActivity.appleScore, MainActivity.appleHighScore, MainActivity.appleTimeLeft, MainActivity.bombScore,
				MainActivity.bombHighScore, MainActivity.bombsRemaining, MainActivity.bombWon, MainActivity.bombDone));
		out.append(String.format(Locale.ROOT, "music=%.1f click=%.1f paused=%s finishing=%s%n", MainActivity.bgMusic.getVolume(),
				MainActivity.clickSound.getVolume(), MainActivity.mainScene.isIgnoreUpdate(), activity.isFinishing()));
		out.append("grid (row 4 at the top, each brick by its index in the palette):\n");
		// Rows print from 4 down to 0, so row 4 is on top. Each cell shows its brick's index in
		// BrickGrid.bricks as a base-36 digit, so index 11 prints b; an empty cell prints a dot.
		for (int r = 4; r >= 0; r--) {
			out.append("  ");
			for (int c = 0; c < 10; c++) {
				Brick brick = BrickGrid.cells[r][c];
				out.append(brick == null ? '.' : Character.forDigit(BrickGrid.bricks.indexOf(brick), 36));
			}
			out.append('\n');
		}
		out.append("scene:\n");
		entities(MainActivity.mainScene, out);
		// The HUD is listed only while it exists and is visible; the scene walk skips it, so it
		// never appears twice.
		if (MainActivity.hudScene != null && MainActivity.hudScene.isVisible()) {
			out.append("hud:\n");
			entities(MainActivity.hudScene, out);
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			out.append("dialog:");
			if (dialog instanceof AlertDialog) {
				ShadowAlertDialog alert = shadowOf((AlertDialog) dialog);
				out.append(" title=").append(alert.getTitle()).append(" message=").append(alert.getMessage());
				// Only dialogs built with a list have a list view, so items are printed only for
				// those.
				if (((AlertDialog) dialog).getListView() != null) {
					out.append(" items=").append(String.join(" | ", alert.getItems()));
				}
			} else {
				// Other dialogs are described by the resource names of their visible views that
				// have ids.
				views(dialog.getWindow().getDecorView(), out);
			}
			out.append('\n');
		}
		if (ShadowToast.getTextOfLatestToast() != null) {
			out.append("last toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
		}
		// Peeking leaves the intent queued, so later dumps keep reporting it.
		Intent started = shadowOf(activity).peekNextStartedActivity();
		if (started != null) {
			out.append("started: ").append(started).append(' ').append(started.getExtras()).append('\n');
		}
		File shot = new File(Environment.getExternalStorageDirectory() + "/Android/data/" + activity.getPackageName() + "/screenshot.png");
		if (shot.exists()) {
			BitmapFactory.Options size = new BitmapFactory.Options();
			size.inJustDecodeBounds = true;
			// Decoding bounds only reads the image size into the options without loading pixels.
			BitmapFactory.decodeFile(shot.getPath(), size);
			out.append("screenshot.png: ").append(size.outWidth).append('x').append(size.outHeight).append('\n');
		}
		return out.toString();
	}

	private static void entities(org.andengine.c.c_2 parent, StringBuilder out) {
		// The walk is depth first; a hidden child is skipped together with everything under it.
		for (org.andengine.c.c_2 child : parent.getChildren()) {
			if (!child.isVisible() || child == MainActivity.hudScene) {
				continue;
			}
			org.andengine.c.a_2 entity = (org.andengine.c.a_2) child;
			// the grid's tiles are shown by the grid above; bare layers and the capture show nothing
			boolean tile = entity.h() < 230 && java.util.Arrays.stream(MainActivity.gridTiles).anyMatch(row -> java.util.Arrays.asList(row).contains(child));
			if (entity.getAlpha() > 0 && entity instanceof org.andengine.c.b.e && !tile) {
				out.append(String.format(Locale.ROOT, "  %s x=%.0f y=%.0f", name(entity), entity.g(), entity.h()));
				if (entity instanceof org.andengine.c.e.e) {
					org.andengine.opengl.c.c.b region = ((org.andengine.c.e.e) entity).getTextureRegion();
					out.append(' ').append(region == null ? "" : region.getName());
				}
				if (entity instanceof org.andengine.c.e.f) {
					out.append(" tile=").append(((org.andengine.c.e.f) entity).getCurrentTileIndex());
				}
				if (entity instanceof org.andengine.c.f.b_2) {
					out.append(" text=\"").append(((org.andengine.c.f.b_2) entity).getText().toString().trim()).append('"');
				}
				out.append('\n');
			}
			// Children are walked even when their parent printed no line.
			entities(child, out);
		}
	}

	private static String name(Object entity) {
		// Known engine classes get readable labels, and any other class prints its simple name.
		String engineName = entity.getClass().getName();
		switch (engineName) {
		case "org.andengine.c.e.e": return "Sprite";
		case "org.andengine.c.e.f": return "TiledSprite";
		case "org.andengine.c.e.a_2": return "AnimatedSprite";
		case "org.andengine.c.b.d": return "Rectangle";
		case "org.andengine.c.b.b": return "Line";
		case "org.andengine.c.b.c": return "Mesh";
		case "org.andengine.c.f.b_2": return "Text";
		default: return entity.getClass().getSimpleName();
		}
	}

	private void views(View view, StringBuilder out) {
		// A view is named only if it is visible and has an id above 0x7f000000; its children are
		// visited either way.
		if (view.getId() != View.NO_ID && view.getVisibility() == View.VISIBLE && view.getId() > 0x7f000000) {
			out.append(' ').append(activity.getResources().getResourceEntryName(view.getId()));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				views(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}
