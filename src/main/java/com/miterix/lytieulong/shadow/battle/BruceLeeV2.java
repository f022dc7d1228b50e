/*
 * Keeps the platform bridge in a static field so that any screen can reach it without a reference
 * to the game, then hands control to the first loading screen.
 */
package com.miterix.lytieulong.shadow.battle;

import com.badlogic.gdx.Game;
import com.miterix.lytieulong.shadow.battle.payment.PaymentV2;
import com.miterix.lytieulong.shadow.battle.screen.LoadingScreen;

/**
 * The game that the backend runs. payment is the platform bridge every screen calls; it is handed
 * in by the launcher.
 */
public class BruceLeeV2 extends Game {

	/**
	 * Static and overwritten by each constructor call, so the game built last decides the bridge
	 * every screen uses.
	 */
	public static PaymentV2 payment;

	public BruceLeeV2(PaymentV2 payment) {
		BruceLeeV2.payment = payment;
	}

	@Override
	public void create() {
		// Type 0 loads the menu, shop, game and Bruce assets and the sounds, then opens the menu.
		setScreen(new LoadingScreen(this, 0));
	}
}
