/*
 * Builds the desktop window settings and starts the game with a DesktopPaymentV2 bridge. config()
 * is public so that other starters, such as the test harness, can reuse the same settings and then
 * adjust them.
 */
package com.miterix.lytieulong.shadow.battle;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.miterix.lytieulong.shadow.battle.payment.DesktopPaymentV2;

/**
 * Starts the game in an 800x480 desktop window, with the desktop stand-in for the phone's
 * services.
 */
public class DesktopLauncher {

	public static void main(String[] args) {
		// The argument names the preferences file under the user's .prefs folder where the bridge
		// saves progress.
		new LwjglApplication(new BruceLeeV2(new DesktopPaymentV2("bruceleev2")), config());
	}

	public static LwjglApplicationConfiguration config() {
		LwjglApplicationConfiguration config = new LwjglApplicationConfiguration();
		config.title = "Bruce Lee";
		config.width = 800;
		config.height = 480;
		// GL20 lets textures of any size load, not only powers of two.
		config.useGL20 = true;
		return config;
	}
}
