/*
 * Tests EnemyTypeOneV2's stats by type, the distance checks that drive its AI, and its blood loss,
 * plus GameScreen's hurt and death handling. Stats and distance checks need no running game.
 * update() and the GameScreen methods read GameScreen.bruceLee and the level's state, so those
 * tests open a level first and run on the render thread.
 */
package com.miterix.lytieulong.shadow.battle.person;

import static com.miterix.lytieulong.shadow.battle.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.math.Rectangle;
import com.miterix.lytieulong.shadow.battle.enumstate.DirectionStateV2;
import com.miterix.lytieulong.shadow.battle.enumstate.EnemyTypeOneStateV2;
import com.miterix.lytieulong.shadow.battle.screen.GameScreen;

/** The enemies' rules: stats per type, the distance bands of their AI, and their damage. */
public class EnemyRulesTest {

	/**
	 * Builds every enemy from the same rectangle, then moves it to x, overriding the spawn side
	 * that the direction picked.
	 */
	static EnemyTypeOneV2 enemy(int type, int direction, float x) {
		EnemyTypeOneV2 e = new EnemyTypeOneV2(new Rectangle(400, 80, 320, 320), 3, type, direction);
		e.bound.x = x;
		return e;
	}

	@Test
	public void bloodAndScoreFollowTheTypeAndTheDirectionPicksTheSide() {
		// Indexed by type from 0 to 10, and score must equal blood. Types 8 and 9 have 3000 each.
		int[] blood = { 0, 100, 100, 200, 200, 300, 300, 400, 3000, 3000, 0 };
		for (int type = 0; type <= 10; type++) {
			EnemyTypeOneV2 e = new EnemyTypeOneV2(new Rectangle(400, 80, 320, 320), 3, type, 1);
			assertEquals("type " + type, blood[type], e.blood);
			assertEquals("type " + type, blood[type], e.score);
		}
		EnemyTypeOneV2 fromLeft = new EnemyTypeOneV2(new Rectangle(400, 80, 320, 320), 3, 1, 1);
		// Direction 1 spawns at x -400, left of the view, running right. Direction 2 spawns at
		// 1300, to the right, facing left.
		assertEquals(-400f, fromLeft.bound.x, 0f);
		assertEquals(EnemyTypeOneStateV2.RUN_RIGHT, fromLeft.enemyTypeOneState);
		EnemyTypeOneV2 fromRight = new EnemyTypeOneV2(new Rectangle(400, 80, 320, 320), 3, 1, 2);
		assertEquals(1300f, fromRight.bound.x, 0f);
		assertEquals(DirectionStateV2.LEFT, fromRight.directionEnemy);
	}

