/*
 * Plays Bruce through the real buttons of level 1, with spawns stopped and the field cleared,
 * using GameHarness's press, release and taps so input takes the player's path. Enemy swings are
 * not played out in time. swing() sets an enemy's stateTime to a chosen animation frame and calls
 * GameScreen's collision check directly, so the hit frame and the re-arm frame can be reached in a
 * fixed order. State is read through call, between frames.
 */
package com.miterix.lytieulong.shadow.battle.screen;

import static com.miterix.lytieulong.shadow.battle.GameHarness.*;
import static org.junit.Assert.*;

import org.junit.Test;

import com.badlogic.gdx.math.Rectangle;
import com.miterix.lytieulong.shadow.battle.AssetsV2;
import com.miterix.lytieulong.shadow.battle.enumstate.BruceLeeStateV2;
import com.miterix.lytieulong.shadow.battle.enumstate.DirectionStateV2;
import com.miterix.lytieulong.shadow.battle.enumstate.EnemyTypeOneStateV2;
import com.miterix.lytieulong.shadow.battle.person.EnemyTypeOneV2;

/** Bruce's controls, and the rules of his combo, santo, hurt and death. */
public class HeroTest {

	static GameScreen fight() {
		GameScreen s = level(1);
		quiet(s);
		return s;
	}

	static BruceLeeStateV2 state(GameScreen s) {
		return call(() -> s.bruceLeeState);
	}

	static void waitState(GameScreen s, BruceLeeStateV2 state) {
		waitUntil(state.toString(), 10, () -> s.bruceLeeState == state);
	}

	/** An enemy of the given type, facing left, standing dx to the right of Bruce. */
	static EnemyTypeOneV2 enemy(int type, float dx, EnemyTypeOneStateV2 state) {
		// Direction 2 makes the enemy face left, and the dx offset places it to Bruce's right.
		EnemyTypeOneV2 e = new EnemyTypeOneV2(new Rectangle(400, 80, 320, 320), 3, type, 2);
		e.bound.x = GameScreen.bruceLee.bound.x + dx;
		e.enemyTypeOneState = state;
		return e;
	}

	/** One enemy swing reaching its hit frame (4), or its re-arm frame (6); Bruce's state after. */
	static BruceLeeStateV2 swing(GameScreen s, EnemyTypeOneV2 e, int frame) {
		return call(() -> {
			// frame / 10 + 0.05 puts stateTime halfway into that frame if frames last a tenth of a
			// second. Frame 4 gives 0.45.
			e.stateTime = frame / 10f + 0.05f;
			s.checkCollistionEnemyWithBruceLee(e, AssetsV2.enemy_ani_e1_fight2, AssetsV2.enemy_ani_e1_fight);
			return s.bruceLeeState;
		});
	}

	@Test
	public void runsBothWaysWithTheCameraFollowingAndPunchesAnEnemyInReach() {
		GameScreen s = fight();
		// Starts from x 390 so the run has room and its distance can be measured.
		run(() -> GameScreen.bruceLee.bound.x = 390);
		press(GameScreen.bt_right, 0);
		frames(10);
		assertEquals(BruceLeeStateV2.RUN_RIGHT, state(s));
		float x = call(() -> GameScreen.bruceLee.bound.x);
		assertTrue(x > 420);
		// After ten frames of running right, the camera must be within 6 of Bruce's x.
		assertEquals(x, call(() -> s.camera.position.x), 6f);
		release(GameScreen.bt_right, 0);
		// Releasing the direction returns him to ready, facing the same way.
		assertEquals(BruceLeeStateV2.READY_RIGHT, state(s));
		press(GameScreen.bt_left, 0);
		frames(5);
		assertEquals(BruceLeeStateV2.RUN_LEFT, state(s));
		assertTrue(call(() -> GameScreen.bruceLee.bound.x) < x);
		release(GameScreen.bt_left, 0);
		assertEquals(BruceLeeStateV2.READY_LEFT, state(s));

		// Facing right again, an enemy 180 ahead: in punch reach, out of its own fight band.
		run(() -> s.directionState = DirectionStateV2.RIGHT);
		run(() -> s.bruceLeeState = BruceLeeStateV2.READY_RIGHT);
		// At 180 the enemy is within punch reach but outside its own fight band, so it does not
		// swing back.
		EnemyTypeOneV2 e = call(() -> enemy(1, 180, EnemyTypeOneStateV2.BREATH_LEFT));
		run(() -> s.arrEnemy.add(e));
		// Read with the tap: a slow frame can play the whole punch before a later read.
		assertEquals(BruceLeeStateV2.PUNCH1_RIGHT, tapThen(GameScreen.bt_hit, 1, () -> s.bruceLeeState));
		waitState(s, BruceLeeStateV2.READY_RIGHT);
		// One punch takes 50 of a type 1 enemy's 100.
		assertEquals(50, e.blood);
	}

