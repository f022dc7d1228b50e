/*
 * Forces a level's last kill by setting the spawn counts and adding one dead enemy. It then checks
 * the win: the score rises by 100, score / 100 coins are paid once, the next level is unlocked and
 * saved, the score is saved under the level's number, and the win overlay shows its buttons.
 * fightWithScore first resets the coins and the next level's lock, so each assertion sees only
 * this win's effects.
 */
package com.miterix.lytieulong.shadow.battle.screen;

import static com.miterix.lytieulong.shadow.battle.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.math.Rectangle;
import com.miterix.lytieulong.shadow.battle.AssetsV2;
import com.miterix.lytieulong.shadow.battle.BruceLeeV2;
import com.miterix.lytieulong.shadow.battle.person.BruceLeeVV2;
import com.miterix.lytieulong.shadow.battle.person.EnemyTypeOneV2;

/** Winning a level, what it saves, and each level's win condition. */
public class WinTest {

	/**
	 * Indexed by level number, so SUM[n] is level n's enemy total; index 0 is unused.
	 */
	static final int[] SUM = { 0, AssetsV2.SUM_ENEMY_LV1, AssetsV2.SUM_ENEMY_LV2, AssetsV2.SUM_ENEMY_LV3,
			AssetsV2.SUM_ENEMY_LV4, AssetsV2.SUM_ENEMY_LV5 };

	/** Level n with the given spawn counts reached; its last enemy (a boss on 4 and 5) falls. */
	static boolean lastKill(GameScreen s, int enemies, int bosses) {
		run(() -> {
			s.countEnemy = enemies;
			s.countBoss = bosses;
			// The added enemy is already dead; on levels above 3 it goes into the boss list and
			// gets a blood bar.
			EnemyTypeOneV2 e = new EnemyTypeOneV2(new Rectangle(400, 80, 320, 320), 3, 1, 2);
			e.isdie = true;
			(GameScreen.levelgame > 3 ? s.arrBoss : s.arrEnemy).add(e);
			if (GameScreen.levelgame > 3)
				e.createActor(20, 360, 2);
		});
		frames(2);
		// iswin is read after two frames; false means the counts were not enough to win.
		return s.iswin;
	}

	static GameScreen fightWithScore(int n, int score) {
		GameScreen s = level(n);
		// Quietens the level before the scores and coins are set.
		quiet(s);
		run(() -> {
			BruceLeeVV2.score = score;
			AssetsV2.coin = 0;
			BruceLeeV2.payment.SaveInt("coin", 0);
			BruceLeeV2.payment.SaveBoolean("lv" + (n + 1), false);
		});
		return s;
	}

	@Test
	public void winningLevelOneUnlocksSavesPaysAndContinuesToTheNextShop() {
		GameScreen s = fightWithScore(1, 2350);
		calls.clear();
		assertTrue(lastKill(s, SUM[1], 0));
		settle(GameScreen.winTable);
		assertEquals(0f, GameScreen.winTable.getY(), 0f);
		// 2350 plus 100 for the kill is 2450, which pays 2450 / 100 = 24 coins.
		assertEquals(2450, BruceLeeVV2.score);
		assertTrue(SelectLevelScreen.acLevel2.isopen);
		assertTrue(BruceLeeV2.payment.GetBoolean("lv2"));
		assertEquals(2450, BruceLeeV2.payment.GetInt("score1"));
		assertEquals(24, AssetsV2.coin);
		assertEquals(24, BruceLeeV2.payment.GetInt("coin"));
		assertEquals("[sendScore 2450]", calls.toString());

		// Send-score sends again and pays nothing more, however often it is tapped.
		taps(s.btsendscorewin, 2);
		assertEquals(24, AssetsV2.coin);
		assertEquals(24, BruceLeeV2.payment.GetInt("coin"));
		assertEquals("[sendScore 2450, sendScore 2450, sendScore 2450]", calls.toString());
		click(s.btplaycontinue);
		ShopScreen shop = waitFor(ShopScreen.class, 20);
		assertEquals(2, shop.level);
		assertTrue(shop.iscontinue);
	}

	@Test
	public void eachLevelIsWonOnlyWithAllItsEnemiesAndBossesSpawnedAndDead() {
		// The bosses that levels 4 and 5 must spawn before a win (6 and 10), indexed by level.
		int[] bosses = { 0, 0, 0, 0, 6, 10 };
		for (int n = 1; n <= 5; n++) {
			GameScreen s = fightWithScore(n, 1000);
			int sum = SUM[n];
			// One short of the total, an enemy on levels 1 to 3 or a boss on 4 and 5, must not
			// win.
			assertFalse("level " + n, lastKill(s, n > 3 ? sum : sum - 1, n > 3 ? bosses[n] - 1 : 0));
			assertTrue("level " + n, lastKill(s, sum, bosses[n]));
			// Two kills of 100 each, the first too early to win.
			assertEquals(1200, BruceLeeVV2.score);
			// 1200 / 100 = 12 coins, saved together with the score under score + n; only levels
			// below 5 unlock a next level.
			assertEquals(12, BruceLeeV2.payment.GetInt("coin"));
			assertEquals(1200, BruceLeeV2.payment.GetInt("score" + n));
			assertEquals(n < 5, BruceLeeV2.payment.GetBoolean("lv" + (n + 1)));
			settle(GameScreen.winTable);
			click(s.btexitwin);
			SelectLevelScreen select = waitFor(SelectLevelScreen.class, 20);
			// Exit from the win overlay tells level select which level it came from.
			assertEquals(n, select.backfromgame);
		}
	}

	@Test
	public void theWinOverlayOffersContinueBelowLevelFiveAndPlayAgainOnFive() {
		// The win table is static, so building level 5 and then level 1 checks that level 1's
		// overlay shows continue, not play again; the reverse order checks level 5.
		level(5);
		GameScreen one = level(1);
		assertTrue(GameScreen.winTable.getChildren().contains(one.btplaycontinue, true));
		assertFalse(GameScreen.winTable.getChildren().contains(one.btplayagainwin, true));
		level(4);
		GameScreen five = level(5);
		assertTrue(GameScreen.winTable.getChildren().contains(five.btplayagainwin, true));
		assertFalse(GameScreen.winTable.getChildren().contains(five.btplaycontinue, true));
	}
}
