/*
 * Base for every fighter. It holds the bound rectangle, whose x and y the accessors read and
 * write, plus an instance speed set by the constructor. Static speed values for walking, jumping
 * and enemy moves are shared by all subclasses.
 */
package com.miterix.lytieulong.shadow.battle.person;

import com.badlogic.gdx.math.Rectangle;

public abstract class PersonV2 {
	public Rectangle bound;
	public int speed = 6;
	public static int speed_reduce_right = 4;
	public static int speed_reduce_left = -4;
	public static int speed_pos = 6;
	public static int speed_neg = -6;
	/**
	 * Static, so setSpeedJumb on any instance changes the jump step used by every
	 * BruceLeeVV2.jumb.
	 */
	public static int speedjumb = 6;
	public static int speed_jumb_pos = 6;
	public static int speed_jumb_neg = -6;
	public static int speed_enemy_pos = 3;
	public static int speed_enemy_neg = -3;
	public static int speed_enemy_lui_right = -2;
	public static int speed_enemy_lui_left = 2;
	public static int speed_enemy_die_right = -3;
	public static int speed_enemy_die_left = 3;
	public static int speed_enemy_jump_left = -5;
	public static int speed_enemy_jump_right = 3;

	public abstract void run();

	public PersonV2(Rectangle bound, int speed) {
		// The caller's Rectangle is stored by reference, so moving the person moves that
		// rectangle.
		this.bound = bound;
		this.speed = speed;
	}

	// setX
	public void setX(float x) {
		this.bound.x = x;
	}

	// getX()
	public float getX() {
		return this.bound.x;
	}

	// setY
	public void setY(float y) {
		this.bound.y = y;
	}

	// getY
	public float getY() {
		return this.bound.y;
	}
	public void setSpeed(int sp) {
		this.speed = sp;
	}

	public float getSpeed() {
		return this.speed;
	}

	public void setSpeedJumb(int sp) {
		speedjumb = sp;
	}

	public int getSpeedJumb() {
		return speedjumb;
	}

}
