/*
 * Declares an enum type that has no constants.
 */
package com.miterix.lytieulong.shadow.battle.enumstate;

public enum EffectStateV2 {
}
