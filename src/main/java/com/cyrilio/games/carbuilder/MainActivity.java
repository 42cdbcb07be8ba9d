/*
 * Runs a brick-car building game: in build mode the player arranges bricks on a 5x10 grid, and
 * startGame turns those bricks into physics bodies bolted onto a wheeled chassis, then runs one of
 * three modes (default bomb dropping, apple catching, or airship bombing). b() loads fonts,
 * textures, sounds and creates the timed tasks, a() sets up the camera and engine options, and c()
 * builds the three-layer scene and enters build mode. startGame and resetToBuildMode are the two
 * transitions, and each mode has a setup method paired with a reset method that must undo it.
 * Nearly all state is static and shared with the button, dialog and timer action classes that
 * receive this activity. Usage counters in preferences decide when a rate dialog or interstitial
 * ad is offered, and a screenshot can be captured, flipped, saved and shared.
 */
package com.cyrilio.games.carbuilder;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef.BodyType;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.joints.RevoluteJointDef;
import com.google.ads.c_2;
import com.google.ads.e_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.andengine.b.a.a_2;
import org.andengine.c.f.b_2;

/**
 * Nearly every field is static, so scores outlive a single activity instance; lazily created
 * sprites are checked for null and reused, not rebuilt, on later entries to a mode, until c()
 * builds a new scene.
 */
