/*
 * Models the player fighter: walking and jumping move the bound's x and clamp it to fixed limits,
 * santo steps a rise and fall, and hits drain blood. score and high are static, so every instance
 * shares them and reset leaves them untouched.
 */
package com.miterix.lytieulong.shadow.battle.person;

import com.badlogic.gdx.math.Rectangle;

public class BruceLeeVV2 extends PersonV2 {

	public boolean isSubBlood = true;
	public int blood = 1000;
	public boolean isdie = false;
	public boolean isflydie = true;

	public static int score;
	public static int high;

	public BruceLeeVV2(Rectangle bound, int speed) {
		super(bound, speed);
	} // end Constructor

	public void run() {

		bound.x += speed;
		if (bound.x >= 1010) {
			bound.x = 1010;
		}
		if (bound.x <= -110) {
			bound.x = -110;
		}

	} // end run()

	/**
	 * Rises 10 per call until high reaches 270, then nets -10 per call; once y is 60 or below,
	 * high resets to 0 and y snaps to 80.
	 */
	public void santo() {

		bound.y += 10;
		high += 10;
		if (high >= 270) {
			bound.y -= 20;
		}
		if (bound.y <= 60) {
			high = 0;
		}
		if (high == 0) {
			bound.y = 80;
		}

	} // end santo()

	public void jumb() {
		bound.x += speedjumb;
		if (bound.x >= 1010) {
			bound.x = 1010;
		}
		if (bound.x <= -120) {
			bound.x = -120;
		}
	} // end jumb()

	/**
	 * A boss hit costs 60 and any other hit 20; blood is not clamped, so it can go below zero.
	 */
	public void subBlood(boolean boss) {
		if (boss) {
			blood -= 60;
		} else {
			blood -= 20;
		}

	} // end subBlood()

	public int getBlood() {
		return blood;
	} // end getBlood()

	public void addScore() {
		score += 100;
	} // end addScore()

	public int getScore() {
		return score;
	} // end getScore()

	public void reset() {
		blood = 1000;
		bound.x = 200;
		bound.y = 70;
	} // end reset()

}
