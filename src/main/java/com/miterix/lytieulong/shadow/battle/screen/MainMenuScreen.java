/*
 * Shows the menu background and a play button, and starts the menu music unless it is already
 * playing. A click only raises isplay. Each later draw() then queues the select screen assets and
 * pumps the asset manager, and once loading is complete it fetches them and opens
 * SelectLevelScreen. dialogs is created in setupObject(), so dispose() relies on that having run
 * first.
 */
package com.miterix.lytieulong.shadow.battle.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.miterix.lytieulong.shadow.battle.AssetsV2;
import com.miterix.lytieulong.shadow.battle.actor.MyDialogV2;

/**
 * Main menu with the menu music. Play only sets a flag; draw() loads the select screen assets and
 * then opens level select. The Back key offers to quit.
 */
public class MainMenuScreen extends ParentScreen {

	public Button btplay;
	/**
	 * Nothing in this class clears it, so once play is pressed every frame keeps driving the load
	 * in draw() until the screen changes.
	 */
	public boolean isplay;
	/** One dialog builder, and so one font, for the screen's exit dialogs. */
	public MyDialogV2 dialogs;

	public MainMenuScreen(Game game, boolean backfromselect) {
		super(game);
		// Coming back from level select frees its assets, as level select frees the menu's.
		if (backfromselect)
			AssetsV2.disposeSelectScreen();
		btplay = new Button(new TextureRegionDrawable(new TextureRegion(AssetsV2.txm_btplay)), new TextureRegionDrawable(new TextureRegion(AssetsV2.txm_btplay2)));
		btplay.setPosition(293, 60);
		// playMusic stops a sound before playing it, so without this check a return to the menu
		// would restart the tune from its start.
		if (!AssetsV2.m_menu.isPlaying())
			AssetsV2.playMusic(AssetsV2.m_menu);
	}

	@Override
	public void setupObject() {
		btplay.addListener(new ClickListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Plays on touch down, before the click completes, so the sound is heard even when
				// the finger slides off and no click follows.
				AssetsV2.playMusic(AssetsV2.m_click);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				isplay = true;
			}
		});
		stage.addActor(btplay);
		dialogs = new MyDialogV2();
		inputMultiplexer.addProcessor(new InputAdapter() {
			@Override
			public boolean keyDown(int keycode) {
				if (keycode == Keys.BACK)
					stage.addActor(dialogs.createDialogExit());
				// Returning false leaves the key for the other processors in the multiplexer.
				return false;
			}
		});
	}

	@Override
	public void draw() {
		batch.draw(AssetsV2.txm_background, 0, 0);
		// Polled every frame until the select screen assets finish loading.
		if (isplay) {
			AssetsV2.loadSelectScreen();
			// update() returns true once everything queued is loaded. getSelectScreen() reads the
			// loaded assets, so it must not run before this holds.
			if (AssetsV2.assetManager.update() && AssetsV2.assetManager.getProgress() >= 1.0f) {
				AssetsV2.getSelectScreen();
				game.setScreen(new SelectLevelScreen(game, true, false, 0));
			}
		}
	}

	@Override
	public void onPause() {
	}

	@Override
	public void dispose() {
		super.dispose();
		// The dialog builder is disposed separately, after the parent's own resources are freed.
		dialogs.dispose();
	}
}
