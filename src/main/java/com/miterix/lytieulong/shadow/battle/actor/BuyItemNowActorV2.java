/*
 * A full-screen 800x480 overlay that draws a backdrop at the actor's position, then an inset panel
 * and the buy-item prompt image at fixed offsets over it.
 */
package com.miterix.lytieulong.shadow.battle.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.miterix.lytieulong.shadow.battle.AssetsV2;

public class BuyItemNowActorV2 extends Actor {
	
	public BuyItemNowActorV2(){
		setSize(800, 480);
	}
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		batch.draw(AssetsV2.txbglosewin, getX(), getY());
		batch.draw(AssetsV2.txbackgroundpause, getX()+60, getY()+60);
		batch.draw(AssetsV2.text_buy_item, getX()+120, getY()+280);
	}

}
