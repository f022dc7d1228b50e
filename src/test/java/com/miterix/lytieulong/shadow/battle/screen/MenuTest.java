/*
 * Opens the main menu directly, as the loading screen or level select would, and checks its music,
 * its Play button and the Back key's quit dialog. The quit check swaps Gdx.app for a proxy that
 * records exit and forwards every other call. The real application is put back in a finally block,
 * so later tests keep a working app even if the click fails.
 */
package com.miterix.lytieulong.shadow.battle.screen;

import static com.miterix.lytieulong.shadow.battle.GameHarness.*;
import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.miterix.lytieulong.shadow.battle.AssetsV2;

/** The main menu's music, Play, and the Back key's quit dialog. */
public class MenuTest {

	/** A main menu as the loading screen or level select opens it. */
	static MainMenuScreen menu() {
		start();
		run(() -> {
			AssetsV2.loadScreenMainMenu();
			// finishLoading blocks until the queued menu assets are loaded, so getScreenMainMenu
			// can read them.
			AssetsV2.assetManager.finishLoading();
			AssetsV2.getScreenMainMenu();
			game.setScreen(new MainMenuScreen(game, false));
		});
		return (MainMenuScreen) screen();
	}

	@Test
	public void menuMusicPlaysAndPlayOpensLevelSelect() {
		MainMenuScreen menu = menu();
		assertTrue(call(() -> AssetsV2.m_menu.isPlaying()));
		click(menu.btplay);
		SelectLevelScreen select = waitFor(SelectLevelScreen.class, 20);
		assertTrue(select.nextfrommain);
		assertEquals(1, select.currentLevel);
	}

	@Test
	public void backOffersADialogWhoseButtonQuits() {
		menu();
		back();
		// The dialog is taken as the last actor on the stage, where Back has just added it.
		Dialog dialog = call(() -> (Dialog) ParentScreen.stage.getActors().peek());
		Button quit = null;
		// The loop keeps the last Button among the dialog's children.
		for (Actor a : dialog.getChildren())
			if (a instanceof Button)
				quit = (Button) a;
		Application real = Gdx.app;
		AtomicBoolean exited = new AtomicBoolean();
		Application watched = (Application) Proxy.newProxyInstance(Application.class.getClassLoader(),
				new Class<?>[] { Application.class }, (proxy, method, args) -> {
					// Only exit is swallowed and recorded; every other method reaches the real
					// application.
					if (method.getName().equals("exit")) {
						exited.set(true);
						return null;
					}
					return method.invoke(real, args);
				});
		run(() -> Gdx.app = watched);
		try {
			click(quit);
		} finally {
			run(() -> Gdx.app = real);
		}
		assertTrue("the dialog's button quits the application", exited.get());
	}
}
