/*
 * Checks AssetsV2's sound helpers and the freeing of its asset groups. The guard test uses
 * reflection over pairs of a play method and its public static flag. For each pair it arms the
 * flag, plays twice, and checks that only the first call plays and that the flag is cleared. The
 * disposal test needs the running game from GameHarness. It frees every group twice, then reloads
 * through LoadingScreen so later tests find a whole game.
 */
package com.miterix.lytieulong.shadow.battle;

import static com.miterix.lytieulong.shadow.battle.GameHarness.*;
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;

import com.badlogic.gdx.audio.Music;
import com.miterix.lytieulong.shadow.battle.screen.LoadingScreen;
import com.miterix.lytieulong.shadow.battle.screen.MainMenuScreen;

/** AssetsV2's sound guards and its group disposal. */
public class AssetsRulesTest {

	/**
	 * Counts play and stop calls. Every other Music method does nothing, so no audio device is
	 * used.
	 */
	static class CountingMusic implements Music {
		int plays, stops;
		public void play() { plays++; }
		public void pause() {}
		public void stop() { stops++; }
		public boolean isPlaying() { return false; }
		public void setLooping(boolean isLooping) {}
		public boolean isLooping() { return false; }
		public void setVolume(float volume) {}
		public float getVolume() { return 1; }
		public void setPan(float pan, float volume) {}
		public float getPosition() { return 0; }
		public void dispose() {}
		public void setOnCompletionListener(OnCompletionListener listener) {}
	}

	/**
	 * Each row pairs a play method with the flag that guards it. The names do not always match,
	 * for example playMusicBruceSkill with isMusicOn, so the pairs are listed by hand.
	 */
	static final String[][] GUARDS = { { "playMusicBruceDie", "isMusicBruceDie" },
			{ "playMusicKick", "isMusicBruceKick" }, { "playMusicEndLose", "isMusicEndLose" },
			{ "playMusicEndWin", "isMusicEndWin" }, { "playMusicEnemyDieBySkill", "isMusicEnemyDieBySkill" },
			{ "playMusicEnemyFight", "isMusicEnemyFight" }, { "playMusicBruceKichHit", "isMusicKichHit" },
			{ "playMusicBruceSkill", "isMusicOn" }, { "playMusicBrucePunchHit", "isMusicPunchHit" },
			{ "playMusicSkillHit", "isMusicSkillHit" } };

	@Test
	public void eachGuardedSoundPlaysOncePerArming() throws Exception {
		// A running game sets the flags too: check between its frames when it is running.
		if (game == null)
			checkGuards();
		else
			call(() -> {
				// Run between frames so that the game's own flag changes cannot interleave with
				// the arm, play and check steps.
				checkGuards();
				return null;
			});
	}

	static void checkGuards() throws Exception {
		CountingMusic plain = new CountingMusic();
		AssetsV2.playMusic(plain);
		AssetsV2.playMusic(plain);
		// Two calls give two plays and two stops, showing that unguarded playMusic stops the sound
		// before each play.
		assertEquals(2, plain.plays);
		assertEquals("from its start", 2, plain.stops);
		for (String[] guard : GUARDS) {
			Method play = AssetsV2.class.getMethod(guard[0], Music.class);
			Field flag = AssetsV2.class.getField(guard[1]);
			CountingMusic m = new CountingMusic();
			// Arms the guard. The second invoke, made after the first has cleared the flag, must
			// not play.
			flag.setBoolean(null, true);
			play.invoke(null, m);
			play.invoke(null, m);
			assertEquals(guard[0], 1, m.plays);
			assertFalse(guard[1], flag.getBoolean(null));
			// Re-arming lets exactly one more play through, so the count reaches 2.
			flag.setBoolean(null, true);
			play.invoke(null, m);
			assertEquals(guard[0], 2, m.plays);
		}
	}

	@Test
	public void eachDisposeFreesItsGroupAndIsSafeWhenItIsNotLoaded() {
		start();
		run(() -> {
			// The second round runs with every group already freed, which checks that each dispose
			// tolerates a group that is not loaded.
			for (int twice = 0; twice < 2; twice++) {
				AssetsV2.disposeScreenMainMenu();
				AssetsV2.disposeSelectScreen();
				AssetsV2.disposeShopScreen();
				AssetsV2.disposeScreen1();
				AssetsV2.disposeScreen2();
				AssetsV2.disposeScreen3();
				AssetsV2.disposeScreen4();
				AssetsV2.disposeScreen5();
			}
			// After all groups are freed, no asset whose path contains /screen/ may remain in the
			// shared manager.
			for (String name : AssetsV2.assetManager.getAssetNames())
				assertFalse(name, name.contains("/screen/"));
			// assetScreen1 keeps its own loaded count, which must also be zero.
			assertEquals(0, AssetsV2.assetScreen1.getLoadedAssets());
			// Back to a whole game for the tests after this one.
			game.setScreen(new LoadingScreen(game, 0));
		});
		// Waits for the reload to reach the menu before the next test starts.
		waitFor(MainMenuScreen.class, 60);
	}
}
