package com.cyrilio.games.carbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
	private static void playOneGame(Launch host) {
		host.run("tap 70 250");
		host.run("click item 0");
		host.run("wait 0.5");
		// Build asks first: Cancel keeps the game, OK goes back to building
		host.run("tap 70 250");
		assertEquals(host.activity.getString(R.string.game_dialog), Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		host.run("click negative");
		assertEquals(GameState.GAME, MainActivity.gameState);
		assertFalse(MainActivity.parts.isEmpty());
		host.run("tap 70 250");
		host.run("click positive");
		assertEquals(GameState.BUILD, MainActivity.gameState);
	}

	@Test
	public void introMenuRatingPauseAndBack() {
		Launch host = new Launch();
		MainActivity activity = host.start();
		// the intro on the first start
		assertEquals(activity.getString(R.string.intro_title), Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		host.run("click positive");

		// a game paused comes back on the build screen, the music muted meanwhile
		host.run("down 392 252");
		host.run("up 240 70");
		host.run("tap 70 250");
		host.run("click item 0");
		host.controller.pause();
		assertEquals(0f, MainActivity.bgMusic.getVolume(), 0);
		assertTrue(MainActivity.mainScene.isIgnoreUpdate());
		host.controller.resume();
		assertEquals(GameState.BUILD, MainActivity.gameState);
		assertFalse(MainActivity.mainScene.isIgnoreUpdate());
		assertEquals(0.2f, MainActivity.bgMusic.getVolume(), 0);
		assertTrue(BrickGrid.bricks.get(0) == BrickGrid.cells[0][2]);

		// enough counted games after 20 minutes of use: the rate dialog, then the ad fallback
		MainActivity.prefs.edit().putLong("long_1st_used_v2", MainActivity.startDate.getTime() - 1800000L)
				.putInt("int_usage_counter_v2", 4).commit();
		playOneGame(host);
		AlertDialog rate = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.rate_title), Shadows.shadowOf(rate).getTitle());
		host.run("click positive");
		assertTrue(MainActivity.prefs.getBoolean("bool_rated_v2", false));
		assertEquals(Intent.ACTION_VIEW, Shadows.shadowOf(activity).getNextStartedActivity().getAction());
		for (int game = 0; game < 4; game++) {
			playOneGame(host);
		}
		assertEquals(activity.getString(R.string.ad_unavailable), ShadowToast.getTextOfLatestToast());

		// the menu mutes music and sound, and says what it will do next
		assertEquals("Turn on music", host.run("menu music").trim().replace("menu item: ", ""));
		host.run("menu sound");
		assertEquals(0f, MainActivity.bgMusic.getVolume(), 0);
		assertEquals(0f, MainActivity.clickSound.getVolume(), 0);
		assertTrue(MainActivity.prefs.getBoolean("bool_music_muted", false));

		// back on the build screen leaves the game
		host.run("back");
		host.run("wait 0.1");
		assertTrue(activity.isFinishing());

		// created again, it reads the mute choice back and shows no intro
		int dialogs = ShadowDialog.getShownDialogs().size();
		MainActivity.musicMuted = false;
		MainActivity.soundMuted = false;
		Launch again = new Launch();
		again.start();
		assertTrue(MainActivity.musicMuted && MainActivity.soundMuted);
		assertEquals(0f, MainActivity.bgMusic.getVolume(), 0);
		assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

		// its scene gets its own bricks, grid, HUD and ground
		assertSame(MainActivity.uiLayer, BrickGrid.bricks.get(0).getParent());
		assertSame(MainActivity.uiLayer, MainActivity.gridTiles[0][0].getParent());
		again.run("tap 70 250");
		again.run("click item 0");
		again.run("wait 1");
		assertSame(MainActivity.worldLayer, MainActivity.hudScene.getParent());
		assertSame(MainActivity.hudScene, MainActivity.buildButton.getParent());
		assertTrue(MainActivity.chassisSprite.h() > 0);
	}
}
