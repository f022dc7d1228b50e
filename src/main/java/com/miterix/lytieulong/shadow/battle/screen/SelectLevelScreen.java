/*
 * Runs the level-picker screen. The constructor frees the assets of the screen that led here,
 * builds five level actors and three buttons, and reads the unlock flags for levels 2 to 5 from
 * the payment store. setupObject wires the buttons: back and next slide level actors in and out of
 * a table while keeping currentLevel between 1 and 5, and choose, for an unlocked level, loads a
 * stored score into BruceLeeVV2.score and sets ischoose. The Back key sets isback through keyDown,
 * which works because setupObject adds this screen to the input multiplexer. draw polls both flags
 * each frame, loads the next screen's assets through the asset manager, and switches screens once
 * loading is complete.
 */
package com.miterix.lytieulong.shadow.battle.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.miterix.lytieulong.shadow.battle.AssetsV2;
import com.miterix.lytieulong.shadow.battle.BruceLeeV2;
import com.miterix.lytieulong.shadow.battle.actor.MyActorV2;
import com.miterix.lytieulong.shadow.battle.person.BruceLeeVV2;

public class SelectLevelScreen extends ParentScreen implements InputProcessor{

	/**
	 * 1-based index of the level actor now on show; the back and next listeners keep it within 1
	 * to 5, and getCurrentLevel maps it to an actor.
	 */
	public int currentLevel=1;
	public Table tableSelectLevel;
	/**
	 * Static, so every new SelectLevelScreen replaces the actors held by the one before.
	 */
	public static MyActorV2 acLevel1,acLevel2,acLevel3,acLevel4,acLevel5;
	public Button btback,btnext,btchoose;
	/**
	 * ischoose and isback are set by input and acted on later in draw; the other flags only record
	 * which screen came before this one.
	 */
	public boolean ischoose,isback,backfromshop,nextfrommain;
	public int backfromgame;
	public SelectLevelScreen(final Game game,boolean nextfrommain,boolean backfromshop,int backfromgame) {
		super(game);
		this.backfromshop=backfromshop;
		this.nextfrommain=nextfrommain;
		this.backfromgame=backfromgame;
		// At most one of the main-menu or shop asset groups is released; if both flags are true,
		// only the main-menu assets are freed.
		if(this.nextfrommain)
			AssetsV2.disposeScreenMainMenu();
		else if(this.backfromshop)
			AssetsV2.disposeShopScreen();
		// Values 1 to 5 free the matching level screen's assets; 0, which ShopScreen passes, or
		// any other value frees nothing.
		switch (this.backfromgame) {
		case 1:
			AssetsV2.disposeScreen1();
			break;
		case 2:
			AssetsV2.disposeScreen2();
			break;
		case 3:
			AssetsV2.disposeScreen3();
			break;
		case 4:
			AssetsV2.disposeScreen4();
			break;
		case 5:
			AssetsV2.disposeScreen5();
			break;
		}
		this.currentLevel=1;
		tableSelectLevel=new Table();
		// The table starts one screen height up at y=480, and setupObject slides it down to y=0.
		tableSelectLevel.setSize(4000,480);
		tableSelectLevel.setPosition(0,480);
		
		// Level 1 is always created open, while levels 2 to 5 start closed until the stored flags
		// below say otherwise.
		acLevel1=new MyActorV2(1, true);
		acLevel2=new MyActorV2(2,false);
		acLevel3=new MyActorV2(3,false);
		acLevel4=new MyActorV2(4,false);
		acLevel5=new MyActorV2(5,false);
		btchoose=new Button(new TextureRegionDrawable(new TextureRegion(AssetsV2.txsl_btchoose)), new TextureRegionDrawable(new TextureRegion(AssetsV2.txsl_btchoose2)));
		btchoose.setPosition(293,20);
		btback=new Button(new TextureRegionDrawable(new TextureRegion(AssetsV2.txsl_btback)), new TextureRegionDrawable(new TextureRegion(AssetsV2.txsl_btback2)));
		btback.setPosition(10, 212);
		btnext=new Button(new TextureRegionDrawable(new TextureRegion(AssetsV2.txsl_btnext)), new TextureRegionDrawable(new TextureRegion(AssetsV2.txsl_btnext2)));
		btnext.setPosition(740, 212);
		// If one read throws, the reads after it are skipped, so those levels keep the closed
		// state they were built with.
		try {
			acLevel2.isopen=BruceLeeV2.payment.GetBoolean("lv2");
			acLevel3.isopen=BruceLeeV2.payment.GetBoolean("lv3");
			acLevel4.isopen=BruceLeeV2.payment.GetBoolean("lv4");
			acLevel5.isopen=BruceLeeV2.payment.GetBoolean("lv5");
		} catch (Exception e) {
			e.printStackTrace();
		}
		BruceLeeV2.payment.hideAdview();
	}
	
