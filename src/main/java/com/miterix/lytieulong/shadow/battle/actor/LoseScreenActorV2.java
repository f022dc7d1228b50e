/*
 * A full-screen 800x480 lose overlay: a backdrop at the actor's position, then a board and the
 * lose image at fixed offsets, each drawn over the one before.
 */
package com.miterix.lytieulong.shadow.battle.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.miterix.lytieulong.shadow.battle.AssetsV2;

public class LoseScreenActorV2 extends Actor{
	
	public LoseScreenActorV2(){
		setSize(800, 480);
	}
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		batch.draw(AssetsV2.txbglosewin, getX(), getY());
		batch.draw(AssetsV2.txboardlosewin, getX()+110, getY()+50);
		batch.draw(AssetsV2.txbruceleelose, getX()+250, getY()+180);
	}

}