	@Test
	public void distanceBandsDecideRunFightRetreatAndTurn() {
		// Bruce's rectangle has x 400 and width 300, so his right edge is at 700.
		Rectangle bruce = new Rectangle(400, 70, 300, 300);
		// Facing left, measured from Bruce's right edge (700) to the enemy's x.
		assertTrue(enemy(1, 2, 660).checkDistanceLeftToRun(bruce));
		// A gap of x minus 700: 660 gives -40 and runs, 640 gives -60 and does not, so the run
		// threshold lies between the two.
		assertFalse(enemy(1, 2, 640).checkDistanceLeftToRun(bruce));
		// Fight band from -150 to -300, both ends included: 550 and 400 pass, while 560 (-140) and
		// 399 (-301) fail.
		assertTrue(enemy(1, 2, 550).checkDistanceLeftToFight(bruce));
		assertTrue(enemy(1, 2, 400).checkDistanceLeftToFight(bruce));
		assertFalse(enemy(1, 2, 560).checkDistanceLeftToFight(bruce));
		assertFalse(enemy(1, 2, 399).checkDistanceLeftToFight(bruce));
		// Retreat (lui) starts past -300: 370 gives -330 and passes, 400 gives exactly -300 and
		// does not.
		assertTrue(enemy(1, 2, 370).checkDistanceLeftToLui(bruce));
		assertFalse(enemy(1, 2, 400).checkDistanceLeftToLui(bruce));
		// Turning back needs -350 or less: 350 passes, 351 (-349) fails.
		assertTrue(enemy(1, 2, 350).checkDistanceLeftToBack(bruce));
		assertFalse(enemy(1, 2, 351).checkDistanceLeftToBack(bruce));
		// Facing right, measured from the enemy's right edge to Bruce's x (400).
		assertTrue(enemy(1, 1, 120).checkDistanceRightToRun(bruce));
		// The right side mirrors the left. With a width of 320 the gap is 400 - (x + 320), so 120
		// gives -40 and runs, while 140 gives -60 and does not.
		assertFalse(enemy(1, 1, 140).checkDistanceRightToRun(bruce));
		// 230 gives -150 and 380 gives -300, both in the fight band. 220 gives -140 and is outside
		// it.
		assertTrue(enemy(1, 1, 230).checkDistanceRightToFight(bruce));
		assertTrue(enemy(1, 1, 380).checkDistanceRightToFight(bruce));
		assertFalse(enemy(1, 1, 220).checkDistanceRightToFight(bruce));
		assertTrue(enemy(1, 1, 400).checkDistanceRightToLui(bruce));
		// 430 gives -350 and turns, 429 gives -349 and does not.
		assertTrue(enemy(1, 1, 430).checkDistanceRightToBack(bruce));
		assertFalse(enemy(1, 1, 429).checkDistanceRightToBack(bruce));
		// Boss 1 measures x to x: runs past 400, fights from 300 to 400, retreats under 200.
		assertTrue(enemy(8, 2, 801).checkDistanceLeftToRun(bruce));
		// x minus 400: 801 gives 401 and runs, 800 gives exactly 400 and fights instead.
		assertFalse(enemy(8, 2, 800).checkDistanceLeftToRun(bruce));
		assertTrue(enemy(8, 2, 800).checkDistanceLeftToFight(bruce));
		assertTrue(enemy(8, 2, 700).checkDistanceLeftToFight(bruce));
		assertFalse(enemy(8, 2, 699).checkDistanceLeftToFight(bruce));
		assertTrue(enemy(8, 2, 599).checkDistanceLeftToLui(bruce));
		// Facing right, the gap is 400 minus x: at x 0 it is 400 and does not run, at -1 it is 401
		// and runs.
		assertFalse(enemy(8, 1, 0).checkDistanceRightToRun(bruce));
		assertTrue(enemy(8, 1, -1).checkDistanceRightToRun(bruce));
	}

	@Test
	public void punchSuperPunchAndSkillTakeFiftyTwoHundredAndFourHundredOnce() {
		EnemyTypeOneV2 e = enemy(8, 2, 0);
		e.isReduceBlood = true;
		// A punch takes 50, 3000 down to 2950, and clears the flag, so a second call would take
		// nothing.
		e.subBlood();
		assertEquals(2950, e.blood);
		assertFalse(e.isReduceBlood);
		// The super punch takes 200 (2950 to 2750) and the skill takes 400 (2750 to 2350).
		e.subBloodBySuperPunch();
		assertEquals(2750, e.blood);
		e.subBloodBossBySkill();
		assertEquals(2350, e.blood);
		// isdie follows the state, not the blood: with 2350 left it is false, and it turns true
		// only once the state is DIE_RIGHT.
		assertFalse(e.isdie());
		e.enemyTypeOneState = EnemyTypeOneStateV2.DIE_RIGHT;
		assertTrue(e.isdie());
	}

