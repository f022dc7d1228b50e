/*
 * Opens the shop for level 1 through level select's Choose with a saved coin count, then checks
 * purchases, the unpaid add-coin button, Back and Next. Every purchase must lower AssetsV2.coin
 * and the saved coin by the item's price straight away. A purchase is refused when too few coins
 * are left.
 */
package com.miterix.lytieulong.shadow.battle.screen;

import static com.miterix.lytieulong.shadow.battle.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.graphics.Mesh;
import com.miterix.lytieulong.shadow.battle.AssetsV2;
import com.miterix.lytieulong.shadow.battle.BruceLeeV2;
import com.miterix.lytieulong.shadow.battle.actor.ShopActorV2;
import com.miterix.lytieulong.shadow.battle.person.BruceLeeVV2;

/** The shop's coins and purchases, add-coin, back and next. */
public class ShopTest {

	/** The shop for level 1 as Choose opens it, with the given coins saved. */
	static ShopScreen shop(int coins) {
		SelectLevelScreen select = SelectLevelTest.select(false, false, false, false);
		// The coin count is saved before Choose, and the first test shows that the shop loads it
		// into AssetsV2.coin.
		run(() -> BruceLeeV2.payment.SaveInt("coin", coins));
		click(select.btchoose);
		ShopScreen shop = waitFor(ShopScreen.class, 20);
		settle(shop.tableshop);
		return shop;
	}

	@Test
	public void buysWhatTheCoinsPayForAndSavesTheCoinsAfterEach() {
		ShopScreen shop = shop(1600);
		assertEquals(1600, AssetsV2.coin);
		int big = AssetsV2.numberItemBloodBig, small = AssetsV2.numberItemBloodSmall,
				skill = AssetsV2.numberItemSkill;
		// Prices traced: skill 999 (1600 to 601), big blood 399 (601 to 202) and small blood 199
		// (202 to 3). With 202 left, a second big or a skill buys nothing, and with 3 left, a
		// second small buys nothing.
		click(shop.btbuy_skill);
		assertEquals(601, AssetsV2.coin);
		assertEquals(601, BruceLeeV2.payment.GetInt("coin"));
		click(shop.btbuy_blood_big);
		assertEquals(202, AssetsV2.coin);
		assertEquals(202, BruceLeeV2.payment.GetInt("coin"));
		click(shop.btbuy_blood_big);
		click(shop.btbuy_skill);
		assertEquals("too few coins buys nothing", 202, AssetsV2.coin);
		click(shop.btbuy_blood_small);
		assertEquals(3, AssetsV2.coin);
		assertEquals(3, BruceLeeV2.payment.GetInt("coin"));
		click(shop.btbuy_blood_small);
		assertEquals(3, AssetsV2.coin);
		assertEquals(big + 1, AssetsV2.numberItemBloodBig);
		assertEquals(small + 1, AssetsV2.numberItemBloodSmall);
		assertEquals(skill + 1, AssetsV2.numberItemSkill);
		// ShopActorV2's own counters read 1 for big and for skill, one per successful purchase.
		assertEquals(1, ShopActorV2.numberItemBloodBig);
		assertEquals(1, ShopActorV2.numberItemSkill);
	}

	@Test
	public void addCoinIsUnpaidAndBackReturnsToLevelSelect() {
		ShopScreen shop = shop(500);
		click(shop.btaddcoin);
		// Three frames give add-coin time to act, yet the coins stay at 500 both in memory and
		// saved.
		frames(3);
		assertEquals(500, AssetsV2.coin);
		assertEquals(500, BruceLeeV2.payment.GetInt("coin"));
		click(shop.btbackshop);
		SelectLevelScreen select = waitFor(SelectLevelScreen.class, 20);
		assertTrue(select.backfromshop);
		// The screens left behind free their stages and batches: one more round trip to the shop
		// leaves no more meshes behind than there were.
		frames(2);
		// getManagedStatus describes the managed meshes; the same text after a second shop visit
		// means the round trip freed what it made.
		String meshes = call(Mesh::getManagedStatus);
		click(select.btchoose);
		shop = waitFor(ShopScreen.class, 20);
		settle(shop.tableshop);
		click(shop.btbackshop);
		waitFor(SelectLevelScreen.class, 20);
		frames(2);
		assertEquals(meshes, call(Mesh::getManagedStatus));
	}

	@Test
	public void nextStopsTheMenuMusicReadsTheScoreAndLoadsTheLevel() {
		ShopScreen shop = shop(0);
		// Level 1's score is read from score0.
		run(() -> BruceLeeV2.payment.SaveInt("score0", 700));
		click(shop.btnextshop);
		assertFalse(call(() -> AssetsV2.m_menu.isPlaying()));
		assertEquals(700, BruceLeeVV2.score);
		waitFor(GameScreen1.class, 60);
		// Next opens GameScreen1, and levelgame is set to 1.
		assertEquals(1, GameScreen.levelgame);
	}
}
