/*
 * Supplies the shared drawing steps for enemies, each drawing with the given SpriteBatch, which
 * libGDX requires to be between begin and end. Most helpers draw the frame of an Animation at
 * stateTime. Once that animation finishes, they reset stateTime to 0, clear isdoing and move
 * enemyTypeOneState to the next state for directionEnemy. Only the die paths advance their own
 * counters here. stateTime must be advanced by the subclass's update or by the caller, or these
 * animations never finish.
 */
package com.miterix.lytieulong.shadow.battle.person;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.miterix.lytieulong.shadow.battle.enumstate.DirectionStateV2;
import com.miterix.lytieulong.shadow.battle.enumstate.EnemyTypeOneStateV2;
import com.miterix.lytieulong.shadow.battle.screen.GameScreen;

public abstract class EnemyV2 extends PersonV2 {
	public boolean isdoing;
	public boolean isdie = false;
	public float stateTime;
	public float alpha = 1;
	/**
	 * Fade step per frame: 50 steps of 0.02 take alpha from 1 to 0, matching the 50-frame limit in
	 * drawSpriteDie.
	 */
	public float subalpha = 0.02f;
	/**
	 * Counts the frames drawSpriteDie has spent fading.
	 */
	public int index;

	public EnemyTypeOneStateV2 enemyTypeOneState;
	public DirectionStateV2 directionEnemy;

	public float stateTimeDie;

	public boolean isReduceBlood = false;

	public EnemyV2(Rectangle bound, int speed) {
		super(bound, speed);

	}

	public abstract void update();

	public void run() {
		bound.x += speed;
	}

	public void drawAction(SpriteBatch batch, Animation ani) {

		isdoing = true;
		batch.draw(ani.getKeyFrame(stateTime), getX(), getY());

		if (ani.isAnimationFinished(stateTime)) {
			stateTime = 0;
			isdoing = false;
		}

	}

	/**
	 * Same cycle as drawAction, but drawn 200 units left of the bound's x.
	 */
	public void drawBossFight2Left(SpriteBatch batch, Animation ani) {

		isdoing = true;
		batch.draw(ani.getKeyFrame(stateTime), getX() - 200, getY());

		if (ani.isAnimationFinished(stateTime)) {
			stateTime = 0;
			isdoing = false;
		}

	}

	public void drawActionDie(SpriteBatch batch, Animation ani) {

		// The death timer runs only while PLAYING, so pausing freezes the frame shown.
		switch (GameScreen.gameState) {
		case PLAYING:
			stateTimeDie += Gdx.graphics.getDeltaTime();
			break;
		default:
			break;
		}

		batch.draw(ani.getKeyFrame(stateTimeDie, false), getX(), getY());
		if (ani.isAnimationFinished(stateTimeDie)) {
			stateTimeDie = 0;
			// After the death animation, switch to the fading-sprite state for the facing
			// direction; directionEnemy must be set, because a switch on a null enum throws.
			switch (directionEnemy) {
			case LEFT:
				enemyTypeOneState = EnemyTypeOneStateV2.SPRITE_DIE_LEFT;
				break;
			case RIGHT:
				enemyTypeOneState = EnemyTypeOneStateV2.SPRITE_DIE_RIGHT;
				break;
			default:
				directionEnemy = DirectionStateV2.LEFT;
				enemyTypeOneState = EnemyTypeOneStateV2.SPRITE_DIE_LEFT;
				break;
			}

		}

	}

	public void drawSpriteDie(SpriteBatch batch, Sprite sp) {

		// Fades for 50 playing frames; on the call after that, isdie is set and nothing more is
		// drawn.
		if (index < 50) {

			sp.draw(batch, alpha);
			switch (GameScreen.gameState) {
			case PLAYING:
				index++;
				alpha -= subalpha;
				sp.setPosition(getX(), getY());
				break;
			default:
				break;
			}

		} else {
			isdie = true;
		}

	}

	public void drawActionHurt(SpriteBatch batch, Animation ani) {

		// Unlike the other helpers, this one neither sets nor clears isdoing.
		batch.draw(ani.getKeyFrame(stateTime, false), getX(), getY());
		if (ani.isAnimationFinished(stateTime)) {
			stateTime = 0;
			switch (directionEnemy) {
			case LEFT:
				enemyTypeOneState = EnemyTypeOneStateV2.FIGHT_LEFT;
				break;
			case RIGHT:
				enemyTypeOneState = EnemyTypeOneStateV2.FIGHT_RIGHT;
				break;
			}

		}

	}

	public void drawActionChoang(SpriteBatch batch, Animation ani) {

		isdoing = true;
		// The key frame loops, so the stun keeps repeating. isAnimationFinished is already true
		// after one pass, so the extra stateTime > 4 check is what holds the stun for about four
		// seconds.
		batch.draw(ani.getKeyFrame(stateTime, true), getX(), getY());
		if (ani.isAnimationFinished(stateTime)) {
			if (stateTime > 4) {
				isdoing = false;
				stateTime = 0;
				switch (directionEnemy) {
				case LEFT:
					enemyTypeOneState = EnemyTypeOneStateV2.FIGHT_LEFT;
					break;
				case RIGHT:
					enemyTypeOneState = EnemyTypeOneStateV2.FIGHT_RIGHT;
					break;
				}

			}
		}

	}

	public void drawActionFightBoss2(SpriteBatch batch, Animation ani1) {

		isdoing = true;

		// The offset depends on facing: 238 units left of x when LEFT, 87 when RIGHT.
		switch (directionEnemy) {
		case LEFT:
			batch.draw(ani1.getKeyFrame(stateTime, false), getX() - 238, getY());
			break;
		case RIGHT:
			batch.draw(ani1.getKeyFrame(stateTime, false), getX() - 87, getY());
			break;
		default:
			break;

		}

		if (ani1.isAnimationFinished(stateTime)) {
			isdoing = false;
			stateTime = 0;
			// A finished boss attack returns to the breathing state for the same direction.
			switch (directionEnemy) {
			case LEFT:
				enemyTypeOneState = EnemyTypeOneStateV2.BREATH_LEFT;
				break;
			case RIGHT:
				enemyTypeOneState = EnemyTypeOneStateV2.BREATH_RIGHT;
				break;
			}

		}

	}

	/**
	 * Same cycle as drawBossFight2Left: drawn 200 units left, with no state change when it
	 * finishes.
	 */
	public void drawBreathBoss2(SpriteBatch batch, Animation ani) {

		isdoing = true;
		batch.draw(ani.getKeyFrame(stateTime), getX() - 200, getY());

		if (ani.isAnimationFinished(stateTime)) {
			stateTime = 0;
			isdoing = false;
		}

	}

	public void drawFight2Boss2(SpriteBatch batch, Animation ani) {

		isdoing = true;
		batch.draw(ani.getKeyFrame(stateTime), getX() - 200, getY());

		if (ani.isAnimationFinished(stateTime)) {
			stateTime = 0;
			isdoing = false;
		}

	}

}
