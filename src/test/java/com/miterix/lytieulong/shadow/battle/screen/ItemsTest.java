/*
 * Drives the blood-item buttons during a fight, and the buy-now overlay that opens when an item
 * cannot be used. fight seeds the hero's blood, the item counts and the coins. Each test then
 * clicks buttons, and its assertions read AssetsV2's static counters and the saved coin value, so
 * the order of the clicks decides the expected totals.
 */
package com.miterix.lytieulong.shadow.battle.screen;

import static com.miterix.lytieulong.shadow.battle.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.miterix.lytieulong.shadow.battle.AssetsV2;
import com.miterix.lytieulong.shadow.battle.BruceLeeV2;
import com.miterix.lytieulong.shadow.battle.enumstate.GameStateV2;

/** The blood items, and the buy-now overlay when none is left. */
public class ItemsTest {

	/**
	 * Starts a fight, then sets blood, item counts and coins in one run, before any button is
	 * clicked.
	 */
	static GameScreen fight(int blood, int big, int small, int coin) {
		GameScreen s = HeroTest.fight();
		run(() -> {
			GameScreen.bruceLee.blood = blood;
			AssetsV2.numberItemBloodBig = big;
			AssetsV2.numberItemBloodSmall = small;
			AssetsV2.coin = coin;
		});
		return s;
	}

	@Test
	public void bigBloodFillsToAThousandAndSmallAddsFiveHundredUpToAThousand() {
		// The big item tops 300 blood up to 1000 and uses up the only one.
		fight(300, 1, 2, 0);
		click(GameScreen.bt_item_big);
		assertEquals(1000, GameScreen.bruceLee.blood);
		assertEquals(0, AssetsV2.numberItemBloodBig);
		run(() -> GameScreen.bruceLee.blood = 300);
		click(GameScreen.bt_item_small);
		// Small adds 500, so 300 becomes 800, and a second use caps 1300 at 1000.
		assertEquals(800, GameScreen.bruceLee.blood);
		click(GameScreen.bt_item_small);
		assertEquals(1000, GameScreen.bruceLee.blood);
		assertEquals(0, AssetsV2.numberItemBloodSmall);
	}

	@Test
	public void withNoItemOrFullBloodTheBuyNowOverlayChargesTheBloodPrices() {
		GameScreen s = fight(1000, 1, 0, 1500);
		// At full blood the big item is kept, and the game pauses behind the buy-now overlay
		// instead.
		click(GameScreen.bt_item_big);
		assertEquals("full blood keeps the item", 1, AssetsV2.numberItemBloodBig);
		assertEquals(GameStateV2.PAUSING, GameScreen.gameState);
		settle(s.buyItemTable);
		click(s.btbuynow);
		assertEquals(GameStateV2.PLAYING, GameScreen.gameState);
		assertEquals(2, AssetsV2.numberItemBloodBig);
		// The big item costs 399: 1500 - 399 = 1101, both in memory and in the saved coin.
		assertEquals(1101, AssetsV2.coin);
		assertEquals(1101, BruceLeeV2.payment.GetInt("coin"));
		settle(s.buyItemTable);

		click(GameScreen.bt_item_small);
		settle(s.buyItemTable);
		click(s.btbuynow);
		assertEquals(1, AssetsV2.numberItemBloodSmall);
		// The small item costs 199: 1101 - 199 = 902.
		assertEquals(902, BruceLeeV2.payment.GetInt("coin"));
	}

	@Test
	public void cancelResumesWithoutChargingAndTooFewCoinsOnlyToasts() {
		GameScreen s = fight(1000, 0, 0, 199);
		click(GameScreen.bt_item_small);
		settle(s.buyItemTable);
		// Cancel resumes play without touching the 199 coins.
		click(s.btcancelnow);
		assertEquals(GameStateV2.PLAYING, GameScreen.gameState);
		assertEquals(199, AssetsV2.coin);
		settle(s.buyItemTable);
		// Clearing the log leaves the toast as the only recorded call.
		calls.clear();
		// 199 coins is below the big item's 399, so the tap only toasts and play goes on.
		click(GameScreen.bt_item_big);
		assertEquals(GameStateV2.PLAYING, GameScreen.gameState);
		assertEquals("[onToast Play game to get more coin!]", calls.toString());
	}
}
