/*
 * Runs the item shop that sits between level selection and play. The constructor frees the assets
 * of the select screen when entered from it, or of the previous level screen when continuing, then
 * builds the buttons and reads the stored coin balance. setupObject wires the buttons: the buy
 * buttons spend coins and save the new balance, add-coin hands off to the payment layer, next
 * loads the level's stored score and opens LoadingScreen, and back sets isback. draw polls isback,
 * loads the select-screen assets, and then returns to SelectLevelScreen marked as coming from the
 * shop.
 */
package com.miterix.lytieulong.shadow.battle.screen;

import com.badlogic.gdx.Game;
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
import com.miterix.lytieulong.shadow.battle.actor.ShopActorV2;
import com.miterix.lytieulong.shadow.battle.person.BruceLeeVV2;

public class ShopScreen extends ParentScreen {
	public Table tableshop;
	public Button btaddcoin,btbuy_blood_big,btbuy_blood_small,btbuy_skill,btbackshop,btnextshop;
	public ShopActorV2 shopActor;
	public boolean isnext,isback,iscontinue;
	/**
	 * The level to be played next (1 to 5); it selects the stored score key and which earlier
	 * level's assets are freed.
	 */
	public int level;
	public ShopScreen(Game game,int level,boolean nextfromstart,boolean iscontinue) {
		super(game);
		isnext=nextfromstart;
		this.level=level;
		this.iscontinue=iscontinue;
		if(isnext)
			AssetsV2.disposeSelectScreen();
		// When continuing, level n frees level n-1's assets; level 1 has no case, so nothing is
		// freed for it.
		if(this.iscontinue)
		{
			switch (this.level) {
			case 2:
				AssetsV2.disposeScreen1();
				break;
			case 3:
				AssetsV2.disposeScreen2();
				break;
			case 4:
				AssetsV2.disposeScreen3();
				break;
			case 5:
				AssetsV2.disposeScreen4();
				break;
			}
		}
		tableshop=new Table();
		// Both the table and the shop actor start at y=500, above the screen, and slide to y=0 in
		// setupObject.
		tableshop.setPosition(0,500);
		shopActor=new ShopActorV2();
		shopActor.setPosition(0,500);
		btaddcoin=new Button(new TextureRegionDrawable(new TextureRegion(AssetsV2.txs_btaddcoin)), new TextureRegionDrawable(new TextureRegion(AssetsV2.txs_btaddcoin2)));
		btaddcoin.setPosition(600,390);
		btbackshop=new Button(new TextureRegionDrawable(new TextureRegion(AssetsV2.txs_btback)), new TextureRegionDrawable(new TextureRegion(AssetsV2.txs_btback2)));
		btbackshop.setPosition(10,390);
		btnextshop=new Button(new TextureRegionDrawable(new TextureRegion(AssetsV2.txs_btnext)), new TextureRegionDrawable(new TextureRegion(AssetsV2.txs_btnext2)));
		btnextshop.setPosition(745,390);
		btbuy_blood_big=new Button(new TextureRegionDrawable(new TextureRegion(AssetsV2.txs_btbuy)), new TextureRegionDrawable(new TextureRegion(AssetsV2.txs_btbuy2)));
		btbuy_blood_big.setPosition(590,260);
		btbuy_blood_small=new Button(new TextureRegionDrawable(new TextureRegion(AssetsV2.txs_btbuy)), new TextureRegionDrawable(new TextureRegion(AssetsV2.txs_btbuy2)));
		btbuy_blood_small.setPosition(590,160);
		btbuy_skill=new Button(new TextureRegionDrawable(new TextureRegion(AssetsV2.txs_btbuy)), new TextureRegionDrawable(new TextureRegion(AssetsV2.txs_btbuy2)));
		btbuy_skill.setPosition(590,60);
		// If the read throws, AssetsV2.coin keeps whatever value it held before.
		try {
			AssetsV2.coin=BruceLeeV2.payment.GetInt("coin");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setupObject() {
		btaddcoin.addListener(new ClickListener()
		{

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				AssetsV2.playMusic(AssetsV2.m_click);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				// The purchase is handed to the payment layer; this listener does not change
				// AssetsV2.coin itself.
				BruceLeeV2.payment.onAddCoin();
			}
			
		});
		btbackshop.addListener(new ClickListener()
		{

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				AssetsV2.playMusic(AssetsV2.m_click);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				isback=true;
			}
			
		});
		btnextshop.addListener(new ClickListener()
		{

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				AssetsV2.playMusic(AssetsV2.m_click);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				BruceLeeV2.payment.ReQuestAds();
				AssetsV2.m_menu.stop();
				// The score is set before LoadingScreen is created. If the read fails, or the
				// level is outside 1 to 5, the previous BruceLeeVV2.score stays in place.
				switch (level) {
				case 1:
					try {
						BruceLeeVV2.score=BruceLeeV2.payment.GetInt("score0");
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 2:
					try {
						BruceLeeVV2.score=BruceLeeV2.payment.GetInt("score1");
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 3:
					try {
						BruceLeeVV2.score=BruceLeeV2.payment.GetInt("score2");
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 4:
					try {
						BruceLeeVV2.score=BruceLeeV2.payment.GetInt("score3");
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				case 5:
					try {
						BruceLeeVV2.score=BruceLeeV2.payment.GetInt("score4");
					} catch (Exception e) {
						e.printStackTrace();
					}
					break;
				}
				// Unlike back, this switch happens right in the listener, without waiting for any
				// asset loading in draw.
				game.setScreen(new LoadingScreen(game, level));
			}
			
		});
		btbuy_blood_big.addListener(new ClickListener()
		{

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				AssetsV2.playMusic(AssetsV2.m_click);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Example: 500 coins buys one large blood item and leaves 101, which is saved at
				// once; with fewer than 399 coins nothing changes. Both item counters are raised
				// together so they stay equal.
				if(AssetsV2.coin>=399)
				{
					AssetsV2.numberItemBloodBig++;
					ShopActorV2.numberItemBloodBig++;
					AssetsV2.coin-=399;
					BruceLeeV2.payment.SaveInt("coin", AssetsV2.coin);
				}
				super.clicked(event, x, y);
			}
			
		});
		btbuy_blood_small.addListener(new ClickListener()
		{

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				AssetsV2.playMusic(AssetsV2.m_click);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Same pattern at 199 coins: 250 leaves 51, and anything under 199 buys nothing.
				if(AssetsV2.coin>=199)
				{
					AssetsV2.numberItemBloodSmall++;
					ShopActorV2.numberItemBloodSmall++;
					AssetsV2.coin-=199;
					BruceLeeV2.payment.SaveInt("coin", AssetsV2.coin);
				}
				super.clicked(event, x, y);
			}
			
		});
		btbuy_skill.addListener(new ClickListener()
		{

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				AssetsV2.playMusic(AssetsV2.m_click);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Same pattern at 999 coins: 1000 leaves 1, and anything under 999 buys nothing.
				if(AssetsV2.coin>=999)
				{
					AssetsV2.numberItemSkill++;
					ShopActorV2.numberItemSkill++;
					AssetsV2.coin-=999;
					BruceLeeV2.payment.SaveInt("coin", AssetsV2.coin);
				}
				super.clicked(event, x, y);
			}
			
		});
		tableshop.addActor(btaddcoin);
		tableshop.addActor(btbackshop);
		tableshop.addActor(btbuy_blood_big);
		tableshop.addActor(btbuy_blood_small);
		tableshop.addActor(btbuy_skill);
		tableshop.addActor(btnextshop);
		// The buttons take 1 second to drop in, while the shop actor below them lands slightly
		// earlier, at 0.9 seconds.
		tableshop.addAction(Actions.moveTo(0,0,1f,Interpolation.swing));
		shopActor.addAction(Actions.moveTo(0,0, 0.9f,Interpolation.swing));
		// shopActor is added first, so the table's buttons draw over it.
		stage.addActor(shopActor);
		stage.addActor(tableshop);
	}
	@Override
	public void draw() {
		// This runs every frame once back is pressed, and the switch waits until the asset manager
		// has finished loading and reports full progress.
		if(isback)
		{
			AssetsV2.loadSelectScreen();
			if(AssetsV2.assetManager.update())
			{
				if(AssetsV2.assetManager.getProgress()>=1.0f)
				{
					AssetsV2.getSelectScreen();
					// The arguments mark this as not from the main menu but from the shop, and 0
					// means no level screen's assets are freed.
					game.setScreen(new SelectLevelScreen(game, false, true,0));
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
}
