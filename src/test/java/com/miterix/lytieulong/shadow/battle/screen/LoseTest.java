/*
 * Kills Bruce in a fight and checks the lose overlay. It appears about three seconds after the
 * fall, pays score / 100 coins once and sends the score once, and its buttons lead to the shop or
 * to level select.
 */
package com.miterix.lytieulong.shadow.battle.screen;

import static com.miterix.lytieulong.shadow.battle.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.miterix.lytieulong.shadow.battle.AssetsV2;
import com.miterix.lytieulong.shadow.battle.BruceLeeV2;
import com.miterix.lytieulong.shadow.battle.enumstate.EnemyTypeOneStateV2;
import com.miterix.lytieulong.shadow.battle.person.BruceLeeVV2;
import com.miterix.lytieulong.shadow.battle.person.EnemyTypeOneV2;

/** Bruce falls, the lose overlay comes after 3 s with its coins, paid once. */
public class LoseTest {

	/**
	 * Sets the score, zero coins and 120 blood, and clears the call log. It then lets a fighting
	 * enemy swing four times until Bruce is dead and the lose table has settled at y 0.
	 */
	static GameScreen dead(int score) {
		GameScreen s = HeroTest.fight();
		run(() -> {
			BruceLeeVV2.score = score;
			AssetsV2.coin = 0;
			GameScreen.bruceLee.blood = 120;
		});
		calls.clear();
		EnemyTypeOneV2 e = call(() -> HeroTest.enemy(1, 100, EnemyTypeOneStateV2.FIGHT_LEFT));
		HeroTest.swing(s, e, 4);
		long fell = System.currentTimeMillis();
		waitUntil("the lose overlay", 10, () -> GameScreen.bruceLee.isdie);
		// The time is measured from the blows, so more than 2.5 s shows that the overlay is
		// delayed.
		assertTrue("about 3 s after the fall", System.currentTimeMillis() - fell > 2500);
		settle(GameScreen.loseTable);
		assertEquals(0f, GameScreen.loseTable.getY(), 0f);
		return s;
	}

	@Test
	public void theLoseOverlayPaysItsCoinsOnceAndPlayAgainOpensTheShop() {
		GameScreen s = dead(1234);
		frames(10);
		// A score of 1234 pays 1234 / 100 = 12 coins; ten more frames leave it at 12, so the
		// payment is not repeated.
		assertEquals(12, AssetsV2.coin);
		assertEquals(12, BruceLeeV2.payment.GetInt("coin"));
		assertEquals("[sendScore 1234]", calls.toString());
		click(s.btplayagain);
		// Play again opens the shop for level 1.
		ShopScreen shop = waitFor(ShopScreen.class, 20);
		assertEquals(1, shop.level);
	}

	@Test
	public void exitLeavesForLevelSelect() {
		GameScreen s = dead(0);
		click(s.btexitlose);
		waitFor(SelectLevelScreen.class, 20);
	}
}
