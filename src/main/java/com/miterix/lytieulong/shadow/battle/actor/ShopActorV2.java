/*
 * Draws the shop screen: a background, three item icons with owned counts over them, the coin
 * total, and each item's name and price images in rows 100 pixels apart. The counts are static, so
 * every shop instance shows the same numbers.
 */
package com.miterix.lytieulong.shadow.battle.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.miterix.lytieulong.shadow.battle.AssetsV2;

public class ShopActorV2 extends Actor {
	public static int numberItemBloodBig, numberItemBloodSmall, numberItemSkill;

	/**
	 * Creating any shop resets all three counts to zero, including for shops that already exist.
	 */
	public ShopActorV2() {
		 numberItemBloodBig = 0;
		 numberItemBloodSmall = 0;
		 numberItemSkill = 0;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		batch.draw(AssetsV2.txs_background, getX(), getY());
		batch.draw(AssetsV2.txs_item_blood_big, getX() + 60, getY() + 250);
		batch.draw(AssetsV2.txs_item_blood_small, getX() + 70, getY() + 150);
		batch.draw(AssetsV2.txs_item_skill, getX() + 70, getY() + 60);
		batch.draw(AssetsV2.txs_coin, getX() + 400, getY() + 390);
		AssetsV2.font.draw(batch, "" + numberItemBloodBig, getX() + 60, getY() + 255);
		AssetsV2.font.draw(batch, "" + numberItemBloodSmall, getX() + 60, getY() + 155);
		AssetsV2.font.draw(batch, "" + numberItemSkill, getX() + 60, getY() + 65);
		// The coin total is read from AssetsV2, not from this class, and is drawn in its own coin
		// font.
		AssetsV2.font_coin.draw(batch, "" + AssetsV2.coin, getX() + 435, getY() + 425);
		batch.draw(AssetsV2.txs_text_blood_big,getX()+140, getY()+275); 
		batch.draw(AssetsV2.txs_text_blood_small, getX()+140, getY()+175);
		batch.draw(AssetsV2.txs_text_skill, getX()+140, getY()+75);
		batch.draw(AssetsV2.txs_price_blood_big,getX()+410, getY()+275); 
		batch.draw(AssetsV2.txs_price_blood_small, getX()+410, getY()+175);
		batch.draw(AssetsV2.txs_price_skill, getX()+410, getY()+75);
	}

}
