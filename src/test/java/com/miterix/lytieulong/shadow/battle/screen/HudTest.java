/*
 * Checks that a level-1 fight puts each HUD actor on the shared stage, and that the hero's and a
 * boss's blood bars resize to match their blood values.
 */
package com.miterix.lytieulong.shadow.battle.screen;

import static com.miterix.lytieulong.shadow.battle.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.miterix.lytieulong.shadow.battle.AssetsV2;
import com.miterix.lytieulong.shadow.battle.person.EnemyTypeOneV2;

/** The HUD: blood bar, boss bars, score, item counts and the combo number. */
public class HudTest {

	@Test
	public void theBarsFollowBloodAndTheCountersAreShown() {
		GameScreen s = level(1);
		// Each actor is looked up by identity, and a failure names the missing actor's class.
		for (Actor a : new Actor[] { s.bloodActor, s.numberaction, s.skillActor, s.numberItemSkillActor,
				s.numberItemBloodBigActor, s.numberItemBloodSmallActor, s.scoreActor })
			assertTrue(a.getClass().getSimpleName(), ParentScreen.stage.getActors().contains(a, true));
		run(() -> GameScreen.bruceLee.blood = 500);
		frames(1);
		// At 500 blood the full part of the hero's bar is a 133-pixel region.
		assertEquals(133, s.bloodActor.blood_full.getRegionWidth());

		// Spawning after SUM_ENEMY_LV1 - 1 enemies brings on level 1's boss, and two frames later
		// its bar shows 1500 blood as a 132-pixel region.
		EnemyTypeOneV2 boss = LevelTest.spawnAfter(s, AssetsV2.SUM_ENEMY_LV1 - 1, false);
		run(() -> boss.blood = 1500);
		frames(2);
		assertEquals(1500, boss.bloodActor.blood);
		assertEquals(132, boss.bloodActor.blood_boss_full.getRegionWidth());
	}
}