public class MainActivity extends org.andengine.e.a.g
	  implements c_2, org.andengine.c.c.c, org.andengine.input.sensor.a.h {
	/**
	 * Loaded in c(); holds mute flags, high scores and the usage counters read by
	 * checkUsageAndPrompt.
	 */
	public static SharedPreferences prefs;
	public static SharedPreferences.Editor prefsEditor;
	public static a_2 camera;
	public static org.andengine.c.g.a screenCapture;
	public static org.andengine.c.c.e mainScene;
	public static org.andengine.c.c_2 backgroundLayer;
	public static org.andengine.c.c_2 uiLayer;
	public static org.andengine.c.c_2 worldLayer;
	public static org.andengine.b.a.a.a hudScene;
	public static org.andengine.c.e.e playButton;
	public static org.andengine.c.e.e resetButton;
	public static org.andengine.c.e.e buildButton;
	public static org.andengine.c.e.e chassisSprite;
	public static org.andengine.c.e.e gravityButton;
	public static org.andengine.c.e.e sensorButton;
	public static org.andengine.c.e.e rightArrow;
	public static org.andengine.c.e.e leftArrow;
	public static org.andengine.c.e.e cameraButton;
	public static org.andengine.c.e.e rightWheel;
	public static org.andengine.c.e.e leftWheel;
	public static org.andengine.c.e.e dropIndicator;
	public static org.andengine.c.e.e rightBuildWheel;
	public static org.andengine.c.e.e leftBuildWheel;
	public static org.andengine.c.e.f modeButton;
	public static org.andengine.c.e.a_2 bombSprite;
	/**
	 * Shared by bricks, chassis, shots and bombs; ballFixture is used for apples and heavyFixture
	 * is only created here.
	 */
	static FixtureDef defaultFixture;
	static Dialog activeDialog;
	static a_2 dualCamera;
	static FixtureDef heavyFixture;
	public static Body chassisBody;
	public static Body rightWheelBody;
	public static Body leftWheelBody;
	/**
	 * Every part, shot, bomb and apple body lives in this world, and removeSprite/removeShape look
	 * up connectors in it to take bodies out again.
	 */
	public static CarPhysicsWorld physicsWorld;
	// Keep a link between the Shape objects to the bodies
	public static ArrayList<org.andengine.c.e.e> parts;
	/**
	 * Bombs dropped by touch in default mode; dropBomb stops adding once this list holds more than
	 * 10, and resetGravityMode empties it.
	 */
	public static ArrayList<org.andengine.c.e.a_2> bombs;
	public static ArrayList<org.andengine.c.e.f> shots;
	/**
	 * Triangle meshes backing each physics brick and the chassis, kept so clearBuildScene can
	 * remove them with their bodies.
	 */
	public static ArrayList<org.andengine.c.b.c> shapes;
	/**
	 * Recreated in onStart from randomSeed, so apple spawn positions repeat the same sequence on
	 * every start.
	 */
	public static Random random;
	public static org.andengine.a.c.a_2 clickSound;
	public static org.andengine.a.c.a_2 cashSound;
	public static org.andengine.a.c.a_2 cameraSound;
	public static org.andengine.a.c.a_2 explosionSound;
	public static org.andengine.a.c.a_2 durianSound;
	public static org.andengine.a.b.a_2 bgMusic;
	public static org.andengine.b.b.c syncTask;
	public static org.andengine.b.b.c stepTask;
	public static org.andengine.b.b.c gravityTimer;
	public static org.andengine.b.b.c cannonTimer;
	public static org.andengine.b.b.c appleTimer;
	public static org.andengine.b.b.c bombTimer;

	// Texture Regions
	private static org.andengine.opengl.c.c.b sensorRegion;
	private static org.andengine.opengl.c.c.c shotRegion;
	private static org.andengine.opengl.c.c.f bombRegion;
	static org.andengine.opengl.c.c.f explosionRegion;
	private static org.andengine.opengl.c.c.b wheelRegion;
	private static org.andengine.opengl.c.c.b basketRegion;
	private static org.andengine.opengl.c.c.b airshipRegion;
	private static org.andengine.opengl.c.c.f tailRegion;
	private static org.andengine.opengl.c.c.f headRegion;
	private static org.andengine.opengl.c.c.b heliRegion;
	private static org.andengine.opengl.c.c.b cannonButtonRegion;
	private static org.andengine.opengl.c.c.b signboardRegion;
	private static org.andengine.opengl.c.c.b resetRegion;
	private static org.andengine.opengl.c.c.b buildRegion;
	private static org.andengine.opengl.c.c.b playRegion;
	private static org.andengine.opengl.c.c.b appleRegion;
	private static org.andengine.opengl.c.c.b aimRegion;
	static org.andengine.c.e.e earthSprite;
	static org.andengine.c.e.e spaceSprite;
	/**
	 * Raw capture is written here first; saveScreenshot reads it, flips it and writes
	 * screenshotPath.
	 */
	private static String rawScreenshotPath;
	private static String screenshotPath;
	/**
	 * Accelerometer gravity captured on the first reading after sensorCalibrating is set; later
	 * readings are taken relative to it.
	 */
	private static Vector2 sensorBaseline;
	static com.google.ads.j interstitialAd;

	// Texture files
	private static org.andengine.opengl.c.a.a.c partsAtlas;
	private static org.andengine.opengl.c.a.a.c uiAtlas;
	private static org.andengine.opengl.c.a.a.c bombAtlas;
	private static org.andengine.opengl.c.a.a.c vehicleAtlas;
	private static org.andengine.opengl.c.a.a.a_2 earthAtlas;
	private static org.andengine.opengl.c.c.b earthRegion;
	private static org.andengine.opengl.c.a.a.a_2 spaceAtlas;
	private static org.andengine.opengl.c.c.b spaceRegion;
	private static org.andengine.opengl.c.c.b gbHeadRegion;
	private static org.andengine.opengl.c.c.b gbLegRegion;
	private static org.andengine.opengl.c.c.b gbLeg2Region;
	private static org.andengine.opengl.c.c.b gbBodyRegion;
	private static org.andengine.opengl.c.c.b brick2x1Region;
	private static org.andengine.opengl.c.c.b cut0Region;
	private static org.andengine.opengl.c.c.b cut1Region;
	private static org.andengine.opengl.c.c.b cut2Region;
	private static org.andengine.opengl.c.c.b cut3Region;
	private static org.andengine.opengl.c.c.b cannonRegion;
	private static org.andengine.opengl.c.c.b brick1x2Region;
	private static org.andengine.opengl.c.c.b brick4x1Region;
	private static org.andengine.opengl.c.c.b brick6x1Region;
	private static org.andengine.opengl.c.c.b arrowRegion;
	private static org.andengine.opengl.c.c.f modeRegion;
	private static org.andengine.opengl.c.c.b cameraRegion;
	private static org.andengine.opengl.c.c.b gravityRegion;

	static org.andengine.c.b.d cabinFrame;
	static org.andengine.c.b.d groundLine;
	static org.andengine.c.b.b leftRamp;
	static org.andengine.c.b.b midRamp;
	static org.andengine.c.b.b rightRamp;
	private static org.andengine.c.b.d powerBarFrame;
	static org.andengine.c.b.d powerBar;
	private static org.andengine.c.e.e heliIcon;
	private static org.andengine.c.e.e airshipSprite;
	private static org.andengine.c.e.a_2 tailAnimation;
	private static org.andengine.c.e.a_2 headAnimation;
	static org.andengine.c.e.a_2 sparkSprite;
	static b_2 statusText;
	static org.andengine.c.e.e cannonButton;
	static org.andengine.c.e.e cannonPart;
	static org.andengine.c.e.e aimSprite;
	static b_2 messageText;
	static b_2 countText;
	private ScreenOffListener screenOffListener;
	// Entity Pool for apples
	static EntityPool entityPool;
	private static FixtureDef ballFixture;
	private static Vector2 ballVelocity;
	static org.andengine.c.b.d arcShape;
	static org.andengine.c.b.b groundLine2;
	static org.andengine.c.b.b groundRamp1;
	static org.andengine.c.b.b groundRamp2;
	static org.andengine.c.b.b groundRamp3;
	private static org.andengine.c.e.e basketSprite;
	private static org.andengine.c.e.e signboardSprite;
	static b_2 appleCountText;
	private static b_2 appleScoreText;
	private static org.andengine.c.e.e appleIcon;
	private static org.andengine.opengl.a.a_2 font;
	static org.andengine.opengl.a.a_2 boldFont;
	/**
	 * Green outline created once in setupBuildMode with alpha 0 and hidden; hideGameSprites hides
	 * it again when a game starts.
	 */
	public static org.andengine.c.b.d brickHighlight;

	// true: Use second camera for debugging
	private static final Boolean useSecondCamera = false;
	// true: Turn on prefs for debugging
	private static final Boolean debugPrefs = false;
	/**
	 * Both flags are final false, so the rate and ad branches in checkUsageAndPrompt are always
	 * reachable.
	 */
	private final static Boolean adsDisabled = false;
	private final static Boolean rateDisabled = false;
	private static AdProvider adProvider = AdProvider.ADMOB;

	public static String language = "en";

	public static final Vector2 downDirection = new Vector2(0.0f, -1.0f);
	/**
	 * Starts at -2 and seeds the y of both anchors at class load; startGame sets it to 0.
	 */
	public static float gravityOffset = -2.0f;
	public static boolean gameLoaded = false;
	public static boolean sceneReady = false;

	/**
	 * Outline in pixels around the part centre, scaled by 1/32 for physics; the top edge rises to
	 * y=25 in stud bumps and the bottom is notched between y=-18 and y=-11.
	 */
	public static final Vector2[] legShape = new Vector2[] {
		new Vector2(-11, -18), new Vector2(-11, 17), new Vector2(-3, 17),
		new Vector2(-9, 25), new Vector2(10, 25), 
		new Vector2(4, 17), new Vector2(12, 17), new Vector2(12, -18),
		new Vector2(4, -18), new Vector2(10, -11), new Vector2(-10, -11),
		new Vector2(-3, -18)
	};
	
	/**
	 * Same stud-and-notch outline as legShape but stretched to two rows tall, from y=-36 to y=43.
	 */
	public static final Vector2[] brick1x2Shape = new Vector2[] {
		new Vector2(-11, -36), new Vector2(-11, 35), new Vector2(-3, 35),
		new Vector2(-9, 43), new Vector2(10, 43), 
		new Vector2(4, 35), new Vector2(12, 35), new Vector2(12, -36),
		new Vector2(4, -36), new Vector2(10, -29), new Vector2(-10, -29),
		new Vector2(-3, -36)
	};

	/**
	 * Rounded outline with two raised points at the top reaching y=21 and the same notched base as
	 * the other parts.
	 */
	public static final Vector2[] headShape = new Vector2[] {
		new Vector2(-23, -18), new Vector2(-23, -10), new Vector2(-22, -4),
		new Vector2(-20, 1), new Vector2(-18, 5), new Vector2(-13, 10),
		new Vector2(-16, 15), new Vector2(-16, 19), new Vector2(-15, 20),
		new Vector2(-14, 21), new Vector2(-10, 11), new Vector2(-5, 13),
		new Vector2(6, 13), new Vector2(11, 11), new Vector2(15, 21),
		new Vector2(16, 20), new Vector2(17, 19), new Vector2(17, 15),
		new Vector2(14, 10), new Vector2(19, 5), new Vector2(21, 1),
		new Vector2(23, -4), new Vector2(24, -10), new Vector2(24, -18),
		new Vector2(20, -18), new Vector2(20, -11), new Vector2(6, -11),
		new Vector2(6, -18), new Vector2(-7, -18), new Vector2(-1, -11),
		new Vector2(-21, -11), new Vector2(-15, -18)
	};

	public static final Vector2[] leg2Shape = new Vector2[] {
		new Vector2(-23, -18), new Vector2(-23, 17), new Vector2(-15, 17),
		new Vector2(-21, 25), new Vector2(-2, 25), 
		new Vector2(-8, 17), new Vector2(9, 17), new Vector2(3, 25),
		new Vector2(22, 25), new Vector2(16, 17), new Vector2(24, 17),
		new Vector2(24, -18), new Vector2(17, -18),
		new Vector2(23, -11), new Vector2(3, -11), new Vector2(9, -18),
		new Vector2(-7, -18), new Vector2(-1, -11), new Vector2(-21, -11),
		new Vector2(-15, -18)
	};

	/**
	 * Two-stud brick outline whose first vertex moves to (0,-18), cutting away the lower-left
	 * corner diagonally.
	 */
	public static final Vector2[] cut0Shape = new Vector2[] {
		new Vector2(0, -18), new Vector2(-23, 17), new Vector2(-15, 17),
		new Vector2(-21, 25), new Vector2(-2, 25), 
		new Vector2(-8, 17), new Vector2(9, 17), new Vector2(3, 25),
		new Vector2(22, 25), new Vector2(16, 17), new Vector2(24, 17),
		new Vector2(24, -18), new Vector2(17, -18),
		new Vector2(23, -11), new Vector2(3, -11), new Vector2(9, -18),
	};

	public static final Vector2[] cut1Shape = new Vector2[] {
		new Vector2(-23, -18), new Vector2(-23, 17), new Vector2(-15, 17),
		new Vector2(-21, 25), new Vector2(-2, 25), 
		new Vector2(-8, 17), new Vector2(9, 17), new Vector2(3, 25),
		new Vector2(22, 25), new Vector2(16, 17), new Vector2(24, 17),
		new Vector2(0, -18), new Vector2(-8, -18),
		new Vector2(-2, -11), new Vector2(-22, -11), new Vector2(-16, -18),
	};

	public static final Vector2[] cut2Shape = new Vector2[] {
		new Vector2(-23, -18), new Vector2(-23, -10), 
		new Vector2(0, 17), new Vector2(9, 17), new Vector2(3, 25),
		new Vector2(22, 25), new Vector2(16, 17), new Vector2(24, 17),
		new Vector2(24, -18), new Vector2(17, -18),
		new Vector2(23, -11), new Vector2(3, -11), new Vector2(9, -18),
		new Vector2(-8, -18),
		new Vector2(-2, -11), new Vector2(-22, -11), new Vector2(-16, -18),
	};

	public static final Vector2[] cut3Shape = new Vector2[] {
		new Vector2(-23, -18), new Vector2(-23, 17), new Vector2(-15, 17),
		new Vector2(-21, 25), new Vector2(-2, 25), 
		new Vector2(-8, 17), new Vector2(0, 17), 
		new Vector2(24, -10), 
		new Vector2(24, -18), new Vector2(17, -18),
		new Vector2(23, -11), new Vector2(3, -11), new Vector2(9, -18),
		new Vector2(-8, -18),
		new Vector2(-2, -11), new Vector2(-22, -11), new Vector2(-16, -18),
	};

	/**
	 * Two-stud outline with a flat right top from (0,17) to (24,17); createParts uses it for the
	 * cannon brick.
	 */
	public static final Vector2[] brick2x1Shape = new Vector2[] {
		new Vector2(-23, -18), new Vector2(-23, 17), new Vector2(-15, 17),
		new Vector2(-21, 25), new Vector2(-2, 25), 
		new Vector2(-8, 17), new Vector2(0, 17), 
		new Vector2(24, 17),
		new Vector2(24, -18), new Vector2(17, -18),
		new Vector2(23, -11), new Vector2(3, -11), new Vector2(9, -18),
		new Vector2(-8, -18),
		new Vector2(-2, -11), new Vector2(-22, -11), new Vector2(-16, -18),
	};

	/**
	 * Four-cell-wide outline whose sides flare out to x=±43 at y=-9.
	 */
	public static final Vector2[] bodyShape = new Vector2[] {
		new Vector2(-25, -18), new Vector2(-28, -9), new Vector2(-43, -9), 
		new Vector2(-29, 17), new Vector2(-15, 17),
		new Vector2(-21, 25), new Vector2(-2, 25), 
		new Vector2(-8, 17), new Vector2(9, 17), 
		new Vector2(3, 25), new Vector2(22, 25),
		new Vector2(16, 17), new Vector2(30, 17),
		new Vector2(43, -9), new Vector2(28, -9), new Vector2(25, -18),
		new Vector2(17, -18),
		new Vector2(23, -11), new Vector2(2, -11), new Vector2(8, -18),
		new Vector2(-7, -18),
		new Vector2(-1, -11), new Vector2(-22, -11), new Vector2(-16, -18),
	};

	/**
	 * Outline of a four-cell brick, 96 pixels wide, with four studs on top and four notches below.
	 */
	public static final Vector2[] brick4x1Shape = new Vector2 [] {
		new Vector2(-47, -18), new Vector2(-47, 17), new Vector2(-39, 17),
		new Vector2(-45, 25), new Vector2(-26, 25), 
		new Vector2(-32, 17), new Vector2(-15, 17),
		new Vector2(-21, 25), new Vector2(-2, 25), 
		new Vector2(-8, 17), new Vector2(9, 17), 
		new Vector2(3, 25), new Vector2(22, 25),
		new Vector2(16, 17), new Vector2(33, 17),
		new Vector2(27, 25), new Vector2(46, 25),
		new Vector2(40, 17), new Vector2(48, 17),
		new Vector2(48, -18), new Vector2(41, -18),
		new Vector2(47, -11), new Vector2(26, -11), new Vector2(32, -18),
		new Vector2(17, -18),
		new Vector2(23, -11), new Vector2(2, -11), new Vector2(8, -18),
		new Vector2(-7, -18),
		new Vector2(-1, -11), new Vector2(-22, -11), new Vector2(-16, -18),
		new Vector2(-31, -18),
		new Vector2(-25, -11), new Vector2(-46, -11), new Vector2(-40, -18)
	};

	/**
	 * Six-cell outline, 144 pixels wide; used both for six-wide bricks and for the chassis in
	 * createChassis.
	 */
	public static final Vector2[] brick6x1Shape = new Vector2 [] {
		new Vector2(-71, -18), new Vector2(-71, 17), new Vector2(-63, 17),
		new Vector2(-69, 25), new Vector2(-50, 25),
		new Vector2(-56, 17), new Vector2(-39, 17),
		new Vector2(-45, 25), new Vector2(-26, 25),
		new Vector2(-32, 17), new Vector2(-15, 17),
		new Vector2(-21, 25), new Vector2(-2, 25),
		new Vector2(-8, 17), new Vector2(9, 17),
		new Vector2(3, 25), new Vector2(22, 25),
		new Vector2(16, 17), new Vector2(33, 17),
		new Vector2(27, 25), new Vector2(46, 25),
		new Vector2(40, 17), new Vector2(57, 17),
		new Vector2(51, 25), new Vector2(70, 25),
		new Vector2(64, 17), new Vector2(72, 17),
		new Vector2(72, -18), new Vector2(65, -18),
		new Vector2(71, -11), new Vector2(50, -11), new Vector2(56, -18),
		new Vector2(41, -18),
		new Vector2(47, -11), new Vector2(26, -11), new Vector2(32, -18),
		new Vector2(17, -18),
		new Vector2(23, -11), new Vector2(2, -11), new Vector2(8, -18),
		new Vector2(-7, -18),
		new Vector2(-1, -11), new Vector2(-22, -11), new Vector2(-16, -18),
		new Vector2(-31, -18),
		new Vector2(-25, -11), new Vector2(-46, -11), new Vector2(-40, -18),
		new Vector2(-55, -18),
		new Vector2(-49, -11), new Vector2(-70, -11), new Vector2(-64, -18)
	};
	
	/**
	 * Ground hill in pixels around its centre at (720,31): it rises from y=-36 at both ends to a
	 * plateau at y=20 between x=-72 and x=96.
	 */
	public static final Vector2[] groundShape = new Vector2[] {
		new Vector2(-336.0f, -36.0f), 
		new Vector2(-312.0f, -34.0f),
		new Vector2(-72.0f, 20.0f),
		new Vector2(96.0f, 20.0f),
		new Vector2(312.0f, -34.0f),
		new Vector2(336.0f, -36.0f),
	};

	// Build grid: 5 rows, 10 columns
	public static org.andengine.c.b.d[][] gridTiles = {
		new org.andengine.c.b.d[10], new org.andengine.c.b.d[10],
		new org.andengine.c.b.d[10], new org.andengine.c.b.d[10],
		new org.andengine.c.b.d[10]
	};
	/**
	 * Marks which grid rows and columns the brick being dragged would cover; written by
	 * updateSelection and cleared by clearSelection.
	 */
	public static Boolean[] rowSelected = {false, false, false, false, false};
	public static Boolean[] columnSelected = {false, false, false, false, false, false, false, false, false, false};
	public static ArrayList brickList = new ArrayList<>();
	public static org.andengine.c.b.d[] rowMarkers = new org.andengine.c.b.d[5];
	public static org.andengine.c.b.d[] columnMarkers = new org.andengine.c.b.d[10];
	public static boolean sceneInitialized = false;
	/**
	 * Fixed seed, so unless this field is changed every onStart replays the same random sequence.
	 */
	public static long randomSeed = 5219480L;
	public static boolean musicMuted = false;
	public static boolean soundMuted = false;
	public static Dialog grabDialog = null;
	private static boolean introPending = true;
	public static float cameraOffsetX = 0.0f;
	/**
	 * Switched by the gravity and sensor buttons; dropShot picks the shot frame from it and
	 * resetGravityMode forces GRAVITY.
	 */
	static ControlMode controlMode = ControlMode.GRAVITY;
	static GameState gameState = GameState.BUILD;
	static GameMode gameMode = GameMode.DEFAULT;
	static boolean menuShown = false;
	static boolean dialogShown = false;
	/**
	 * Horizontal anchors are set in startGame to ±0.3 times (grid width + 15); a 6-wide grid gives
	 * ±6.3.
	 */
	static Vector2 leftAnchor = new Vector2(0.0f, MainActivity.gravityOffset);
	static Vector2 rightAnchor = new Vector2(0.0f, MainActivity.gravityOffset);
	/**
	 * Set by updateSelection when any cell under the dragged brick already holds a brick.
	 */
	static boolean placementBlocked = false;
	/**
	 * Held flags of the left and right arrows, read by the gravity task.
	 */
	static boolean leftArrowHeld = false;
	static boolean rightArrowHeld = false;
	static boolean partsChanged = false;
	/**
	 * startGame detaches every layer in this list from mainScene and empties it before building
	 * the game.
	 */
	private static ArrayList<org.andengine.c.c_2> pendingDetach = new ArrayList<>();
	/**
	 * While true, the next accelerometer reading becomes sensorBaseline instead of changing
	 * gravity.
	 */
	static boolean sensorCalibrating = false;
	/**
	 * Base force for explosions: 1500 normally, lowered to 600 while bomb mode runs and restored
	 * in resetBombMode.
	 */
	private static float launchForce = 1500.0f;
	static ArrayList<org.andengine.c.e.e> apples = new ArrayList<>();
	static boolean appleRunning = false;
	/**
	 * Higher is better; endAppleRound stores a new value only when appleScore beats it.
	 */
	static int appleHighScore = 0;
	static int appleScore = 0;
	/**
	 * Countdown shown by appleCountText; reset to 100 on every setup and reset of apple mode.
	 */
	static int appleTimeLeft = 100;
	static boolean bombRunning = false;
	static boolean bombPaused = false;
	static boolean bombDone = false;
	static boolean bombWon = false;
	static int bombCount = 0;
	static int bombScore = 0;
	/**
	 * Lower is better, which is why c() defaults it to 9999 and endBombRound stores only smaller
	 * scores.
	 */
	static int bombHighScore = 0;
	/**
	 * Bomb mode allowance, reset to 10 by setupBombMode and resetBombMode.
	 */
	static int bombsRemaining = 10;
	/**
	 * Bombs from addBomb and fireCannon; resetBombMode removes their sprites and bodies.
	 */
	static ArrayList<org.andengine.c.e.e> droppedBombs = new ArrayList<>();
	static float touchX = 0.0f;
	static float touchY = 0.0f;
	static float touchStartX = 0.0f;
	static float touchStartY = 0.0f;
	static float touchDistance = 0.0f;
	static final Date startDate = new Date();
	/**
	 * Time at class load; checkUsageAndPrompt stores it as the first-use time when none is saved
	 * yet.
	 */
	private static long currentTime = MainActivity.startDate.getTime();
	/**
	 * Scratch list reused by createGround and createPhysicsPart, so each clears it before adding a
	 * new outline.
	 */
	List<Vector2> pointList = new ArrayList<>();

	/**
	 * Game dimensions
	 */
	private static final float CAMERA_WIDTH =  480;
	private static final float CAMERA_HEIGHT = 288;

	/**
	 * Runs before the scene exists: picks the language, registers the screen-off receiver, loads
	 * every texture, font and sound, builds the background sprites and creates all timed tasks so
	 * later code can register them without null checks.
	 */
	@Override
	protected void b() throws IOException {
		// Check if language is zh
		Locale locale = Locale.getDefault();
		// Any Chinese locale selects "zh", and localizeImage then switches some button images to
		// their _cn versions.
		if (locale.getLanguage().equals("zh")) {
			language = "zh";
		} else {
			language = "en";
		}
		
		// The receiver gets this activity when the screen turns off; onDestroy unregisters it.
		IntentFilter filter = new IntentFilter( Intent.ACTION_SCREEN_OFF );
		screenOffListener = new ScreenOffListener(this);
		registerReceiver( screenOffListener, filter);
		
		// Initialize the asset directories
		org.andengine.opengl.c.a.a.b.a("gfx/");
		org.andengine.a.c.b.a("mfx/");
		org.andengine.a.b.b.a("mfx/");
		org.andengine.opengl.a.b.a("font/");

		// The regular font is loaded from the Plok.ttf asset at size 24; the bold font uses the
		// system bold typeface at the same size.
		font = org.andengine.opengl.a.b.a(ah(), ag(),
				512, 512, org.andengine.opengl.c.g.b, 
				this.getAssets(), "Plok.ttf", 24.0f, true, Color.BLACK);
		font.d();
		boldFont = org.andengine.opengl.a.b.a(ah(), ag(),
				256, 256, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 
				24.0f);
		boldFont.d();

		// Both backgrounds fill a 1440x288 atlas, three camera widths wide, matching the sprites
		// built from them below.
		earthAtlas = new org.andengine.opengl.c.a.a.a_2(ag(), 1440, 288, org.andengine.opengl.c.g.b);
		earthRegion = org.andengine.opengl.c.a.a.b.a(earthAtlas, this, "earth.png", 0, 0);
		earthAtlas.f();
		spaceAtlas = new org.andengine.opengl.c.a.a.a_2(ag(), 1440, 288, org.andengine.opengl.c.g.b);
		spaceRegion = org.andengine.opengl.c.a.a.b.a(spaceAtlas, this, "space.png", 0, 0);
		spaceAtlas.f();

		// Textures are split into several atlases
		partsAtlas = new org.andengine.opengl.c.a.a.c(ag(), 192, 324, org.andengine.opengl.c.g.b);	
				
		gbHeadRegion = org.andengine.opengl.c.a.a.b.a(partsAtlas, this, "gb_head.png");
		gbBodyRegion = org.andengine.opengl.c.a.a.b.a(partsAtlas, this, "gb_body.png");
		gbLegRegion = org.andengine.opengl.c.a.a.b.a(partsAtlas, this, "gb_leg.png");
		gbLeg2Region = org.andengine.opengl.c.a.a.b.a(partsAtlas, this, "gb_leg2.png");
		brick2x1Region = org.andengine.opengl.c.a.a.b.a(partsAtlas, this, "lego2x1.png");
		cut0Region = org.andengine.opengl.c.a.a.b.a(partsAtlas, this, "lego2x1cut0.png");
		cut1Region = org.andengine.opengl.c.a.a.b.a(partsAtlas, this, "lego2x1cut1.png");
		cut2Region = org.andengine.opengl.c.a.a.b.a(partsAtlas, this, "lego2x1cut2.png");
		cut3Region = org.andengine.opengl.c.a.a.b.a(partsAtlas, this, "lego2x1cut3.png");
		cannonRegion = org.andengine.opengl.c.a.a.b.a(partsAtlas, this, "cannon2.png");
		brick1x2Region = org.andengine.opengl.c.a.a.b.a(partsAtlas, this, "lego1x2.png");
		brick4x1Region = org.andengine.opengl.c.a.a.b.a(partsAtlas, this, "lego4x1.png");
		brick6x1Region = org.andengine.opengl.c.a.a.b.a(partsAtlas, this, "lego6x1.png");
		
		try {
			// Each atlas gets all its regions before this call; a failure is only printed, so
			// loading goes on with the next atlas.
			partsAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 0));
			partsAtlas.f();    
		} catch (org.andengine.opengl.c.a.b.a.f e) {
			e.printStackTrace();
		}
		
		uiAtlas = new org.andengine.opengl.c.a.a.c(ag(), 480, 288, org.andengine.opengl.c.g.b);
		arrowRegion = org.andengine.opengl.c.a.a.b.a(uiAtlas, this, "arrow_right.png");
		// The 2 and 1 give this region two frames side by side; modeButton and shot sprites switch
		// between frame 0 and 1.
		modeRegion = org.andengine.opengl.c.a.a.b.a(uiAtlas, this, "button_something.png", 2, 1);
		cameraRegion = org.andengine.opengl.c.a.a.b.a(uiAtlas, this, "ic_menu_camera.png");
		gravityRegion = org.andengine.opengl.c.a.a.b.a(uiAtlas, this, localizeImage("gravity"));
		sensorRegion = org.andengine.opengl.c.a.a.b.a(uiAtlas, this, localizeImage("sensor"));
		shotRegion = org.andengine.opengl.c.a.a.b.a(uiAtlas, this, "something.png", 2, 1);
		resetRegion = org.andengine.opengl.c.a.a.b.a(uiAtlas, this, localizeImage("reset"));
		buildRegion = org.andengine.opengl.c.a.a.b.a(uiAtlas, this, localizeImage("build"));
		playRegion = org.andengine.opengl.c.a.a.b.a(uiAtlas, this, localizeImage("play"));
		
		try {
			uiAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 0));
			uiAtlas.f();    
		} catch (org.andengine.opengl.c.a.b.a.f e) {
			e.printStackTrace();
		}
		
		bombAtlas = new org.andengine.opengl.c.a.a.c(ag(), 500, 256, org.andengine.opengl.c.g.b);
		bombRegion = org.andengine.opengl.c.a.a.b.a(bombAtlas, this, "bomb.png", 2, 1);
		wheelRegion = org.andengine.opengl.c.a.a.b.a(bombAtlas, this, "wheel.png");
		// explosion image
		explosionRegion = org.andengine.opengl.c.a.a.b.a(bombAtlas, this, "explosion.png", 5, 2);
		try {
			bombAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 0));
			bombAtlas.f();    
		} catch (org.andengine.opengl.c.a.b.a.f e) {
			e.printStackTrace();
		}

		vehicleAtlas = new org.andengine.opengl.c.a.a.c(ag(), 480, 480, org.andengine.opengl.c.g.b);
		heliRegion = org.andengine.opengl.c.a.a.b.a(vehicleAtlas, this, "heli.png");
		tailRegion = org.andengine.opengl.c.a.a.b.a(vehicleAtlas, this, "tail.png", 4, 1);
		headRegion = org.andengine.opengl.c.a.a.b.a(vehicleAtlas, this, "head.png", 1, 3);
		appleRegion = org.andengine.opengl.c.a.a.b.a(vehicleAtlas, this, "apple.png");
		basketRegion = org.andengine.opengl.c.a.a.b.a(vehicleAtlas, this, localizeImage("basket"));
		airshipRegion = org.andengine.opengl.c.a.a.b.a(vehicleAtlas, this, "airship.png");
		cannonButtonRegion = org.andengine.opengl.c.a.a.b.a(vehicleAtlas, this, "button_cannon.png");
		signboardRegion = org.andengine.opengl.c.a.a.b.a(vehicleAtlas, this, "signboard.png");
		aimRegion = org.andengine.opengl.c.a.a.b.a(vehicleAtlas, this, "aim.png");
		
		try {
			vehicleAtlas.a(new org.andengine.opengl.c.a.b.a.a(0, 1, 0));
			vehicleAtlas.f();    
		} catch (org.andengine.opengl.c.a.b.a.f e) {
			e.printStackTrace();
		}
	
		// Effects start at volume 0.5; c() later calls updateSoundIcons, which drops them to 0 if
		// the saved mute flag is set.
		cashSound = org.andengine.a.c.b.a(ai(), this, "cash.ogg");
		cashSound.a(0.5f);
		cameraSound = org.andengine.a.c.b.a(ai(), this, "camera.ogg");
		cameraSound.a(0.5f);
		clickSound = org.andengine.a.c.b.a(ai(), this, "click.ogg");
		clickSound.a(0.5f);
		explosionSound = org.andengine.a.c.b.a(ai(), this, "explosion.ogg");
		explosionSound.a(0.5f);
		durianSound = org.andengine.a.c.b.a(ai(), this, "durian.ogg");
		durianSound.a(0.5f);

		// Music starts at 0.2; onPause sets 0 and onResume restores 0.2 unless muted.
		bgMusic = org.andengine.a.b.b.a(aj(), this, "bgmusic.ogg");
		bgMusic.a(.2f);
		bgMusic.a(true);
		
		// Centred at x=720, y=144 and 1440x288, so each background covers the whole three-screen
		// world.
		earthSprite = new org.andengine.c.e.e(CAMERA_WIDTH * 1.5f, CAMERA_HEIGHT / 2, 
				CAMERA_WIDTH * 3, CAMERA_HEIGHT, earthRegion, 
				this.af());
		spaceSprite = new org.andengine.c.e.e(CAMERA_WIDTH * 1.5f, CAMERA_HEIGHT / 2, 
				CAMERA_WIDTH * 3, CAMERA_HEIGHT, spaceRegion, 
				this.af());
		
		/**
		 *  Initialize primitive array structures
		 */
		bombs = new ArrayList<>();
		// These lists are created here rather than at declaration, so they must exist before c()
		// calls resetToBuildMode.
		shots = new ArrayList<>();
		parts = new ArrayList<>();
		shapes = new ArrayList<>();
		
		// Tasks are only built here; startGame and the mode setup methods register them with
		// mainScene and the reset methods unregister them.
		initStepTask();
		initSyncTask();
		initCannonTimer();
		initGravityTimer();
		initAppleTimer();		
		initBombTimer();
	}  
		
	@Override
	public org.andengine.b.a_2 a(final org.andengine.b.c.c pEngineOptions) {
		// useSecondCamera is final false, so the base engine is always returned and dualCamera is
		// never created.
		if (useSecondCamera) {
			return new DualCameraEngine(pEngineOptions, dualCamera);
		} else {
			return super.a(pEngineOptions);
		}
	}

	@Override
	public org.andengine.b.c.c a() {
		// The camera shows 480x288 and is bounded to a world three widths (1440 pixels) wide.
		camera = new a_2(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		camera.a(0, 0, CAMERA_WIDTH * 3, CAMERA_HEIGHT);
		camera.a(true);
		
		if (useSecondCamera) {
			dualCamera = new a_2(CAMERA_WIDTH * 2.5f, 0, CAMERA_WIDTH / 2, CAMERA_HEIGHT);
			dualCamera.a(0, 0, CAMERA_WIDTH * 3, CAMERA_HEIGHT);
			dualCamera.a(true);
			dualCamera.a((org.andengine.b.a.a.a) null);
		}
		
		// Landscape-fixed with a 480x288 resolution policy tied to the main camera.
		org.andengine.b.c.c pEngineOptions = new org.andengine.b.c.c(true,
				org.andengine.b.c.f.LANDSCAPE_FIXED,
				new org.andengine.b.c.a.d(CAMERA_WIDTH, CAMERA_HEIGHT), camera); 
		pEngineOptions.d().a(true);
		pEngineOptions.d().b(true);
		
		pEngineOptions.d().a().a(3);

		return pEngineOptions;
	}
	
	@Override
	protected org.andengine.c.c.e c() {
		Log.d("MainActivity", "onCreateScene() is called");
		
		// An earlier activity's bricks and once-created sprites belong to its scene, so they are
		// cleared here and made again for this one.
		BrickGrid.reset(uiLayer, mainScene);
		sceneInitialized = false;
		gridTiles[0][0] = null;
		rowMarkers[0] = null;
		dropIndicator = null;
		playButton = null;
		brickHighlight = null;
		modeButton = null;
		entityPool = null;
		groundLine2 = null;
		cannonButton = null;
		cabinFrame = null;

		// The scene is built fresh each time; the three entities added in the loop become
		// backgroundLayer, uiLayer and worldLayer by index.
		mainScene = new org.andengine.c.c.e();
		
		// Initialize background, gui, game layers
		for (int i = 0; i < 3; i++) {
			mainScene.c(new org.andengine.c.a_2());
		}
		
		// Adds the capture entity to the scene and deletes old screenshot files before any layer
		// content exists.
		setupScreenCapture(mainScene);
		
		backgroundLayer = mainScene.c(0);
		uiLayer = mainScene.c(1);
		worldLayer = mainScene.c(2);
		
		backgroundLayer.c(earthSprite);
		backgroundLayer.c(spaceSprite);
		// Earth is the visible background at start; resetGravityMode restores this choice.
		spaceSprite.a(false);

		/**
		 *  Create Physics World
		 *  Set up physics with gravity
		 */
		physicsWorld = new CarPhysicsWorld(
				30,                                 // Pixel2meter
				new Vector2(0, -24.516624f),        // gravity
				true, 
				8,                                  // VelocityIteration
				4);                                 // PositionIteration

		// Every part, shot and bomb body shares defaultFixture; apples use ballFixture.
		defaultFixture = org.andengine.d.a.a.c.a(0.5f, 0.0f, 4.0f);
		ballFixture = org.andengine.d.a.a.c.a(0.0f, 0.3f, 0.5f);
		heavyFixture = org.andengine.d.a.a.c.a(2.0f, 0.0f, 10.0f);  
		
		// gameState is still BUILD here, so no teardown runs and it goes straight to setting up
		// the build grid.
		this.resetToBuildMode();

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();
		musicMuted = prefs.getBoolean("bool_music_muted", false);
		soundMuted = prefs.getBoolean("bool_sound_muted", false);
		appleHighScore = prefs.getInt("int_apple_highscore", 0);
		// Stored bomb score counts against the player, hence 9999 when nothing is saved.
		bombHighScore = prefs.getInt("int_bomb_highscore", 9999);
		updateSoundIcons();
		bgMusic.d();

		// Register for 'mainScene' touch
		mainScene.a(this);
		// Only the first scene creation shows the intro dialog; mainScene.e(false) is paired with
		// it, and later creations pass true.
		if (introPending) {
			showIntroDialog();
			mainScene.e(false);
		} else {
			mainScene.e(true);
		}

		// Set last, after every layer, button and the physics world exist.
		sceneReady = true;
		
		return mainScene;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onPause() {
		// The grab dialog would otherwise outlive the paused activity.
		if (grabDialog != null && grabDialog.isShowing()) {
			grabDialog.dismiss();
			Log.d("MainActivity", "grab dialog dismissed");
		}

		if (physicsWorld != null) {
			physicsWorld.c();
		}
		
		if (bgMusic != null) {
			try {
				// Muting through volume keeps the music object loaded; onResume restores the
				// level.
				bgMusic.a(0.0f);
			} catch (org.andengine.a.b.a.b e) {
				e.printStackTrace();
			}
		}
		
		if (mainScene != null) {
			mainScene.b(true);
		}

		super.onPause();
	}
	
	@Override
	public synchronized void onResume() {
		// Music comes back at 0.2 only when the player has not muted it.
		if (bgMusic != null) {
			try {
				bgMusic.a(musicMuted ? 0.0f : 0.2f);
			} catch (org.andengine.a.b.a.b e) {
				e.printStackTrace();
			}
		}
		
		// A game in progress is not resumed: its mode is torn down and the player returns to the
		// build screen.
		if (gameState == GameState.GAME) {
			this.clearBuildScene();
			switch (gameMode) {
			case DEFAULT:
				this.resetGravityMode();
				break;
			case APPLE:
				this.resetAppleMode();
				break;
			case BOMB:
				this.resetBombMode();
				break;
			}
			resetToBuildMode();
		}

		if (mainScene != null) {
			mainScene.b(false);
		}
		
		// Run after the teardown above so dropped sprites and bodies can be collected.
		System.gc();
		
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	
		// Reseeding on every start means apple spawns follow the same pattern each session.
		random = new Random(randomSeed);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.layout.main_menu, menu);
		// Titles name the action: when music is muted the item reads with the "on" string,
		// otherwise "off", followed by the item label.
		menu.getItem(0).setTitle((musicMuted ? getResources().getString(R.string.on) : 
			getResources().getString(R.string.off)) + 
			getResources().getString(R.string.bgmusic));
		menu.getItem(1).setTitle((soundMuted ? getResources().getString(R.string.on) : 
			getResources().getString(R.string.off)) + 
			getResources().getString(R.string.soundeff));
		
		return true;
	}

	@Override
	public void onDestroy() {
		// Dialog dismissal is wrapped so an exception cannot stop finish() from running.
		if (ae()) {
			unregisterReceiver(screenOffListener);
			try {
				if (grabDialog != null && grabDialog.isShowing()) {
					grabDialog.dismiss();
					Log.d("MainActivity", "grab dialog dismissed");
				}
			} catch (Exception e) {}
			this.finish();
		} else {
			Log.d("MainActivity", "Game is not loaded yet");
		}
		
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every item returns true; ids other than music and sound do nothing.
		switch (item.getItemId()) {
		case R.id.menu_music:
			toggleMusic(item);
			break;
		case R.id.menu_sound:
			toggleSound(item);
			break;
		default:
			break;
		}
		
		return true;
	}

	@Override
	public void onBackPressed() {
		// Each state gets its own back-to-menu action class; any other state ignores the back key.
		if (gameState == GameState.GAME) {
			a(new BackToMenuGame(this));
		} else if (gameState == GameState.BUILD) {
			a(new BackToMenuBuild(this));
		}
	}

	// ===========================================================
	// Methods for/from SuperClass/Interfaces
	// ===========================================================

	@Override
	public void a(com.google.ads.a_2 ad) {}

	/**
	 * Ad callbacks are all empty; ad display is driven only by checkUsageAndPrompt.
	 */
	@Override
	public void a(com.google.ads.a_2 ad, e_2 errorCode) {}

	@Override
	public void b(com.google.ads.a_2 ad) {}

	@Override
	public void c(com.google.ads.a_2 ad) {}

	@Override
	public void d(com.google.ads.a_2 ad) {}

	@Override
	public void a(org.andengine.input.sensor.a.a accelerationData) {}

	@Override
	public void b(org.andengine.input.sensor.a.a accelerationData) {
		// Turns the accelerometer x and y into a gravity vector for the physics world.
		Vector2 gravity = org.andengine.d.a.a.a.a_2.a(accelerationData.a(), accelerationData.b());
		// Calibration takes a single reading as the new zero; nothing else changes gravity on that
		// call.
		if (sensorCalibrating) {
			// First reading after calibration becomes the baseline
			sensorCalibrating = false;
			sensorBaseline = gravity;
		} else {
			// Only the difference from the baseline, doubled, becomes gravity; holding the device
			// at the calibrated angle gives zero gravity.
			gravity.sub(sensorBaseline);
			gravity.scl(2.0f);
			physicsWorld.a(gravity);
			org.andengine.d.a.a.a.a_2.b(gravity);
		}
	}

	@Override
	public boolean a(org.andengine.c.c.e pScene, org.andengine.input.a.a_2 pSceneTouchEvent) {
		// Touches only drop bombs in default game mode; every other state returns false.
		if (gameState == GameState.GAME) {
			if (gameMode == GameMode.DEFAULT) {
				if (pSceneTouchEvent.g()) {
					// Scene coordinates are read before the event is converted below, because the
					// bomb is dropped in world coordinates while the button checks need screen
					// coordinates.
					float sceneX = pSceneTouchEvent.b();
					float sceneY = pSceneTouchEvent.c();
					// Convert to camera coordinates to test against the HUD buttons
					camera.a(pSceneTouchEvent);
					float hudX = pSceneTouchEvent.b();
					float hudY = pSceneTouchEvent.c();
					// A bomb is dropped only when the touch misses all seven HUD buttons,
					// including the hidden ones.
					if (!gravityButton.a(hudX, hudY) && !sensorButton.a(hudX, hudY)
							&& !cameraButton.a(hudX, hudY) && !modeButton.a(hudX, hudY)
							&& !buildButton.a(hudX, hudY) && !leftArrow.a(hudX, hudY)
							&& !rightArrow.a(hudX, hudY)) {
						dropBomb(sceneX, sceneY);
					}
					// Any matching touch is consumed even when it hit a button and no bomb was
					// dropped.
					return true;
				}
			}
		}
		return false;
	}

	// ===========================================================
	// Methods
	// ===========================================================
	final void startGame() {
		// Leaves build mode in this order: hide build sprites, detach pending layers, create HUD
		// once, set up the chosen mode, build the car, then start the physics world.
		mainScene.p();
		hideGameSprites();
		// Drains pendingDetach completely, so each queued layer is detached once.
		while (pendingDetach.size() > 0) {
			org.andengine.c.c_2 layerToDetach = pendingDetach.remove(0);
			mainScene.d(layerToDetach);
		}
		
		// The HUD, ground and texts are created only once per scene; later games reuse them.
		if (!sceneInitialized) {
			sceneInitialized = true;
			initLayers();
			initAppleTexts();
			initMessageText();
		}
		
		// Requires initLayers to have run, since it touches the HUD buttons created there.
		showControls();

		switch (gameMode) {
		case DEFAULT:
			this.setupGravityMode();
			break;
		case APPLE:
			this.setupAppleMode();
			break;
		case BOMB:
			this.setupBombMode();
			break;
		}

		// Mode setup may have added HUD items, so the HUD is enabled again after it.
		hudScene.a(true);
		
		// Builds the chassis first, then one physics part per grid brick.
		createVehicle();
		camera.a(chassisSprite);
		
		// Anchors grow with the built car's width; a width of 6 puts them at ±6.3.
		leftAnchor.x = -0.3f * (BrickGrid.getWidth() + 15);
		rightAnchor.x = 0.3f * (BrickGrid.getWidth() + 15);
		Log.d("CAR", "HEIGHT=" + BrickGrid.getHeight() + " " + BrickGrid.getWidth());

		// Leaves build mode's -2 gravity offset behind while the game runs.
		gravityOffset = 0.0f;

		// The world, step and sync tasks are registered only now, after every body exists.
		mainScene.a(physicsWorld);
		mainScene.a(stepTask);
		mainScene.a(syncTask);
		
		// Only default mode adds the cannon timer; apple and bomb mode timers were added in their
		// setup methods.
		switch (gameMode) {
		case DEFAULT:
			mainScene.a(cannonTimer);
			break;
		default:
			break;
		}

		// Set last so onResume and the back key only treat the game as running once it is
		// complete.
		gameState = GameState.GAME;		
	}
	
	/**
	 * Clears the grid and its bricks before returning to build mode, so setupDefaultLayout finds
	 * no bricks and lays out the starting palette again.
	 */
	final void restartBuild() {
		detachBricks();
		BrickGrid.reset(uiLayer, mainScene);
		hideGameSprites();
		resetToBuildMode();
	}
	
	/**
	 * Counts a finished game for the rate and ad prompt, then tears down the current mode and
	 * returns to building.
	 */
	final void onResumeGame() {
		checkUsageAndPrompt();
		
		this.clearBuildScene();
		switch (gameMode) {
		case DEFAULT:
			this.resetGravityMode();
			break;
		case APPLE:
			this.resetAppleMode();
			break;
		case BOMB:
			this.resetBombMode();
			break;
		}
		resetToBuildMode();
	}

	/**
	 * Tears down the running mode only when not already in build mode, then always sets up the
	 * build screen.
	 */
	private void resetToBuildMode() {
		mainScene.p();
		// Dropped before teardown; fireCannon must not run until createParts sets it again.
		cannonPart = null;
		if (gameState != GameState.BUILD) {
			clearBuildScene();
			switch (gameMode) {
			case DEFAULT:
				resetGravityMode();
				break;
			case APPLE:
				resetAppleMode();
				break;
			case BOMB:
				resetBombMode();
				break;
			}
		}
		gameState = GameState.BUILD;
		setupBuildMode();
	}

	/**
	 * Counterpart of the first half of clearBuildScene: the same four buttons are shown and
	 * registered on the HUD.
	 */
	private void showControls() {
		leftArrow.a(true);
		rightArrow.a(true);
		cameraButton.a(true);
		buildButton.a(true);
		
		hudScene.a(true);
		hudScene.a((org.andengine.c.c.d) leftArrow);
		hudScene.a((org.andengine.c.c.d) rightArrow);
		hudScene.a((org.andengine.c.c.d) cameraButton);
		hudScene.a((org.andengine.c.c.d) buildButton);
	}

	// Entities deleted or unused will crash the game if not cleaned
	private void clearBuildScene() {
		// Buttons are hidden and unregistered before their bodies go, so no tap can reach a
		// removed car.
		leftArrow.a(false);
		rightArrow.a(false);
		cameraButton.a(false);
		buildButton.a(false);
		
		hudScene.a(false);
		hudScene.b((org.andengine.c.c.d) leftArrow);
		hudScene.b((org.andengine.c.c.d) rightArrow);
		hudScene.b((org.andengine.c.c.d) cameraButton);
		hudScene.b((org.andengine.c.c.d) buildButton);
		
		// Wheels and chassis are also in parts, so the loop below reaches them a second time;
		// removeSprite only unregisters when a connector is still found.
		removeSprite(chassisSprite);
		removeSprite(leftWheel);
		removeSprite(rightWheel);

		for (org.andengine.c.e.e s : parts) {
			removeSprite(s);
		}
		for (org.andengine.c.b.c s : shapes) {
			removeShape(s);
		}
		// Cleared after both loops so nothing is removed from a list while it is iterated.
		parts.clear();
		shapes.clear();
	}	
	
	/**
	 * Returning players see the bricks they left; only an empty grid gets the starting palette.
	 */
	private void setupDefaultLayout() {
		if (BrickGrid.bricks.size() > 0) {
			for (Brick b : BrickGrid.bricks) {
				b.a(true);
				b.b(false);
				b.a_();
				mainScene.a((org.andengine.c.c.d) b);
			}
			// Existing bricks are re-shown and re-registered for touch; the method returns so no
			// duplicate palette is added.
			uiLayer.o();
			return;
		}
		
		// Initialize the layout of the blue print
		addBrick(brick6x1Region, "normal", 6, 1, 392, 252);
		// Each call gives texture, type, width and height in cells and a screen position; types
		// must match the strings createParts checks.
		addBrick(brick6x1Region, "normal", 6, 1, 204, 252);
		addBrick(brick4x1Region, "normal", 4, 1, 60, 36);
		addBrick(brick4x1Region, "normal", 4, 1, 60, 77);
		// The cannon sits in the palette as a 2x1 brick; createParts later uses its sprite as
		// cannonPart.
		addBrick(cannonRegion, "cannon", 2, 1, 60, 118);
		addBrick(brick2x1Region, "normal", 2, 1, 84, 159);
		addBrick(brick2x1Region, "normal", 2, 1, 84, 200);
		addBrick(brick1x2Region, "normal", 1, 2, 17, 183);
		addBrick(brick1x2Region, "normal", 1, 2, 44, 183);
		addBrick(cut0Region, "cut0", 2, 1, 392, 206);
		addBrick(cut1Region, "cut1", 2, 1, 448, 206);
		addBrick(cut3Region, "cut3", 2, 1, 392, 175);
		addBrick(cut2Region, "cut2", 2, 1, 448, 175);
		addBrick(gbLeg2Region, "gb_leg2", 2, 1, 392, 128);
		addBrick(gbBodyRegion, "gb_body", 4, 1, 420, 80);
		addBrick(gbHeadRegion, "gb_head", 2, 1, 448, 128);
	}
	
	/**
	 * Tiles, row and column markers and the drop indicator are created on the first call and only
	 * re-shown afterwards.
	 */
	private void setupGrid() {
		if (gridTiles[0][0] == null) {
			/*
			 * 5 rows, 10 columns
			 * left margin: 120   each cell of 24 width has margin 12
			 * top margin:   50   each cell of 36 height has margin 18
			 */
			for (int r = 0; r < 5; r++) {
				for (int c = 0; c < 10; c++) {
					// Cell centres are x = c*24 + 132 and y = r*36 + 68, so cell (4,9) sits at
					// (348,212); each tile is 20x32, leaving a gap inside its 24x36 cell.
					gridTiles[r][c] = new org.andengine.c.b.d(c * 24 + 120 + 12, r * 36 + 50 + 18, 20, 32, af());
					gridTiles[r][c].a(0.2f, 0f, 0.5f, 0.2f);
					uiLayer.c(gridTiles[r][c]);
				}
			}
		} else {
			for (int r = 0; r < 5; r++) {
				for (int c = 0; c < 10; c++) {
					gridTiles[r][c].a(true);
				} 
			}
		}
		
		if (rowMarkers[0] == null) {
			for (int r = 0; r < 5; r++) {
				// Each row marker spans the 264-pixel-wide grid area centred at x=240.
				rowMarkers[r] = new org.andengine.c.b.d(CAMERA_WIDTH / 2, r * 36 + 50 + 18, 240 + 24, 36, af());
				rowMarkers[r].a(0f, 1f, 0f, 0.4f);
				rowMarkers[r].a(false);
				uiLayer.c(rowMarkers[r]);
			}
			for (int c = 0; c < 10; c++) {
				// Column markers share the tile x and are 216 tall centred at y=144, covering y 36
				// to 252.
				columnMarkers[c] = new org.andengine.c.b.d(c * 24 + 120 + 12, CAMERA_HEIGHT / 2, 24, 216, af());
				columnMarkers[c].a(0f, 1f, 0f, 0.4f);
				columnMarkers[c].a(false);
				uiLayer.c(columnMarkers[c]);
			}
		} else {
			for (int r = 0; r < 5; r++) {
				rowMarkers[r].a(false);
			}
			for (int c = 0; c < 10; c++) {
				columnMarkers[c].a(false);
			}
		}
		
		// The drop indicator and its two wheels preview the chassis at the bottom centre of the
		// screen.
		if (dropIndicator == null) {
			dropIndicator = new org.andengine.c.e.e(CAMERA_WIDTH / 2, 32f, 
					brick6x1Region, this.af()); 
			leftBuildWheel = new org.andengine.c.e.e(CAMERA_WIDTH /2 - 60, 25f, 50, 50, wheelRegion, this.af());
			rightBuildWheel = new org.andengine.c.e.e(CAMERA_WIDTH /2 + 60, 25f, 50, 50, wheelRegion, this.af());
			uiLayer.c(dropIndicator);
			uiLayer.c(leftBuildWheel);
			uiLayer.c(rightBuildWheel);
		} else {
			// On later visits rotation and positions are reset to the starting layout, in case
			// they were changed during building.
			dropIndicator.e(0f);
			dropIndicator.b(CAMERA_WIDTH / 2, 32);
			leftBuildWheel.b(CAMERA_WIDTH / 2 - 60, 25);
			rightBuildWheel.b(CAMERA_WIDTH / 2 + 60, 25);
			dropIndicator.a(true);
			leftBuildWheel.a(true);
			rightBuildWheel.a(true);
			dropIndicator.b(false);
			leftBuildWheel.b(false);
			rightBuildWheel.b(false);
		}
	}
	
	/**
	 * Buttons are created once and shown again later; in both cases they are registered for touch
	 * on mainScene.
	 */
	private void setupMenuButtons() {
		if (playButton == null) {
			playButton = new PlayButton(this, 70.0f, 250.0f, 
					100, 36, playRegion, this.af());
			uiLayer.c(playButton);

			resetButton = new ResetButton(this, 410.0f, 33.0f, 
					80, 36, resetRegion, this.af());
			uiLayer.c(resetButton);
		} else {
			playButton.a(true);
			resetButton.a(true);

			playButton.b(false);
			resetButton.b(false);
		}
		// hideGameSprites unregisters these, so registering here each time keeps one registration
		// per build session.
		mainScene.a((org.andengine.c.c.d) playButton);
		mainScene.a((org.andengine.c.c.d) resetButton);
	}

	/**
	 * Grid first, then bricks, then buttons, so bricks sit above the grid tiles on uiLayer.
	 */
	private void setupBuildMode() {
		setupGrid();
		setupDefaultLayout();
		setupMenuButtons();		

		// Created once with zero alpha and hidden; hideGameSprites hides it when a game starts.
		if (brickHighlight == null) {
			brickHighlight = new org.andengine.c.b.d(20, 20, 34, 46, af());
			brickHighlight.a(0.1f, 0.9f, 0.1f);
			brickHighlight.b(0);
			brickHighlight.a(false);
			uiLayer.c(brickHighlight);
		}
		// The camera is handed the drop indicator, which is at the left of the world.
		camera.a(dropIndicator);
	}

	/**
	 * Gravity and sensor buttons share one position; only one is shown at a time, and setup shows
	 * the gravity button.
	 */
	private void setupGravityMode() {		
		if (modeButton == null) {
			modeButton = new ModeButton(this, 
					420.0f, 
					310.0f - 157.0f, 
					90.0f, 70.0f, modeRegion, this.af());
			modeButton.e(0);
			hudScene.c(modeButton);

			// Created but neither shown nor registered here; the mode buttons handle switching to
			// it.
			sensorButton = new SensorButton(this, 
					420.0f, 
					310.0f - 82.0f, 
					90.0f, 70.0f, sensorRegion, this.af());
			sensorButton.a(false);
			hudScene.c(sensorButton);

			controlMode = ControlMode.GRAVITY;

			// Created after controlMode is set, so the first run starts in gravity control.
			gravityButton = new GravityButton(this,
					420.0f, 
					310.0f - 82.0f, 
					90, 70, gravityRegion, this.af());
			hudScene.c(gravityButton);
		}
		
		modeButton.a(true);
		gravityButton.a(true);

		hudScene.a((org.andengine.c.c.d) modeButton);
		hudScene.a((org.andengine.c.c.d) gravityButton);	
		
		// gravityTimer was created in b(); it runs while default or apple mode is active.
		mainScene.a(gravityTimer);
	}

	/**
	 * Undoes setupGravityMode and anything the sensor mode changed, so the next default game
	 * starts from normal gravity.
	 */
	private void resetGravityMode() {
		controlMode = ControlMode.GRAVITY;
		// Called straight after the control mode is reset to gravity.
		am();
		
		// Quit "Calibrating" mode
		sensorCalibrating = false;

		// Regular gravity
		physicsWorld.a(new Vector2(0, -24.516624f));

		// Frame 0 and earth background are the gravity-mode look that the sensor mode can change.
		modeButton.e(0);
		gravityButton.a(false);
		sensorButton.a(false);
		modeButton.a(false);
		spaceSprite.a(false);
		earthSprite.a(true);

		// All three buttons are unregistered, including sensorButton, which setupGravityMode never
		// registers.
		hudScene.b((org.andengine.c.c.d) sensorButton);
		hudScene.b((org.andengine.c.c.d) gravityButton);
		hudScene.b((org.andengine.c.c.d) modeButton);
		
		// Removes shot sprites with their bodies, then empties the list.
		for (org.andengine.c.e.f s : shots) {
			removeSprite(s);
		}
		shots.clear();

		for (org.andengine.c.e.a_2 s : bombs) {
			removeSprite(s);
		}
		bombs.clear();
	}

	/**
	 * Score and timer are reset before anything is shown, so the score text below starts at 0.
	 */
	private void setupAppleMode() {
		appleScore = 0;
		appleTimeLeft = 100;
		// Pool and apple start velocity are created once and reused across rounds.
		if (entityPool == null) {
			entityPool = new EntityPool(appleRegion, this.af());
			ballVelocity = org.andengine.d.a.a.a.a_2.a(0, -9.80665f);
		} 
		
		// Ramp lines and basket are built once and only hidden by resetAppleMode.
		if (groundLine2 == null) {
			// Lines with zero alpha outline the ground; the ramps climb from y=4 at x=384 to y=64,
			// stay level to x=816 and drop back at x=1056.
			groundLine2 = new org.andengine.c.b.b(0, 4, 1440, 4, 1, this.af());
			groundRamp1 = new org.andengine.c.b.b(384, 4, 648, 64, 1, this.af());
			groundRamp2 = new org.andengine.c.b.b(648, 62, 816, 64, 1, this.af());
			groundRamp3 = new org.andengine.c.b.b(816, 62, 1056, 4, 1, this.af());
			groundLine2.g(0f);
			groundRamp1.g(0f);
			groundRamp2.g(0f);
			groundRamp3.g(0f);
			worldLayer.c(groundLine2);
			worldLayer.c(groundRamp1);
			worldLayer.c(groundRamp2);
			worldLayer.c(groundRamp3);

			// Basket near the right end of the world; collectApples counts apples that touch this
			// sprite.
			basketSprite = new org.andengine.c.e.e(1292, 126, 
					260f, 160f, 
					basketRegion, this.af());
			worldLayer.c(basketSprite);	
			
			signboardSprite = new org.andengine.c.e.e(180 * 2, 30f * 2, 
					60f * 2, 60f * 2,
					signboardRegion, this.af());
			worldLayer.c(signboardSprite);	

			// Transparent rectangle under the basket.
			arcShape = new org.andengine.c.b.d(1340f, 72f, 
					120f, 144f, this.af());
			arcShape.g(0f);
			worldLayer.c(arcShape);
		}
		
		basketSprite.a(true);
		signboardSprite.a(true);
		appleCountText.a(true);
		appleScoreText.a(true);
		appleIcon.a(true);
		// Shows the reset score of 0 right away instead of the last round's value.
		appleScoreText.a(String.valueOf(appleScore));
				
		// Spawning starts as soon as apple mode is set up; the arrows drive the car to the basket.
		mainScene.a(appleTimer);
		mainScene.a(gravityTimer);
	}

	/**
	 * Resets every bomb round flag and lowers launchForce, so explosions push parts less here than
	 * in default mode.
	 */
	private void setupBombMode() {
		DualCameraEngine.enabled = true;
		
		bombRunning = false;
		bombPaused = false;
		bombDone = false;
		bombWon = false;
		bombCount = 0;
		bombScore = 0;
		bombsRemaining = 10;

		launchForce = 600f;
		// HUD items are created once and reused; they are hidden again in resetBombMode.
		if (cannonButton == null) {
			cannonButton = new CannonButton(this, 360.0f + 60.0f, 310.0f - 157.0f, 
					90.0f, 70.0f, cannonButtonRegion, this.af());
			hudScene.c(cannonButton);
			
			// The frame is 4 pixels larger each way than the 120x14 bar, giving a 2-pixel border.
			powerBarFrame = new org.andengine.c.b.d(400.0f, 252.0f, 124, 18, this.af());
			powerBarFrame.a(0.2f, 0.2f, 0.2f, 0.5f);
			hudScene.c(powerBarFrame);
			powerBar = new org.andengine.c.b.d(400.0f, 252.0f, 120, 14, this.af());
			powerBar.a(1f, 0, 0);
			hudScene.c(powerBar);
			heliIcon = new org.andengine.c.e.e(320.0f, 252.0f, 25, 25, heliRegion, this.af());
			hudScene.c(heliIcon);
		}
		// The airship scene near the right end of the world, built once.
		if (cabinFrame == null) {
			cabinFrame = new org.andengine.c.b.d(1292, 126.0f, 280, 140, this.af());
			cabinFrame.g(0f);
			worldLayer.c(cabinFrame);		
			
			airshipSprite = new org.andengine.c.e.e(1290, 126.0f, 
					260f, 71f, 
					airshipRegion, this.af());
			worldLayer.c(airshipSprite);
			
			tailAnimation = new org.andengine.c.e.a_2(1392.0f, 138.0f, 43f, 43f, tailRegion, this.af());
			worldLayer.c(tailAnimation);
			headAnimation = new org.andengine.c.e.a_2(1262f, 148f, 200, 20, headRegion, this.af());
			worldLayer.c(headAnimation);
	
			// Fully transparent line across the whole world floor.
			groundLine = new org.andengine.c.b.d(720, 3, 1440, 1, af());
			groundLine.a(0, 0, 0, 0);
			worldLayer.c(groundLine);
			
			// WATER & GROUND
			leftRamp = new org.andengine.c.b.b(96 + 288, 4, 360 + 288, 64,
					1, af());
			// The three ramp lines repeat apple mode's ramp positions: x 384 to 648, 648 to 816
			// and 816 to 1056.
			midRamp = new org.andengine.c.b.b(360 + 288, 62, 528 + 288, 64,
					1, af());
			rightRamp = new org.andengine.c.b.b(528 + 288, 62, 768 + 288, 4,
					1, af());
			leftRamp.g(0f);
			midRamp.g(0f);
			rightRamp.g(0f);
			worldLayer.c(leftRamp);
			worldLayer.c(midRamp);		
			worldLayer.c(rightRamp);
			
			aimSprite = new org.andengine.c.e.e(720, 36 * 4, 
					160f, 160f, 
					aimRegion, this.af());
			worldLayer.c(aimSprite);	
		}
	
		// Restarts both airship animations at 80 ms, which resetBombMode stops at frame 0.
		tailAnimation.a(80L);
		headAnimation.a(80L);
		messageText.a("");
		cabinFrame.a(true);
		airshipSprite.a(true);
		tailAnimation.a(true);
		headAnimation.a(true);
		
		cannonButton.a(true);
		countText.a(true);
		messageText.a(true);

		// The aim marker stays hidden at round start.
		aimSprite.a(false);
		heliIcon.a(true);
		powerBarFrame.a(true);
		powerBar.a(true);
		hudScene.a((org.andengine.c.c.d) cannonButton);
		// Bomb timer starts with the round; endBombRound and resetBombMode remove it.
		mainScene.a(bombTimer);
	}

	/**
	 * Must undo every flag, sprite and timer from setupBombMode so default mode gets normal
	 * explosions.
	 */
	private void resetBombMode() {
		bombRunning = false;
		bombPaused = false;

		bombDone = false;
		bombWon = false;
		bombCount = 0;
		bombScore = 0;
		bombsRemaining = 10;

		// Restores the default explosion force lowered by setupBombMode.
		launchForce = 1500f;
		tailAnimation.d(0);
		headAnimation.d(0);

		airshipSprite.a(false);
		tailAnimation.a(false);
		headAnimation.a(false);
		cabinFrame.a(false);
		cannonButton.a(false);
		countText.a(false);
		messageText.a(false);
		aimSprite.a(false);
		heliIcon.a(false);
		powerBar.a(false);
		powerBarFrame.a(false);
		
		// Puts the power bar back at its full 120-pixel size at x=400.
		powerBar.b(400f);
		powerBar.c(120f);
		messageText.a("");

		hudScene.b((org.andengine.c.c.d) cannonButton);
		mainScene.b(bombTimer);
		// Removes every bomb body and sprite first, then empties the list.
		for (org.andengine.c.e.e s : droppedBombs) {
			removeSprite(s);
		}
		droppedBombs.clear();
		// The cannon part was left out of parts in bomb mode, so clearBuildScene would not remove
		// it.
		removeSprite(cannonPart);
	}

	/**
	 * Stops spawning before removing apples, so no new apple is added after the list is emptied.
	 */
	private void resetAppleMode() {
		appleRunning = false;
		appleScore = 0;
		appleTimeLeft = 100;

		basketSprite.a(false);
		signboardSprite.a(false);
		appleCountText.a(false);
		appleScoreText.a(false);
		appleIcon.a(false);
		
		mainScene.b(appleTimer);
		
		for (org.andengine.c.e.e s : apples) {
			removeSprite(s);
		}
		apples.clear();
	}

	/**
	 * The timer is removed before the score is saved, so no further tick can change the result.
	 */
	final void endBombRound() {
		mainScene.b(bombTimer);
		// A lower score is better in this mode.
		if (bombScore < bombHighScore) {
			bombHighScore = bombScore;
			prefsEditor.putInt("int_bomb_highscore", bombHighScore);
			prefsEditor.commit();
		}
		// The round-over dialog runs on the UI thread since this is called from a game timer.
		runOnUiThread(new BombRoundOverAction(this));
	}

	final void showBombMessage() {
		runOnUiThread(new BombMessageAction(this));
	}

	final void endAppleRound() {
		mainScene.b(appleTimer);
		// Saved only on a new record; the commit writes it immediately.
		if (appleScore > appleHighScore) {
			appleHighScore = appleScore;
			prefsEditor.putInt("int_apple_highscore", appleHighScore);
			prefsEditor.commit();
		}
		runOnUiThread(new AppleRoundOverAction(this));
	}

	/**
	 * Collects first, then removes, so the apples list is never changed while being iterated.
	 */
	final void collectApples() {
		ArrayList<org.andengine.c.e.e> caught = new ArrayList<>();
		for (org.andengine.c.e.e apple : apples) {
			if (basketSprite.a(apple)) {
				caught.add(apple);
			}
		}
		// Each caught apple adds one point; the cash sound plays once per call however many were
		// caught.
		if (caught.size() != 0) {
			cashSound.d();
			appleScore += caught.size();
			appleScoreText.a(String.valueOf(appleScore));
			ArrayList<org.andengine.c.e.e> fading = new ArrayList<>();
			// Each caught apple's body is removed and the sprite returned to entityPool, then a
			// pooled sprite is placed at the same spot to fade out.
			for (org.andengine.c.e.e apple : caught) {
				float x = apple.g();
				float y = apple.h();
				removeSprite(apple);
				apples.remove(apple);
				entityPool.c(apple);
				// Replace the caught apple by a fading copy
				org.andengine.c.e.e fadingApple = (org.andengine.c.e.e) entityPool.d();
				fadingApple.b(x, y);
				fadingApple.a(new org.andengine.c.a.e(1.0f, 0.0f, 2.0f));
				worldLayer.c(fadingApple);
				fading.add(fadingApple);
			}
			// After 1.5 seconds AppleCollectAction receives the faded copies.
			mainScene.a(new org.andengine.b.b.b.b(1.5f, new AppleCollectAction(this, fading)));
		}
	}

	/**
	 * introPending is cleared before posting, so the intro dialog is shown at most once.
	 */
	private void showIntroDialog() {
		if (introPending) {
			introPending = false;
			runOnUiThread(new IntroDialogAction(this));
		}
	}

	final void showGameDialog() {
		runOnUiThread(new GameDialogAction(this));
	}

	final void showModeDialog() {
		runOnUiThread(new ModeDialogAction(this));
	}

	/**
	 * The mode is set before the dialog appears, so any later startGame runs bomb mode.
	 */
	final void selectBombMode() {
		gameMode = GameMode.BOMB;
		runOnUiThread(new BombModeDialogAction(this));
	}

	final void showResultDialog() {
		runOnUiThread(new ResultDialogAction(this));
	}

	/**
	 * Called once from startGame; the HUD must exist before the buttons are added to it.
	 */
	private void initLayers() {
		hudScene = new org.andengine.b.a.a.a();
		createGround(worldLayer);	
		createHudButtons(hudScene);
		// The HUD is attached to the camera and also added to worldLayer.
		camera.a(hudScene);
		worldLayer.c(hudScene);
	}

	private void createHudButtons(org.andengine.b.a.a.a hud) {
		leftArrow = new LeftArrowButton(this, 60.0f, 60.0f, 80.0f, 80.0f, arrowRegion, af());
		// The same arrow texture is turned 180 degrees for the left button.
		leftArrow.e(180.0f);
		rightArrow = new RightArrowButton(this, 420.0f, 60.0f, 80.0f, 80.0f, arrowRegion, af());
		hud.c(leftArrow);
		hud.c(rightArrow);
		cameraButton = new CameraButton(this, 50.0f, 153.0f, 60.0f, 41.0f, cameraRegion, af());
		hud.c(cameraButton);
		buildButton = new BuildButton(this, 70.0f, 250.0f, 100.0f, 36.0f, buildRegion, af());
		hud.c(buildButton);
	}
	
	private void initMessageText() {
		// The space-filled placeholder text is set at creation; setText calls later replace it.
		messageText = new b_2(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2, font, "                                ", 
				new org.andengine.c.f.c(org.andengine.f.a.a.a.CENTER), 
				this.af());

		messageText.a(1F, 0.2F, 0.2F);
		messageText.f(1f);
		messageText.a(false);
		hudScene.c(messageText);
		countText = new b_2(CAMERA_WIDTH / 2, 252.0f, font, "  0  ",
				new org.andengine.c.f.c(org.andengine.f.a.a.a.CENTER), 
				this.af());
		countText.a(0.8F, 0.8F, 0.8F, 1F);	
		countText.a(false);
		hudScene.c(countText);
	}

	/**
	 * Countdown, score and apple icon all start hidden; setupAppleMode shows them.
	 */
	private void initAppleTexts() {
		appleCountText = new b_2(CAMERA_WIDTH / 2, 252.0f, font, String.valueOf(appleTimeLeft),
				new org.andengine.c.f.c(org.andengine.f.a.a.a.CENTER), this.af());
		appleCountText.a(0.8F, 0.8F, 0.8F, 0.8F);
		appleCountText.a(false);
		hudScene.c(appleCountText);
		
		appleScoreText = new b_2(CAMERA_WIDTH - 55.0f, 252.0f, boldFont, 
				"  0  ",
				new org.andengine.c.f.c(org.andengine.f.a.a.a.CENTER), this.af());
		appleScoreText.a(0.8F, 0.8F, 0.8F, 0.8F);
		appleScoreText.a(false);
		hudScene.c(appleScoreText);
		
		appleIcon = new org.andengine.c.e.e(CAMERA_WIDTH - 20.0f, 252.0f, 30, 30, appleRegion, this.af());
		appleIcon.a(false);
		hudScene.c(appleIcon);
	}

	/**
	 * setupBombMode passes it to mainScene.a; resetBombMode and endBombRound pass it to
	 * mainScene.b.
	 */
	private void initBombTimer() {
		bombTimer = new org.andengine.b.b.b.b(1f, true, new BombTimerAction(this));
	}

	private void initAppleTimer() {
		// setupAppleMode passes it to mainScene.a; resetAppleMode and endAppleRound pass it to
		// mainScene.b.
		appleTimer = new org.andengine.b.b.b.b(0.8f, true, new AppleSpawnHandler(this));
	}

	private void initGravityTimer() {
		gravityTimer = new GravityTask(this);
	}

	private void initCannonTimer() {
		// Only startGame's default-mode branch passes it to mainScene.a.
		cannonTimer = new org.andengine.b.b.b.b(1.5f, true, new BombSpawnAction(this));
	}
		
	private void initSyncTask() {
		syncTask = new SyncAction(this);
	}

	private void initStepTask() {
		stepTask = new WorldStepAction(this);
	}
	
	/**
	 * A new one-off task is made on each call, running DelayedAction after 1.2 seconds.
	 */
	final void scheduleDelayedAction() {
		mainScene.a(new org.andengine.b.b.b.b(1.2f, false, new DelayedAction(this)));
	}
	
	/**
	 * Restores volumes from the saved mute flags: 0 when muted, else 0.2 for music and 0.5 for
	 * effects.
	 */
	private void updateSoundIcons() {
		bgMusic.a(musicMuted ? 0 : 0.2f);
		explosionSound.a(soundMuted ? 0 : 0.5f);
		durianSound.a(soundMuted ? 0 : 0.5f);
		cameraSound.a(soundMuted ? 0 : 0.5f);
		cashSound.a(soundMuted ? 0 : 0.5f);
		clickSound.a(soundMuted ? 0 : 0.5f);
	}

	/**
	 * Returns true only when an ad exists and reports ready; otherwise shows the fallback and
	 * returns false.
	 */
	private boolean showInterstitialAd() {		
		boolean ret;

		if (interstitialAd != null && interstitialAd.a()) {
			interstitialAd.b();
			ret = true;
		} else {
			showAdFallback();
			Log.w("MainActivity", "showAdMob is called, but interstitialAd isn't ready yet");
			ret = false;
		}
		
		return ret;
	}
	
	private void showAdFallback() {
		runOnUiThread(new AdUnavailableAction(this));
	}

	/*
	 * Counts app usages and shows either the rate dialog or an
	 * interstitial ad once the app has been used long enough.
	 */
	private void checkUsageAndPrompt() {
		if (debugPrefs) {
			long debugFirstUsed = prefs.getLong("long_1st_used_v2", 0L);
			int debugUsageCounter = prefs.getInt("int_usage_counter_v2", 0);
			int debugUsageAccCounter = prefs.getInt("int_usage_acc_counter_v2", 0);
			boolean dontAsk = prefs.getBoolean("bool_dontAskToRateAgain_v2", false);
			boolean rated = prefs.getBoolean("bool_rated_v2", false);
			Log.d("PREFs", "debug_1st_used         = " + debugFirstUsed);
			Log.d("PREFs", "debug_used_counter     = " + debugUsageCounter);
			Log.d("PREFs", "debug_used_acc_counter = " + debugUsageAccCounter);
			Log.d("PREFs", "debug_dontshow         = " + dontAsk);
			Log.d("PREFs", "debug_rated            = " + rated);
		}
		// The first-use time is written once and never moved, so usage time only grows.
		if (!prefs.contains("long_1st_used_v2")) {
			prefsEditor.putLong("long_1st_used_v2", currentTime);
			prefsEditor.commit();
		}
		// currentTime is the class load time, so usedFor measures from first use to this process
		// start.
		currentTime = startDate.getTime();
		long firstUsed = prefs.getLong("long_1st_used_v2", currentTime);
		// For example, a first use saved 30 minutes before this start gives usedFor = 1800000,
		// past the 1200000 limit.
		long usedFor = currentTime - firstUsed;
		if (debugPrefs) {
			Log.d("PREFs", "Used for = " + usedFor);
		}
		// Both counters are stored incremented, but the checks below use usageCounter as it was
		// before this call.
		int usageAccCounter = prefs.getInt("int_usage_acc_counter_v2", 0);
		prefsEditor.putInt("int_usage_acc_counter_v2", usageAccCounter + 1);
		int usageCounter = prefs.getInt("int_usage_counter_v2", 0);
		prefsEditor.putInt("int_usage_counter_v2", usageCounter + 1);
		prefsEditor.commit();
		// Nothing is shown offline, but the incremented counters are kept.
		if (isOnline()) {
			// 1200000 ms = 20 minutes
			if (usedFor > 1200000L && usageCounter == 3) {
				// On the fourth counted game a player who declined or already rated gets the
				// fallback when no ad is ready.
				if (prefs.getBoolean("bool_dontAskToRateAgain_v2", false) || prefs.getBoolean("bool_rated_v2", false)) {
					if (adProvider == AdProvider.ADMOB) {
						if (interstitialAd == null || !interstitialAd.a()) {
							showAdFallback();
						}
					}
				}
			} else if (usedFor > 1200000L && usageCounter >= 4) {
				// From the fifth counted game: unrated players get the rate dialog, and the
				// counter restarts at 0.
				if (!prefs.getBoolean("bool_dontAskToRateAgain_v2", false) && !prefs.getBoolean("bool_rated_v2", false)) {
					if (!rateDisabled) {
						showRateDialog(this, prefsEditor);
						prefsEditor.putInt("int_usage_counter_v2", 0);
						prefsEditor.commit();
					}
				} else if (!adsDisabled) {
					if (adProvider == AdProvider.ADMOB) {
						// The counter is reset only when an ad was actually shown, so an unready
						// ad is offered again next game.
						if (showInterstitialAd()) {
							prefsEditor.putInt("int_usage_counter_v2", 0);
							prefsEditor.commit();
						}
					}
				}
			}
		} else if (debugPrefs) {
			Log.d("PREFs", "Not online()");
		}
		prefsEditor.commit();
	}

	/**
	 * Returns false when there is no active network; a connecting network counts as online.
	 */
	private boolean isOnline() {
		NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	}

	/**
	 * Builds a palette brick, registers it for touch and adds it to BrickGrid, which createParts
	 * later reads.
	 */
	private void addBrick(org.andengine.opengl.c.c.b region, String t, int bW, int bH, int x, int y) {
		// Size is bW*24 by bH*36+14, so a 6x1 brick is 144x50 and a 1x2 brick is 24x86.
		Brick b = new Brick(t, bW, bH, x, y, bW * 24, bH * 36 + 14, region, this.af());		
		uiLayer.c(b);
		mainScene.a((org.andengine.c.c.d) b);
		BrickGrid.add(b);
	}

	/**
	 * Hides and unregisters every grid brick without removing it from BrickGrid, so
	 * setupDefaultLayout can show it again.
	 */
	private void detachBricks() {
		for (Brick b : BrickGrid.bricks) {
			b.a(false);
			b.b(true);
			mainScene.b((org.andengine.c.c.d) b);
		}
	}

	/**
	 * Hides every build-mode item before a game starts; buttons are also unregistered so they
	 * cannot be tapped during play.
	 */
	private void hideGameSprites() {
		mainScene.b((org.andengine.c.c.d) playButton);
		mainScene.b((org.andengine.c.c.d) resetButton);
		playButton.a(false);
		resetButton.a(false);
		playButton.b(true);
		resetButton.b(true);
		dropIndicator.a(false);
		leftBuildWheel.a(false);
		rightBuildWheel.a(false);
		dropIndicator.b(true);
		leftBuildWheel.b(true);
		rightBuildWheel.b(true);
		detachBricks();
		brickHighlight.a(false);
		for (int r = 0; r < 5; r++) {
			for (int c = 0; c < 10; c++) {
				gridTiles[r][c].a(false);
			}
		}
		System.gc();
	}

	/**
	 * Called by updateSelection before marking a new selection.
	 */
	public static void clearSelection() {
		for (int r = 0; r < 5; r++) {
			rowSelected[r] = false;
		}
		for (int c = 0; c < 10; c++) {
			columnSelected[c] = false;
		}
	}

	// Marks the selected rows/columns and flags whether any of the cells is taken
	public static void updateSelection(int row, int col, int height, int width) {
		// Selections that run past the grid are ignored and the previous flags stay; a 2-tall
		// brick at row 4 gives 6 > 5 and changes nothing.
		if (row + height <= 5 && col + width <= 10) {
			clearSelection();
			for (int r = row; r < row + height; r++) {
				rowSelected[r] = true;
			}
			for (int c = col; c < col + width; c++) {
				columnSelected[c] = true;
			}
			boolean occupied = false;
			// The labelled break stops at the first taken cell, since one is enough to block
			// placement.
			search:
			for (int r = row; r < row + height; r++) {
				for (int c = col; c < col + width; c++) {
					if (BrickGrid.cells[r][c] != null) {
						occupied = true;
						break search;
					}
				}
			}
			// The flag reflects only the last in-bounds selection.
			placementBlocked = occupied;
		}
	}

	/**
	 * Non-English languages get the _cn file only for the six localised button images; any other
	 * name keeps the plain .png.
	 */
	public String localizeImage(String s) {
		if (language == "en") {
			return s + ".png";
		}
		if (s != "basket" && s != "build" && s != "gravity" && s != "play" && s != "reset" && s != "sensor") {
			return s + ".png";
		}
		return s + "_cn.png";
	}

	/**
	 * Sets screenshot paths under the app's folder in external storage and deletes any leftover
	 * files, so an old capture cannot be mistaken for a new one.
	 */
	private void setupScreenCapture(org.andengine.c.c.e scene) {
		String dir = Environment.getExternalStorageDirectory() + "/Android/data/" + getApplicationInfo().packageName;
		File folder = new File(dir);
		folder.mkdirs();
		rawScreenshotPath = folder + "/screenshot_raw.png";
		screenshotPath = folder + "/screenshot.png";
		File rawFile = new File(rawScreenshotPath);
		File finalFile = new File(screenshotPath);
		rawFile.delete();
		finalFile.delete();
		screenCapture = new org.andengine.c.g.a();
		scene.c(screenCapture);
	}

	/**
	 * Makes an invisible static physics wall of the given size; walls are never removed.
	 */
	private void createWall(float x, float y, float width, float height, org.andengine.c.c_2 layer, FixtureDef fixture) {
		org.andengine.c.b.d wall = new org.andengine.c.b.d(x, y, width, height, af());
		wall.g(0.0f);
		org.andengine.d.a.a.c.a(physicsWorld, wall, BodyType.StaticBody, fixture);
		layer.c(wall);
	}

	/**
	 * Encloses the 1440x328 world with four walls, then adds the triangulated ground hill as one
	 * static body.
	 */
	private void createGround(org.andengine.c.c_2 layer) {
		FixtureDef wallFixture = org.andengine.d.a.a.c.a(0.0f, 0.5f, 0.1f);
		// Walls are 2 pixels thick: floor at y=1, sides at x=1 and x=1439, ceiling at y=328.
		createWall(720.0f, 1.0f, 1440.0f, 2.0f, layer, wallFixture);
		createWall(1.0f, 164.0f, 2.0f, 328.0f, layer, wallFixture);
		createWall(1439.0f, 164.0f, 2.0f, 328.0f, layer, wallFixture);
		createWall(720.0f, 328.0f, 1440.0f, 2.0f, layer, wallFixture);
		pointList.clear();
		// The ground outline is triangulated into a list of vertices, three per triangle.
		pointList.addAll(org.andengine.f.a.d.c.a(groundShape));
		List<Vector2> triangleList = new org.andengine.d.a.a.a.a.a().a(pointList);
		// Three floats per vertex with the third left at zero; x and y are copied before the
		// vertex is scaled for physics, so the mesh stays in pixels.
		final float [] glVertices = new float[triangleList.size() * 3];
		for (int i = 0; i < triangleList.size(); i++) {
			glVertices[i * 3] = triangleList.get(i).x;
			glVertices[i * 3 + 1] = triangleList.get(i).y;
			triangleList.get(i).scl(1f / 32f);
		}
		// Fully transparent mesh at (720,31); it only carries the ground body.
		org.andengine.c.b.c groundMesh = new org.andengine.c.b.c(720.0f, 31.0f, glVertices, triangleList.size(),
				org.andengine.c.b.a_2.TRIANGLES, af());
		groundMesh.a(1f, 0.0f, 0.0f, 0.0f);
		worldLayer.c(groundMesh);
		org.andengine.d.a.a.c.a(physicsWorld, groundMesh, triangleList, BodyType.StaticBody, wallFixture);
	}
	
	/**
	 * Turns one grid brick into a transparent triangle mesh with a dynamic body and a sprite that
	 * follows it; both are kept in lists for later removal.
	 */
	private org.andengine.c.e.e createPhysicsPart(int r, int c, int bH, int bW, org.andengine.opengl.c.c.b region, Vector2[] shape) {
		pointList.clear();
		pointList.addAll(org.andengine.f.a.d.c.a(shape));

		// Triangulating lets concave outlines with studs and notches become bodies.
		List<Vector2> triangleList = new org.andengine.d.a.a.a.a.a().a(pointList);
		final float [] glVertices = new float[triangleList.size() * 3];

		for (int i = 0; i < triangleList.size(); i++) {
			// Map vertices to Cartesian coordinates
			glVertices[i * 3] = triangleList.get(i).x;
			glVertices[i * 3 + 1] = triangleList.get(i).y;
			
			// Scale to physics units
			triangleList.get(i).scl(1f / 32f);
		}
		// Centre of the brick's cells; for row 0, column 2 and a 6x1 brick, ox = 48+120+72 = 240
		// and oy = 0+50+18 = 68.
		float ox = c * 24 + 120 + bW * 24 / 2;
		float oy = r * 36 + 50 + bH * 36 / 2;	
		
		final org.andengine.c.b.c baseTriangle = 
				new org.andengine.c.b.c(ox, oy, glVertices, 
						triangleList.size(), org.andengine.c.b.a_2.TRIANGLES, af());

		baseTriangle.a(1f, 0.0f, 0.0f, 0.0f);
		worldLayer.c(baseTriangle);
		
		// The sprite uses the texture's own size, placed at the same centre as the mesh.
		org.andengine.c.e.e partSprite = new org.andengine.c.e.e(ox, oy, region, af());
		parts.add(partSprite);
		shapes.add(baseTriangle);

		// The body is built from the mesh and the scaled triangles, so physics and sprite share
		// one origin.
		Body trianglePart = org.andengine.d.a.a.c.a(physicsWorld, baseTriangle, 
				triangleList, BodyType.DynamicBody, defaultFixture);
		trianglePart.setSleepingAllowed(true);

		// Dampening to simulate "friction"
		trianglePart.setLinearDamping(8f);
		// Heavy linear damping means parts stop quickly after being pushed.
		trianglePart.setAngularDamping(0.8f);

		// Body user data tag shared with the chassis and wheels.
		trianglePart.setUserData("lego");
		
		// The connector updates both position and rotation of the sprite from the body.
		physicsWorld.a(new org.andengine.d.a.a.a_2(partSprite, trianglePart, true, true));

		worldLayer.c(partSprite);
		return partSprite;
	}
	
	/**
	 * Chassis first, so its body exists before the brick parts are created above it.
	 */
	private void createVehicle() {
		createChassis();
		createParts();
	}

	/**
	 * The chassis is a six-wide brick at (240,32) with wheels at x=180 and x=300, each joined to
	 * it with a revolute joint.
	 */
	private void createChassis() {
		List<Vector2> chassisPoints = new ArrayList<>();
		chassisPoints.addAll(org.andengine.f.a.d.c.a(brick6x1Shape));
		List<Vector2> triangleList = new org.andengine.d.a.a.a.a.a().a(chassisPoints);
		final float [] glVertices = new float[triangleList.size() * 3];
		for (int i = 0; i < triangleList.size(); i++) {
			glVertices[i * 3] = triangleList.get(i).x;
			glVertices[i * 3 + 1] = triangleList.get(i).y;
			triangleList.get(i).scl(1f / 32f);
		}
		// Uses the same mesh approach as createPhysicsPart, but at a fixed position instead of a
		// grid cell.
		org.andengine.c.b.c chassisMesh = new org.andengine.c.b.c(240.0f, 32.0f, glVertices, triangleList.size(),
				org.andengine.c.b.a_2.TRIANGLES, af());
		chassisMesh.a(1f, 0.0f, 0.0f, 0.0f);
		worldLayer.c(chassisMesh);
		chassisSprite = new ChassisSprite(this, 240.0f, 32.0f, brick6x1Region, af());
		chassisBody = org.andengine.d.a.a.c.a(physicsWorld, chassisMesh, triangleList, BodyType.DynamicBody, defaultFixture);
		chassisBody.setSleepingAllowed(true);
		chassisBody.setLinearDamping(8f);
		chassisBody.setAngularDamping(0.8f);
		chassisBody.setUserData("lego");
		shapes.add(chassisMesh);

		// Wheels use their own fixture, separate from the bricks' default.
		FixtureDef wheelFixture = org.andengine.d.a.a.c.a(1.0f, 0.0f, 20.0f);
		leftWheel = new org.andengine.c.e.e(180.0f, 20.0f, 50.0f, 50.0f, wheelRegion, af());
		leftWheelBody = org.andengine.d.a.a.c.b(physicsWorld, leftWheel, BodyType.DynamicBody, wheelFixture);
		leftWheel.a("lego");
		rightWheel = new org.andengine.c.e.e(300.0f, 20.0f, 50.0f, 50.0f, wheelRegion, af());
		rightWheelBody = org.andengine.d.a.a.c.b(physicsWorld, rightWheel, BodyType.DynamicBody, wheelFixture);
		rightWheel.a("lego");

		// Attach both wheels to the chassis
		RevoluteJointDef rightJoint = new RevoluteJointDef();
		// Each joint is anchored at the wheel's centre, so the wheel spins about its own middle.
		rightJoint.initialize(chassisBody, rightWheelBody, rightWheelBody.getWorldCenter());
		physicsWorld.a(rightJoint);
		RevoluteJointDef leftJoint = new RevoluteJointDef();
		leftJoint.initialize(chassisBody, leftWheelBody, leftWheelBody.getWorldCenter());
		physicsWorld.a(leftJoint);

		physicsWorld.a(new org.andengine.d.a.a.a_2(rightWheel, rightWheelBody, true, true));
		physicsWorld.a(new org.andengine.d.a.a.a_2(leftWheel, leftWheelBody, true, true));
		physicsWorld.a(new org.andengine.d.a.a.a_2(chassisSprite, chassisBody, true, true));
		// The chassis and wheels are added to parts for explosions and cleanup.
		parts.add(chassisSprite);
		parts.add(rightWheel);
		parts.add(leftWheel);
		worldLayer.c(chassisSprite);
		worldLayer.c(rightWheel);
		worldLayer.c(leftWheel);
	}

	/**
	 * Maps each saved brick's type, height and width to a texture and outline; combinations not
	 * listed produce no part.
	 */
	private void createParts() {
		String t;
		int bH, bW, r, c;
		// Each entry carries type, size in cells and row and column of the brick.
		for (ContentValues v : BrickGrid.getBrickValues()) {
			t  = v.getAsString("type");
			bH = v.getAsInteger("bH");
			bW = v.getAsInteger("bW");
			r  = v.getAsInteger("r");
			c  = v.getAsInteger("c");
			if (bH == 1 && bW == 2 && 
					t == "cannon") {
				cannonPart = createPhysicsPart(r, c, bH, bW, cannonRegion, brick2x1Shape);
				// In bomb mode the cannon is left out of parts, so explosions do not push it;
				// resetBombMode removes it separately.
				if (gameMode == GameMode.BOMB) {
					parts.remove(cannonPart);
				}
			} else if (bH == 1 && bW == 1 && 
					t == "gb_leg") {
				createPhysicsPart(r, c, bH, bW, gbLegRegion, legShape);
			} else if (bH == 1 && bW == 2 && 
					t == "gb_leg2") {
				createPhysicsPart(r, c, bH, bW, gbLeg2Region, leg2Shape);
			} else if (bH == 1 && bW == 4 && 
					t == "gb_body") {
				createPhysicsPart(r, c, bH, bW, gbBodyRegion, bodyShape);
			} else if (bH == 1 && bW == 2 && 
					t == "gb_head") {
				createPhysicsPart(r, c, bH, bW, gbHeadRegion, headShape);
			} else if (bH == 1 && bW == 2 && 
					t == "cut0") {
				createPhysicsPart(r, c, bH, bW, cut0Region, cut0Shape);
			} else if (bH == 1 && bW == 2 && 
					t == "cut1") {
				createPhysicsPart(r, c, bH, bW, cut1Region, cut1Shape);
			} else if (bH == 1 && bW == 2 && 
					t == "cut2") {
				createPhysicsPart(r, c, bH, bW, cut2Region, cut2Shape);
			} else if (bH == 1 && bW == 2 && 
					t == "cut3") {
				createPhysicsPart(r, c, bH, bW, cut3Region, cut3Shape);
			} else if (bH == 1 && bW == 2 && 
					t == "normal") {
				// Plain 2x1 bricks reuse leg2Shape for collision with their own texture.
				createPhysicsPart(r, c, bH, bW, brick2x1Region, leg2Shape);
			} else if (bH == 2 && bW == 1 && 
					t == "normal") {
				createPhysicsPart(r, c, bH, bW, brick1x2Region, brick1x2Shape);
			} else if (bH == 1 && bW == 6 && 
					t == "normal") {
				createPhysicsPart(r, c, bH, bW, brick6x1Region, brick6x1Shape);
			} else if (bH == 1 && bW == 4 && 
					t == "normal") {
				createPhysicsPart(r, c, bH, bW, brick4x1Region, brick4x1Shape);
			}
		}
	}

	/**
	 * Finds the physics connector for the shape; when one exists it is unregistered and its body
	 * passed to physicsWorld.a, then the shape is detached.
	 */
	private void removeShape(org.andengine.c.b.c shape) {
		org.andengine.d.a.a.a_2 connector = physicsWorld.b().a(shape);
		if (connector != null) {
			physicsWorld.b(connector);
			physicsWorld.a(connector.b());
		}
		worldLayer.d(shape);
	}

	/**
	 * Same removal path as removeShape, for sprites; with no connector only the detach runs.
	 */
	void removeSprite(org.andengine.c.e.e sprite) {
		org.andengine.d.a.a.a_2 connector = physicsWorld.b().a(sprite);
		if (connector != null) {
			physicsWorld.b(connector);
			physicsWorld.a(connector.b());
		}
		worldLayer.d(sprite);
	}

	/**
	 * Pushes every nearby dynamic part away from the bomb, removes the bomb, and schedules cleanup
	 * of the explosion animation.
	 */
	void explodeBomb(org.andengine.c.e.a_2 bomb) {
		float bombX = bomb.g();
		Vector2 center = org.andengine.d.a.a.a.a_2.a(bombX, bomb.h());
		// When bgMusic.i() is true, bgMusic.e() is called before the explosion sound plays.
		if (bgMusic.i()) {
			bgMusic.e();
		}
		explosionSound.d();
		// The 100x100 animation is placed at the bomb's position.
		org.andengine.c.e.a_2 explosion = new org.andengine.c.e.a_2(bomb.g(), bomb.h(), 100.0f, 100.0f, explosionRegion, af());
		explosion.a(new long[]{200L, 200L, 200L, 200L, 200L, 200L, 200L, 200L}, 0, 7, false);
		worldLayer.c(explosion);
		// Only parts are pushed; apples, shots and other bombs are not.
		for (org.andengine.c.e.e part : parts) {
			float partX = part.g();
			float partY = part.h();
			float distance = Math.abs(partX - bombX);
			// Force falls off with horizontal distance
			float falloff = 1.0f - distance / 480.0f + 0.1f;
			// Only parts within 480 pixels sideways are affected; height difference is ignored.
			if (distance < 480.0f) {
				Body body = physicsWorld.b().a(part).b();
				// The lookup expects every entry in parts to still have a connector in the world.
				if (body.getType() == BodyType.DynamicBody) {
					Vector2 partPosition = org.andengine.d.a.a.a.a_2.a(partX, partY);
					// Direction is from bomb to part; the size is launchForce times falloff
					// squared. At 240 pixels falloff is 0.6, giving 1500*0.36 = 540, or 216 in
					// bomb mode; at 0 pixels it is 1.21 times launchForce.
					Vector2 force = org.andengine.d.a.a.a.a_2.a(partPosition.sub(center).nor().scl(launchForce * falloff * falloff));
					body.applyForce(force, partPosition, true);
					org.andengine.d.a.a.a.a_2.b(force);
					org.andengine.d.a.a.a.a_2.b(partPosition);
				}
			}
		}
		org.andengine.d.a.a.a.a_2.b(center);
		// The bomb body is removed right away, while the animation stays until its cleanup task
		// runs.
		removeSprite(bomb);
		// Cleanup comes after 3.5 seconds, half a second after ExplosionDoneAction runs.
		mainScene.a(new org.andengine.b.b.b.b(3.5f, new ExplosionCleanupAction(this, explosion)));
		mainScene.a(new org.andengine.b.b.b.b(3.0f, new ExplosionDoneAction(this)));
	}

	/**
	 * Drops a shot from the top of the world at x + offset with a sideways start speed opposite to
	 * the offset.
	 */
	public void dropShot(float x, float offset) {
		// Velocity comes from the offset before it is clamped: an offset of 20 gives (-8, -57.6).
		Vector2 velocity = org.andengine.d.a.a.a.a_2.a(-offset, -144.0f).scl(0.4f);
		// Keep the drop position inside the world
		if (x + offset > 1435.0f) {
			// Near the right wall the offset is changed so the shot starts 10 pixels inside;
			// x=1430 with offset 20 gives offset 0.
			offset = 1440.0f - x - 10.0f;
		} else if (x + offset < 5.0f) {
			// Near the left wall the shot starts at x=10; x=0 with offset -10 gives offset 10.
			offset = 10.0f - x;
		}
		org.andengine.c.e.f shot = new org.andengine.c.e.f(x + offset, CAMERA_HEIGHT, 64.0f, 64.0f, shotRegion, af());
		// Frame 0 for gravity control, frame 1 otherwise.
		if (controlMode == ControlMode.GRAVITY) {
			shot.e(0);
		} else {
			shot.e(1);
		}
		// A circular body of radius 28 at the top edge, y=288.
		Body body = org.andengine.d.a.a.c.a(physicsWorld, x + offset, CAMERA_HEIGHT, 28.0f, BodyType.DynamicBody, defaultFixture);
		body.setLinearDamping(6.0f);
		body.setAngularDamping(0.5f);
		body.setLinearVelocity(velocity);
		org.andengine.d.a.a.a.a_2.b(velocity);
		physicsWorld.a(new org.andengine.d.a.a.a_2(shot, body, true, true));
		worldLayer.c(shot);
		shots.add(shot);
		durianSound.d();
		// Each shot schedules its own ShotCleanupAction four seconds later.
		mainScene.a(new org.andengine.b.b.b.b(4.0f, new ShotCleanupAction(this)));
	}

	/**
	 * The dialog is posted to the UI thread.
	 */
	public void showRateDialog(Context context, SharedPreferences.Editor editor) {
		runOnUiThread(new RateDialogAction(this, context, editor));
	}

	/**
	 * Flips the mute flag, applies it to the volume, saves it at once and updates the menu title
	 * to match onCreateOptionsMenu.
	 */
	public void toggleMusic(MenuItem item) {
		musicMuted = !musicMuted;
		bgMusic.a(musicMuted ? 0.0f : 0.2f);
		prefsEditor.putBoolean("bool_music_muted", musicMuted);
		prefsEditor.commit();
		// Title shows the action available next: "on" when muted, "off" otherwise.
		item.setTitle((musicMuted ? getResources().getString(R.string.on) : 
			getResources().getString(R.string.off)) + 
			getResources().getString(R.string.bgmusic));
	}

	/**
	 * Applies the flag to all five effects at once, at 0.5 or 0.
	 */
	public void toggleSound(MenuItem item) {
		soundMuted = !soundMuted;
		explosionSound.a(soundMuted ? 0.0f : 0.5f);
		durianSound.a(soundMuted ? 0.0f : 0.5f);
		cameraSound.a(soundMuted ? 0.0f : 0.5f);
		cashSound.a(soundMuted ? 0.0f : 0.5f);
		clickSound.a(soundMuted ? 0.0f : 0.5f);
		prefsEditor.putBoolean("bool_sound_muted", soundMuted);
		prefsEditor.commit();
		item.setTitle((soundMuted ? getResources().getString(R.string.on) : 
			getResources().getString(R.string.off)) + 
			getResources().getString(R.string.soundeff));
	}

	/**
	 * Touch-dropped bomb with a radius-11 body; bombSprite always points at the latest one.
	 */
	public void dropBomb(float x, float y) {
		// Stops adding once the list holds more than 10, so at most 11 bombs exist until
		// resetGravityMode clears it.
		if (bombs.size() <= 10) {
			bombSprite = new org.andengine.c.e.a_2(x, y, 32.0f, 32.0f, bombRegion, af());
			bombSprite.a(80L);
			Body body = org.andengine.d.a.a.c.a(physicsWorld, x, y, 11.0f, BodyType.DynamicBody, defaultFixture);
			body.setLinearDamping(5.0f);
			body.setAngularDamping(10.0f);
			physicsWorld.a(new org.andengine.d.a.a.a_2(bombSprite, body, true, true));
			worldLayer.c(bombSprite);
			bombs.add(bombSprite);
		}
	}

	/**
	 * Same body and damping as dropBomb, but tracked in droppedBombs, which resetBombMode cleans
	 * up.
	 */
	public void addBomb(float x, float y) {
		org.andengine.c.e.a_2 bomb = new org.andengine.c.e.a_2(x, y, 32.0f, 32.0f, bombRegion, af());
		bomb.a(80L);
		Body body = org.andengine.d.a.a.c.a(physicsWorld, x, y, 11.0f, BodyType.DynamicBody, defaultFixture);
		body.setLinearDamping(5.0f);
		body.setAngularDamping(10.0f);
		physicsWorld.a(new org.andengine.d.a.a.a_2(bomb, body, true, true));
		worldLayer.c(bomb);
		droppedBombs.add(bomb);
	}

	/**
	 * Needs cannonPart to be set, which createParts does only when the grid holds a cannon brick.
	 */
	public void fireCannon() {
		// The bomb starts 24 pixels right of and 23 pixels above the cannon sprite's centre.
		float x = 24.0f + cannonPart.g();
		float y = 5.0f + (cannonPart.h() + 18.0f);
		Vector2 force = org.andengine.d.a.a.a.a_2.a(1400.0f, 700.0f);
		org.andengine.c.e.a_2 bomb = new org.andengine.c.e.a_2(x, y, 32.0f, 32.0f, bombRegion, af());
		bomb.a(80L);
		Body body = org.andengine.d.a.a.c.a(physicsWorld, x, y, 11.0f, BodyType.DynamicBody, defaultFixture);
		// Much lower damping than dropped bombs, so fired bombs keep their speed.
		body.setLinearDamping(0.5f);
		body.setAngularDamping(0.5f);
		physicsWorld.a(new org.andengine.d.a.a.a_2(bomb, body, true, true));
		worldLayer.c(bomb);
		droppedBombs.add(bomb);
		// The force (1400,700) is applied at the spawn point, sending the bomb up and to the
		// right.
		body.applyForce(force.x, force.y, x, y, true);
		// Follow the fired bomb
		camera.a(bomb);
		org.andengine.d.a.a.a.a_2.b(force);
	}

	/**
	 * Spawns a pooled apple at the top of the screen at a random x from 10 up to 480; a draw of
	 * 0.5 gives x=245.
	 */
	public void spawnApple() {
		float x = 10.0f + random.nextFloat() * 470.0f;
		org.andengine.c.e.e apple = (org.andengine.c.e.e) entityPool.d();
		apple.b(x, CAMERA_HEIGHT);
		apple.a(true);
		// Radius-13 body using ballFixture, started with ballVelocity, which setupAppleMode must
		// have created.
		Body body = org.andengine.d.a.a.c.a(physicsWorld, x, CAMERA_HEIGHT, 13.0f, BodyType.DynamicBody, ballFixture);
		body.setAngularDamping(8.0f);
		body.setLinearVelocity(ballVelocity);
		physicsWorld.a(new org.andengine.d.a.a.a_2(apple, body, true, true));
		worldLayer.c(apple);
		apples.add(apple);
	}

	/**
	 * Starts the capture into rawScreenshotPath, then ScreenshotDelayAction runs 0.3 seconds
	 * later.
	 */
	public void takeScreenshot() {
		int width = aU.getWidth();
		int height = aU.getHeight();
		runOnUiThread(new ScreenshotStartAction(this));
		ScreenCaptureListener callback = new ScreenCaptureListener(this);
		screenCapture.a(width, height, rawScreenshotPath, callback);
		mainScene.a(new org.andengine.b.b.b.b(0.3f, new ScreenshotDelayAction(this)));
	}

	/**
	 * Turns the raw capture into the saved screenshot, or reports failure when the file cannot be
	 * decoded.
	 */
	public void saveScreenshot() {
		Bitmap bitmap = BitmapFactory.decodeFile(rawScreenshotPath);
		if (bitmap == null) {
			runOnUiThread(new ScreenshotFailedAction(this));
		} else {
			// The captured image is upside down
			Matrix matrix = new Matrix();
			// Scaling y by -1 mirrors the image top to bottom.
			matrix.preScale(1.0f, -1.0f);
			Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
			// Write errors are only printed; the preview is still shown with the flipped bitmap.
			try (FileOutputStream stream = new FileOutputStream(screenshotPath)) {
				flipped.compress(Bitmap.CompressFormat.PNG, 80, stream);
				stream.flush();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
			runOnUiThread(new ScreenshotPreviewAction(this, flipped));
		}
	}

	public void shareScreenshot() {
		Intent intent = new Intent("android.intent.action.SEND");
		// Shares the saved PNG as a file URI through a chooser.
		Uri uri = Uri.parse("file://" + screenshotPath);
		intent.setType("image/png");
		intent.putExtra("android.intent.extra.STREAM", uri);
		startActivity(Intent.createChooser(intent, "Share screenshot"));
	}
}
