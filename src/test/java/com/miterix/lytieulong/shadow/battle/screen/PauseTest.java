/*
 * Checks the pause menu, which slides between y 500 (hidden) and y 0 (shown). While PAUSING,
 * Bruce's state time and an enemy's position stay fixed, and continue restores PLAYING. The pause
 * button, the Back key and the application's own pause all lead to PAUSING. pauseAndContinue makes
 * one full round so that repeated cycles can be checked, and the last test checks that level
 * select's sliding still works after a game with pauses.
 */
package com.miterix.lytieulong.shadow.battle.screen;

import static com.miterix.lytieulong.shadow.battle.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.miterix.lytieulong.shadow.battle.AssetsV2;
import com.miterix.lytieulong.shadow.battle.enumstate.EnemyTypeOneStateV2;
import com.miterix.lytieulong.shadow.battle.enumstate.GameStateV2;
import com.miterix.lytieulong.shadow.battle.person.EnemyTypeOneV2;

/** The pause menu freezes play; continue, shop and quit; the application's pause. */
public class PauseTest {

	@Test
	public void pauseFreezesPlayContinueResumesAndQuitLeaves() {
		GameScreen s = HeroTest.fight();
		EnemyTypeOneV2 e = call(() -> HeroTest.enemy(1, 600, EnemyTypeOneStateV2.RUN_LEFT));
		run(() -> s.arrEnemy.add(e));
		click(GameScreen.bt_pause);
		settle(GameScreen.tablePause);
		assertEquals(0f, GameScreen.tablePause.getY(), 0f);
		assertEquals(GameStateV2.PAUSING, GameScreen.gameState);
		// Both are sampled now and must be unchanged five frames later, showing that nothing
		// updates while paused.
		float time = s.stateTimeBruceLee, x = e.bound.x;
		frames(5);
		assertEquals(time, s.stateTimeBruceLee, 0f);
		assertEquals(x, e.bound.x, 0f);

		calls.clear();
		click(GameScreen.btshop);
		// The shop button in the pause menu only records an onSetting call.
		assertEquals("[onSetting]", calls.toString());
		click(GameScreen.btcontinue);
		assertEquals(GameStateV2.PLAYING, GameScreen.gameState);
		settle(GameScreen.tablePause);
		assertEquals(500f, GameScreen.tablePause.getY(), 0f);
		frames(5);
		// The enemy runs left, so a smaller x shows that play has resumed.
		assertTrue(e.bound.x < x);

		back();
		assertEquals(GameStateV2.PAUSING, GameScreen.gameState);
		settle(GameScreen.tablePause);
		click(GameScreen.btquit);
		// Quit stops the level music before level select opens.
		assertFalse(call(() -> AssetsV2.m_game_default.isPlaying()));
		waitFor(SelectLevelScreen.class, 20);
	}

	@Test
	public void theApplicationPausingPausesTheGameAndResumingShowsThePauseMenu() {
		HeroTest.fight();
		run(() -> game.pause());
		// The application's pause sets PAUSING, but the menu stays at y 500 until resume slides it
		// in, and the game stays paused.
		assertEquals(GameStateV2.PAUSING, GameScreen.gameState);
		assertEquals(500f, GameScreen.tablePause.getY(), 0f);
		run(() -> game.resume());
		settle(GameScreen.tablePause);
		assertEquals(0f, GameScreen.tablePause.getY(), 0f);
		assertEquals(GameStateV2.PAUSING, GameScreen.gameState);
	}

	/** Pauses with the button, or with the Back key, and continues: the menu slides in and out. */
	static void pauseAndContinue(GameScreen s, boolean backKey) {
		if (backKey)
			back();
		else
			click(GameScreen.bt_pause);
		settle(GameScreen.tablePause);
		assertEquals(0f, GameScreen.tablePause.getY(), 0f);
		float time = s.stateTimeBruceLee;
		click(GameScreen.btcontinue);
		settle(GameScreen.tablePause);
		assertEquals(500f, GameScreen.tablePause.getY(), 0f);
		assertEquals(GameStateV2.PLAYING, GameScreen.gameState);
		// A larger state time shows that the game moved on after continue.
		assertTrue(s.stateTimeBruceLee > time);
	}

	@Test
	public void everyPauseSlidesTheMenuInAndEveryContinueResumes() {
		GameScreen s = HeroTest.fight();
		pauseAndContinue(s, false);
		pauseAndContinue(s, true);
		pauseAndContinue(s, false);
	}

	@Test
	public void slidesAfterAFightWithTwoPausesStillMoveOnLevelSelect() {
		GameScreen s = HeroTest.fight();
		pauseAndContinue(s, false);
		back();
		settle(GameScreen.tablePause);
		click(GameScreen.btquit);
		SelectLevelScreen select = waitFor(SelectLevelScreen.class, 20);
		click(select.btnext);
		settle(SelectLevelScreen.acLevel1);
		settle(SelectLevelScreen.acLevel2);
		// After next, level 1's actor settles at x -800 and level 2's at x 0.
		assertEquals(-800f, SelectLevelScreen.acLevel1.getX(), 0f);
		assertEquals(0f, SelectLevelScreen.acLevel2.getX(), 0f);
	}
}
