/*
 * Lists the game's run states; enemy death animations and fades advance only while PLAYING.
 */
package com.miterix.lytieulong.shadow.battle.enumstate;

public enum GameStateV2 {
	
	PLAYING, PAUSING
}