	@Test
	public void theAiActsOnTheBandsEachUpdate() {
		// update() reads GameScreen.bruceLee and BruceLee_is_run, which exist only inside a
		// running level.
		level(1);
		run(() -> {
			GameScreen.bruceLee.bound.x = 400;
			GameScreen.BruceLee_is_run = false;
			EnemyTypeOneV2 e = enemy(1, 2, 900);
			// At 900 the gap is 200 past Bruce's right edge, in the run band, so it runs left and
			// moves 3 in one update.
			e.update();
			assertEquals(EnemyTypeOneStateV2.RUN_LEFT, e.enemyTypeOneState);
			assertEquals(897f, e.bound.x, 0f);
			e.bound.x = 500;
			// At 500 the gap is -200, inside the fight band. Either fight or breath is accepted.
			e.update();
			assertTrue(e.enemyTypeOneState == EnemyTypeOneStateV2.FIGHT_LEFT
					|| e.enemyTypeOneState == EnemyTypeOneStateV2.BREATH_LEFT);
			e = enemy(1, 2, 373);
			// At 373 the gap is -327, in the retreat band. BruceLee_is_run is set only for this
			// update because it is shared static state read by later checks.
			GameScreen.BruceLee_is_run = true;
			e.update();
			GameScreen.BruceLee_is_run = false;
			assertEquals(EnemyTypeOneStateV2.LUI_LEFT, e.enemyTypeOneState);
			e = enemy(1, 2, 503);
			// At 503 it would fight, but while isdoing is set the update leaves the constructed
			// RUN_LEFT state.
			e.isdoing = true;
			e.update();
			assertEquals("busy enemies keep their state", EnemyTypeOneStateV2.RUN_LEFT, e.enemyTypeOneState);
			e = enemy(1, 2, 200);
			// At 200 the enemy stands left of Bruce while facing left, so it turns right.
			e.update();
			assertEquals("Bruce behind it: it turns", DirectionStateV2.RIGHT, e.directionEnemy);
			GameScreen.bruceLee.isdie = true;
			// With Bruce dead the enemy breathes instead of fighting. The flag is reset afterwards
			// because bruceLee is shared with later tests.
			e.update();
			assertEquals(EnemyTypeOneStateV2.BREATH_RIGHT, e.enemyTypeOneState);
			GameScreen.bruceLee.isdie = false;
		});
	}

	@Test
	public void regularEnemiesDieAtZeroAndBossesAtFiveHundred() {
		// A level supplies the GameScreen instance whose hurt and death methods are tested.
		GameScreen s = level(4);
		run(() -> {
			EnemyTypeOneV2 e = enemy(1, 2, 0);
			e.isReduceBlood = true;
			// Type 1 starts with 100 blood. One armed blow takes 50, leaving 50, and the enemy is
			// hurt.
			s.setStateEnemyHurtOrDieLeft(e, false);
			assertEquals(50, e.blood);
			assertEquals(EnemyTypeOneStateV2.HURT_LEFT, e.enemyTypeOneState);
			s.setStateEnemyHurtOrDieLeft(e, false);
			assertEquals("one blow per arming", 50, e.blood);
			e.isReduceBlood = true;
			// The next armed blow brings 50 to zero, and the enemy dies.
			s.setStateEnemyHurtOrDieLeft(e, false);
			assertEquals(EnemyTypeOneStateV2.DIE_LEFT, e.enemyTypeOneState);
			e = enemy(3, 2, 0);
			e.isReduceBlood = true;
			// With the last argument true, one armed call puts a 200-blood enemy straight into
			// DIE_RIGHT.
			s.setStateEnemyHurtOrDieRight(e, true);
			assertEquals(EnemyTypeOneStateV2.DIE_RIGHT, e.enemyTypeOneState);

			EnemyTypeOneV2 boss = enemy(8, 2, 0);
			boss.isReduceBlood = true;
			// A boss with the last argument true loses 200 (3000 to 2800) and is stunned, not
			// killed.
			s.subBloodBossLeft(boss, true);
			assertEquals(2800, boss.blood);
			assertEquals(EnemyTypeOneStateV2.CHOANG_LEFT, boss.enemyTypeOneState);
			boss.blood = 550;
			boss.enemyTypeOneState = EnemyTypeOneStateV2.RUN_LEFT;
			boss.isReduceBlood = true;
			// From 550, one blow of 50 reaches 500, which is already the boss's death line.
			s.subBloodBossLeft(boss, false);
			assertEquals(500, boss.blood);
			assertEquals(EnemyTypeOneStateV2.DIE_LEFT, boss.enemyTypeOneState);

			EnemyTypeOneV2 boss2 = enemy(9, 2, 0);
			boss2.isReduceBlood = true;
			// Boss type 9 loses 400 to the skill (3000 to 2600) and retreats.
			s.subBloodBossBySkillLeft(boss2);
			assertEquals(2600, boss2.blood);
			assertEquals(EnemyTypeOneStateV2.LUI_LEFT, boss2.enemyTypeOneState);
		});
	}
}
