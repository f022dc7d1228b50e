/*
 * Plays real levels to check the spawn schedule: how many enemies come on, which types each level
 * picks, when bosses appear, and that a faded enemy pays 100 score. spawnAfter is the shared
 * lever, also used by HudTest. It clears both enemy lists, sets countEnemy, zeroes one spawn timer
 * and runs a frame. It then pushes both timers to Long.MAX_VALUE so that no later spawn disturbs
 * the checks.
 */
package com.miterix.lytieulong.shadow.battle.screen;

import static com.miterix.lytieulong.shadow.battle.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.miterix.lytieulong.shadow.battle.AssetsV2;
import com.miterix.lytieulong.shadow.battle.enumstate.EnemyTypeOneStateV2;
import com.miterix.lytieulong.shadow.battle.person.BruceLeeVV2;
import com.miterix.lytieulong.shadow.battle.person.EnemyTypeOneV2;

/** A level plays: enemies come on, run at Bruce, die, fade and pay their score. */
public class LevelTest {

	@Test
	public void enemiesComeOnRunAtBruceAndPayTheirScoreOnceFaded() {
		GameScreen s = level(1);
		// The level's default music is already playing once the level opens.
		assertTrue(call(() -> AssetsV2.m_game_default.isPlaying()));
		assertEquals(1, s.countEnemy);
		EnemyTypeOneV2 e = s.arrEnemy.first();
		assertTrue(e.type == 1 || e.type == 2);
		float x = e.bound.x;
		frames(5);
		// The enemy must move toward Bruce: to the right when facing RIGHT, to the left otherwise.
		assertTrue("runs at Bruce", e.directionEnemy.toString().equals("RIGHT") ? e.bound.x > x : e.bound.x < x);

		run(() -> {
			// Blocking spawns keeps the later size == 0 check about this one enemy, and zeroing
			// the score makes the 100 its alone.
			s.timeToSpawnEnemy = Long.MAX_VALUE;
			BruceLeeVV2.score = 0;
		});
		// Struck mid-stride: on a frame where its animation has just ended (isdoing false), the
		// enemy's AI sends it running again, dying state and all.
		waitUntil("the enemy mid-stride", 10, () -> {
			if (e.isdoing)
				e.enemyTypeOneState = e.directionEnemy.toString().equals("RIGHT") ? EnemyTypeOneStateV2.DIE_RIGHT
						: EnemyTypeOneStateV2.DIE_LEFT;
			return e.isdoing;
		});
		waitUntil("the enemy to fade and go", 30, () -> s.arrEnemy.size == 0);
		assertEquals(100, BruceLeeVV2.score);
	}

	/** Forces the next spawn after the given count; returns what came on. */
	static EnemyTypeOneV2 spawnAfter(GameScreen s, int count, boolean boss) {
		run(() -> {
			s.arrEnemy.clear();
			s.arrBoss.clear();
			s.countEnemy = count;
			if (boss)
				s.timeToSpawnBoss = 0;
			else
				s.timeToSpawnEnemy = 0;
		});
		frames(1);
		// The timers are pushed back in the same call that reads the lists, so nothing else spawns
		// in between; a boss read gives null when none came.
		return call(() -> {
			s.timeToSpawnEnemy = Long.MAX_VALUE;
			s.timeToSpawnBoss = Long.MAX_VALUE;
			return boss ? (s.arrBoss.size == 0 ? null : s.arrBoss.peek()) : s.arrEnemy.peek();
		});
	}

	static void assertType(EnemyTypeOneV2 e, int from, int to) {
		assertTrue("type " + e.type, e.type >= from && e.type <= to);
	}

	static void assertBoss(GameScreen s, EnemyTypeOneV2 e, int type) {
		assertEquals(type, e.type);
		assertTrue("its blood bar shows", s.stage2.getActors().contains(e.bloodActor, true));
		assertTrue(call(() -> AssetsV2.m_game_boss1.isPlaying()));
	}

	@Test
	public void eachLevelSpawnsItsOwnEnemiesAndBossesOnSchedule() {
		GameScreen one = level(1);
		assertType(spawnAfter(one, 0, false), 1, 2);
		// The level's last enemy slot brings the type-9 boss, with its blood bar on stage2 and the
		// boss music playing.
		assertBoss(one, spawnAfter(one, AssetsV2.SUM_ENEMY_LV1 - 1, false), 9);
		run(() -> one.timeToSpawnEnemy = 0);
		frames(1);
		// Zeroing the timer again leaves countEnemy at the level total, so nothing spawns past it.
		assertEquals("nothing past the level's total", AssetsV2.SUM_ENEMY_LV1, one.countEnemy);

		GameScreen s = level(2);
		assertType(spawnAfter(s, 0, false), 2, 4);
		// Level 2 spawns a boss at counts 39 and 44, but an ordinary enemy at 40.
		assertBoss(s, spawnAfter(s, 39, false), 9);
		assertType(spawnAfter(s, 40, false), 2, 4);
		assertBoss(s, spawnAfter(s, 44, false), 9);

		s = level(3);
		assertType(spawnAfter(s, 0, false), 3, 5);
		// Level 3 brings a boss at counts 39, 49 and 54.
		for (int before : new int[] { 39, 49, 54 })
			assertBoss(s, spawnAfter(s, before, false), 9);

		for (int n = 4; n <= 5; n++) {
			s = level(n);
			assertType(spawnAfter(s, 0, false), n, 7);
			// Levels 4 and 5 spawn bosses on their own timer: at count 40 none comes, and at 41 a
			// type-8 boss comes and countBoss becomes 1.
			assertNull("no boss before 40 enemies", spawnAfter(s, 40, true));
			assertBoss(s, spawnAfter(s, 41, true), 8);
			assertEquals(1, s.countBoss);
		}
	}
}