	@Override
	public void setupObject() {
		btchoose.addListener(new ClickListener()
		{

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				AssetsV2.playMusic(AssetsV2.m_click);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				BruceLeeV2.payment.ShowAds();
				// Each level reads its own stored score key; a locked level leaves ischoose unset,
				// so only the ad call has any effect.
				switch (currentLevel) {
				case 1:
					if(getCurrentLevel(currentLevel).isopen)
					{
						try {
							BruceLeeVV2.score=BruceLeeV2.payment.GetInt("score");
						} catch (Exception e2) {
							e2.printStackTrace();
						}
						ischoose=true;
					}
					break;
				case 2:
					if(getCurrentLevel(currentLevel).isopen)
					{
						try {
							BruceLeeVV2.score=BruceLeeV2.payment.GetInt("score1");
						} catch (Exception e2) {
							e2.printStackTrace();
						}
						ischoose=true;
					}
					break;
				case 3:
					if(getCurrentLevel(currentLevel).isopen)
					{
						try {
							BruceLeeVV2.score=BruceLeeV2.payment.GetInt("score2");
						} catch (Exception e2) {
							e2.printStackTrace();
						}
						ischoose=true;
					}
					break;
				case 4:
					if(getCurrentLevel(currentLevel).isopen)
					{
						try {
							BruceLeeVV2.score=BruceLeeV2.payment.GetInt("score3");
						} catch (Exception e2) {
							e2.printStackTrace();
						}
						ischoose=true;
					}
					break;
				case 5:
					if(getCurrentLevel(currentLevel).isopen)
					{
						try {
							BruceLeeVV2.score=BruceLeeV2.payment.GetInt("score4");
						} catch (Exception e2) {
							e2.printStackTrace();
						}
						ischoose=true;
					}
					break;
				}
			}
			
		});
		btback.addListener(new ClickListener()
		{

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				AssetsV2.playMusic(AssetsV2.m_click);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// Example at level 3: currentLevel becomes 2, actor 2 swings to x=0 and is
				// re-added so it draws on top, and actor 3 swings right to x=800. At level 1
				// nothing happens.
				if(currentLevel>1)
				{
					currentLevel--;
					getCurrentLevel(currentLevel).addAction(Actions.moveTo(0,0,1f,Interpolation.swingOut));
					tableSelectLevel.addActor(getCurrentLevel(currentLevel));
					getCurrentLevel(currentLevel+1).addAction(Actions.moveTo(800,0,1f,Interpolation.swingOut));
				}
			}
			
		});
		btnext.addListener(new ClickListener()
		{

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer,
					int button) {
				AssetsV2.playMusic(AssetsV2.m_click);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Example at level 1: currentLevel becomes 2, actor 2 swings to x=0, and actor 1
				// swings left to x=-800. At level 5 nothing happens.
				if(currentLevel<5)
				{
					currentLevel++;
					getCurrentLevel(currentLevel).addAction(Actions.moveTo(0,0,1f,Interpolation.swingOut));
					tableSelectLevel.addActor(getCurrentLevel(currentLevel));
					getCurrentLevel(currentLevel-1).addAction(Actions.moveTo(-800,0,1f,Interpolation.swingOut));
				}
				super.clicked(event, x, y);
			}
			
		});
		// Only level 1 is in the table at first; each other actor is added the first time
		// navigation reaches it.
		tableSelectLevel.addActor(acLevel1);
		tableSelectLevel.addAction(Actions.moveTo(0,0,1f,Interpolation.swingOut));
		stage.addActor(tableSelectLevel);
		stage.addActor(btback);
		stage.addActor(btnext);
		stage.addActor(btchoose);
		// keyDown returns false, so the Back key still reaches any other processor in the
		// multiplexer.
		inputMultiplexer.addProcessor(this);
	}
	@Override
	public void draw() {
		// This runs on every frame while the flag is set. The switch happens only on the frame
		// where assetManager.update() reports done and progress has reached 1.
		if(ischoose)
		{
			AssetsV2.loadShopScreen();
			if(AssetsV2.assetManager.update())
			{
				if(AssetsV2.assetManager.getProgress()>=1.0f)
				{
					AssetsV2.getShopScreen();
					// The chosen level is passed on, and true as the third argument makes
					// ShopScreen free this screen's assets.
					game.setScreen(new ShopScreen(game, currentLevel, true,false));
				}
			}
		}
		if(isback)
		{
			AssetsV2.loadScreenMainMenu();
			if(AssetsV2.assetManager.update())
			{
				if(AssetsV2.assetManager.getProgress()>=1.0f)
				{
					AssetsV2.getScreenMainMenu();
					game.setScreen(new MainMenuScreen(game, true));
				}
			}
		}
	}
	@Override
	public void onPause() {
	}
	@Override
	public void dispose() {
		super.dispose();
	}
	@Override
	public boolean keyDown(int keycode) {
		if(keycode==Keys.BACK)
			isback=true;
		return false;
	}
	@Override
	public boolean keyUp(int keycode) {
		return false;
	}
	@Override
	public boolean keyTyped(char character) {
		return false;
	}
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return false;
	}
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}
	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}
	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}
	@Override
	public boolean scrolled(int amount) {
		return false;
	}
	/**
	 * Returns null for any value outside 1 to 5. The callers above only pass currentLevel or its
	 * neighbour inside that range.
	 */
	public MyActorV2 getCurrentLevel(int level)
	{
		switch (level) {
		case 1:
			return acLevel1;
		case 2:
			return acLevel2;
		case 3:
			return acLevel3;
		case 4:
			return acLevel4;
		case 5:
			return acLevel5;
		}
		return null;
	}
}
