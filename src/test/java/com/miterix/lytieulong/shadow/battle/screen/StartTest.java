/*
 * Shows a fresh loading screen and waits for the main menu, checking that both asset managers
 * finish loading, the menu music loops and the game's assets are set.
 */
package com.miterix.lytieulong.shadow.battle.screen;

import static com.miterix.lytieulong.shadow.battle.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.miterix.lytieulong.shadow.battle.AssetsV2;

/** The launcher's game loads its assets behind the loading screen and opens the menu. */
public class StartTest {

	@Test
	public void loadingScreenFillsItsBarThenOpensTheMainMenu() {
		start();
		// A fresh loading screen of type 0, as BruceLeeV2.create() opens it.
		run(() -> game.setScreen(new LoadingScreen(game, 0)));
		// Sound loading has made no progress at the start; by the time the menu opens, both
		// managers report 1.
		assertEquals(0f, (float) call(() -> AssetsV2.assetSound.getProgress()), 0f);
		waitFor(MainMenuScreen.class, 60);
		assertEquals(1f, AssetsV2.assetManager.getProgress(), 0f);
		assertEquals(1f, AssetsV2.assetSound.getProgress(), 0f);
		assertTrue(call(() -> AssetsV2.m_menu.isPlaying() && AssetsV2.m_menu.isLooping()));
		assertNotNull(AssetsV2.brucelee_ani_punch1);
		assertNotNull(AssetsV2.font);
	}
}
