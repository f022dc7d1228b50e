/*
 * Opens level select through the main menu's Play, after saving which of levels 2 to 5 are
 * unlocked. It checks the carousel's bounds, its lock flags, Choose and the Back key. Level 1
 * shows as open even though no flag is saved for it.
 */
package com.miterix.lytieulong.shadow.battle.screen;

import static com.miterix.lytieulong.shadow.battle.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.miterix.lytieulong.shadow.battle.BruceLeeV2;
import com.miterix.lytieulong.shadow.battle.person.BruceLeeVV2;

/** The level carousel, its locks and Choose, and the Back key to the menu. */
public class SelectLevelTest {

	/** Level select as the main menu's Play opens it, after the given levels were saved open. */
	static SelectLevelScreen select(boolean lv2, boolean lv3, boolean lv4, boolean lv5) {
		start();
		run(() -> {
			// The flags are saved before the menu is opened, so level select reads them when it is
			// built.
			BruceLeeV2.payment.SaveBoolean("lv2", lv2);
			BruceLeeV2.payment.SaveBoolean("lv3", lv3);
			BruceLeeV2.payment.SaveBoolean("lv4", lv4);
			BruceLeeV2.payment.SaveBoolean("lv5", lv5);
		});
		click(MenuTest.menu().btplay);
		return waitFor(SelectLevelScreen.class, 20);
	}

	@Test
	public void chooseOnAnOpenLevelReadsItsScoreAndOpensTheShop() {
		SelectLevelScreen select = select(true, false, false, false);
		// Choosing level 2 reads score1 into BruceLeeVV2.score, so the key's index is one below
		// the level number.
		run(() -> BruceLeeV2.payment.SaveInt("score1", 4200));
		click(select.btnext);
		assertEquals(2, select.currentLevel);
		click(select.btchoose);
		ShopScreen shop = waitFor(ShopScreen.class, 20);
		assertEquals(2, shop.level);
		assertEquals(4200, BruceLeeVV2.score);
	}

	@Test
	public void locksFollowTheSavedLevelsAndChooseOnALockedLevelStays() {
		SelectLevelScreen select = select(false, true, false, true);
		assertTrue(SelectLevelScreen.acLevel1.isopen);
		assertFalse(SelectLevelScreen.acLevel2.isopen);
		assertTrue(SelectLevelScreen.acLevel3.isopen);
		assertFalse(SelectLevelScreen.acLevel4.isopen);
		assertTrue(SelectLevelScreen.acLevel5.isopen);
		click(select.btnext);
		// Level 2 is locked here, so Choose leaves ischoose false, and five frames later the same
		// screen is still showing.
		click(select.btchoose);
		frames(5);
		assertFalse(select.ischoose);
		assertSame(select, screen());
	}

	@Test
	public void nextAndBackNeverPassTheFirstOrLastLevel() {
		SelectLevelScreen select = select(false, false, false, false);
		// Back on level 1 stays at 1.
		click(select.btback);
		assertEquals(1, select.currentLevel);
		// Six nexts from level 1 stop at 5, and back then goes to 4.
		for (int i = 0; i < 6; i++)
			click(select.btnext);
		assertEquals(5, select.currentLevel);
		click(select.btback);
		assertEquals(4, select.currentLevel);
	}

	@Test
	public void backKeyReturnsToTheMainMenu() {
		select(false, false, false, false);
		// The Back key leads to a fresh main menu with its Play button built.
		back();
		MainMenuScreen menu = waitFor(MainMenuScreen.class, 20);
		assertNotNull(menu.btplay);
	}
}
