/*
 * Checks the skill button. With an item it charges over frames, becomes tappable only when full,
 * spends the item and strikes. With none, it shows a toast or offers a buy-now for 999 coins. The
 * first test places a near enemy, a far enemy and a boss around Bruce to show the blow's reach.
 */
package com.miterix.lytieulong.shadow.battle.screen;

import static com.miterix.lytieulong.shadow.battle.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.miterix.lytieulong.shadow.battle.AssetsV2;
import com.miterix.lytieulong.shadow.battle.BruceLeeV2;
import com.miterix.lytieulong.shadow.battle.enumstate.BruceLeeStateV2;
import com.miterix.lytieulong.shadow.battle.enumstate.EnemyTypeOneStateV2;
import com.miterix.lytieulong.shadow.battle.enumstate.GameStateV2;
import com.miterix.lytieulong.shadow.battle.person.EnemyTypeOneV2;

/** The skill charges, then kills enemies in reach and hurts bosses; with none, it offers one. */
public class SkillTest {

	@Test
	public void aChargedSkillUsesAnItemKillsEnemiesInReachAndDamagesBosses() {
		GameScreen s = HeroTest.fight();
		run(() -> AssetsV2.numberItemSkill = 1);
		frames(3);
		assertTrue("charging", s.skillActor.height > 0);
		// Having no listeners means the button does not respond until it is charged.
		assertTrue("not charged yet", s.skillActor.getListeners().size == 0);
		// A full charge takes 690 frames; the last few are enough here.
		run(() -> s.skillActor.height = 68);
		waitUntil("a full charge", 10, () -> s.skillActor.height >= 69);
		// At x 180 the enemy is in reach and at 700 it is not; the type-9 boss at -150 gets a
		// blood bar from createActor.
		EnemyTypeOneV2 e = call(() -> HeroTest.enemy(1, 180, EnemyTypeOneStateV2.BREATH_LEFT));
		EnemyTypeOneV2 far = call(() -> HeroTest.enemy(2, 700, EnemyTypeOneStateV2.BREATH_LEFT));
		EnemyTypeOneV2 boss = call(() -> HeroTest.enemy(9, -150, EnemyTypeOneStateV2.BREATH_LEFT));
		run(() -> {
			boss.createActor(20, 360, 3);
			s.arrEnemy.add(e);
			s.arrEnemy.add(far);
			s.arrEnemy.add(boss);
		});
		// One tap must put Bruce into SKILL_RIGHT and spend the only item.
		assertEquals(BruceLeeStateV2.SKILL_RIGHT, tapThen(s.skillActor, 1, () -> s.bruceLeeState));
		assertEquals(0, AssetsV2.numberItemSkill);
		waitUntil("the skill's blow", 10, () -> boss.blood < 3000);
		// The boss's blood drops below 3000 to exactly 2600, while the near enemy is dead or
		// dying.
		assertEquals(2600, boss.blood);
		assertTrue(e.isdie || e.enemyTypeOneState == EnemyTypeOneStateV2.DIE_LEFT_FINISH
				|| e.enemyTypeOneState == EnemyTypeOneStateV2.SPRITE_DIE_LEFT);
		// The far enemy keeps its 100 blood and is in no DIE state.
		assertEquals(100, far.blood);
		assertFalse(far.enemyTypeOneState.toString().startsWith("DIE"));
	}

	@Test
	public void withNoItemATapOffersOneForEnoughCoinsElseAToastAndBuyingChargesNineHundredNinetyNine() {
		GameScreen s = HeroTest.fight();
		run(() -> {
			AssetsV2.numberItemSkill = 0;
			AssetsV2.coin = 998;
		});
		frames(2);
		calls.clear();
		// 998 is one short of the 999 price, so the tap only toasts and play goes on.
		click(s.skillActor);
		assertEquals(GameStateV2.PLAYING, GameScreen.gameState);
		assertEquals("[onToast You have not enough money to buy this item]", calls.toString());
		run(() -> AssetsV2.coin = 999);
		// At 999 the tap pauses behind the buy-now overlay, and buying leaves 0 coins in memory
		// and saved.
		click(s.skillActor);
		assertEquals(GameStateV2.PAUSING, GameScreen.gameState);
		settle(s.buyItemTable);
		click(s.btbuynow);
		assertEquals(1, AssetsV2.numberItemSkill);
		assertEquals(0, AssetsV2.coin);
		assertEquals(0, BruceLeeV2.payment.GetInt("coin"));
	}
}