	@Test
	public void aSecondTapDuringThePunchChainsTheKickAndTheComboResets() {
		GameScreen s = fight();
		// Three taps between the same two frames. The third is not counted.
		taps(GameScreen.bt_hit, 3);
		assertEquals("the count never passes 2", 2, GameScreen.number_action);
		waitState(s, BruceLeeStateV2.KICH_RIGHT);
		waitState(s, BruceLeeStateV2.READY_RIGHT);
		assertEquals(0, GameScreen.number_action);

		click(GameScreen.bt_hit);
		boolean kicked = false;
		// Watches up to 600 frames after a single tap for any kick before he is ready again.
		for (int frame = 0; frame < 600 && state(s) != BruceLeeStateV2.READY_RIGHT; frame++)
			kicked |= state(s) == BruceLeeStateV2.KICH_RIGHT;
		assertFalse("one tap is a punch alone", kicked);
		assertEquals(0, GameScreen.number_action);
	}

	@Test
	public void hitHeldWithADirectionIsASantoThatRisesAndLands() {
		GameScreen s = fight();
		float x = call(() -> GameScreen.bruceLee.bound.x);
		press(GameScreen.bt_right, 0);
		frames(2);
		// Hit is held on pointer 1 while pointer 0 keeps the direction down, as two fingers would.
		press(GameScreen.bt_hit, 1);
		waitState(s, BruceLeeStateV2.SANTO_RIGHT);
		release(GameScreen.bt_hit, 1);
		release(GameScreen.bt_right, 0);
		float top = 0;
		// Records the highest y reached while the santo lasts.
		for (int frame = 0; frame < 600 && state(s) == BruceLeeStateV2.SANTO_RIGHT; frame++)
			top = Math.max(top, call(() -> GameScreen.bruceLee.bound.y));
		assertEquals(BruceLeeStateV2.READY_RIGHT, state(s));
		assertTrue("rises to about 340, reached " + top, top >= 300);
		// He ends the santo at y 80 again.
		assertEquals(80f, GameScreen.bruceLee.bound.y, 0f);
		assertTrue(GameScreen.bruceLee.bound.x > x + 100);
	}

	@Test
	public void aSwingCostsBloodOnceUntilRearmedAndKnocksBruceBack() {
		GameScreen s = fight();
		EnemyTypeOneV2 e = call(() -> enemy(1, 100, EnemyTypeOneStateV2.FIGHT_LEFT));
		// A kick queued by the combo count must be dropped by the hit.
		run(() -> GameScreen.number_action = 2);
		float x = call(() -> GameScreen.bruceLee.bound.x);
		// Frame 4 hits, and a regular enemy's hit costs 20, as 980 and then 960 show.
		assertEquals(BruceLeeStateV2.HURT_RIGHT_LEFT, swing(s, e, 4));
		assertEquals(980, GameScreen.bruceLee.blood);
		assertEquals("being hit drops the queued kick", 0, GameScreen.number_action);
		// A second hit frame without passing frame 6 costs nothing.
		swing(s, e, 4);
		assertEquals(980, GameScreen.bruceLee.blood);
		// Frame 6 re-arms the swing, so the next frame 4 hits again.
		swing(s, e, 6);
		swing(s, e, 4);
		assertEquals(960, GameScreen.bruceLee.blood);
		assertTrue("pushed back", call(() -> GameScreen.bruceLee.bound.x) < x);
		waitState(s, BruceLeeStateV2.READY_RIGHT);

		EnemyTypeOneV2 boss = call(() -> enemy(8, 100, EnemyTypeOneStateV2.FIGHT_LEFT));
		swing(s, boss, 6);
		// The boss is armed at frame 6 and then hits at frame 4, taking 960 down to 900.
		swing(s, boss, 4);
		assertEquals("a boss takes 60", 900, GameScreen.bruceLee.blood);
		waitState(s, BruceLeeStateV2.READY_RIGHT);

		// Protect is entered and read in the same task as the tap.
		assertEquals(BruceLeeStateV2.PROTECT_RIGHT, tapThen(GameScreen.bt_protect, 1, () -> s.bruceLeeState));
		swing(s, e, 6);
		swing(s, e, 4);
		assertEquals("protect covers the swing", 900, GameScreen.bruceLee.blood);
	}

	@Test
	public void bruceIsHurtAbove100BloodAndDiesAt100OrBelow() {
		GameScreen s = fight();
		EnemyTypeOneV2 e = call(() -> enemy(1, 100, EnemyTypeOneStateV2.FIGHT_LEFT));
		// From 140 a hit leaves 120, still above 100, so he is hurt. The next hit leaves 100, and
		// he dies.
		run(() -> GameScreen.bruceLee.blood = 140);
		assertEquals(BruceLeeStateV2.HURT_RIGHT_LEFT, swing(s, e, 4));
		swing(s, e, 6);
		assertEquals(BruceLeeStateV2.DIE_RIGHT_LEFT, swing(s, e, 4));
		assertEquals(100, GameScreen.bruceLee.blood);
		float x = call(() -> GameScreen.bruceLee.bound.x);
		frames(3);
		assertTrue("flies back while dying", call(() -> GameScreen.bruceLee.bound.x) < x);
		// With the state forced back to ready, a tap on the super punch button enters
		// SUPER_PUNCH_RIGHT at once, read before the next frame.
		run(() -> s.bruceLeeState = BruceLeeStateV2.READY_RIGHT);
		assertEquals(BruceLeeStateV2.SUPER_PUNCH_RIGHT, tapThen(GameScreen.bt_super_punch, 1, () -> s.bruceLeeState));
	}
}
