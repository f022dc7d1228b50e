/*
 * Defines the two facing directions that enemy drawing code switches on to choose the next state.
 */
package com.miterix.lytieulong.shadow.battle.enumstate;

public enum DirectionStateV2 {
	LEFT, RIGHT
}
