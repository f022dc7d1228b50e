/*
 * Draws a health bar: an empty frame texture, then a fill region cropped to a width that grows
 * with health. Type 1 follows the player's health. Types 2 and 3 show a boss bar whose value comes
 * from setBlood. The bar is drawn at the constructor's x and y fields, not at getX/getY.
 */
package com.miterix.lytieulong.shadow.battle.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.miterix.lytieulong.shadow.battle.AssetsV2;
import com.miterix.lytieulong.shadow.battle.screen.GameScreen;

public class BloodActorV2 extends Actor{
	public TextureRegion blood_full,blood_boss_full;
	public int x,y;
	public int blood,type;
	
	public BloodActorV2(int x,int y,int type){
		this.x = x;
		this.y = y;
		this.type = type;
		blood_full = new TextureRegion(AssetsV2.txbloodfull);
		blood_boss_full = new TextureRegion(AssetsV2.atxblood_boss_full);
		setPosition(x,y);
	}
	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		switch (type) {
		case 1:
			batch.draw(AssetsV2.txbloodout, x, y);
			// Uses integer math: health 500 gives 500*267/1000 = 133 pixels, and 1000 fills all
			// 267.
			blood_full.setRegionWidth((GameScreen.bruceLee.blood*267)/1000);
			batch.draw(blood_full, x, y);
			break;
		case 2:
			batch.draw(AssetsV2.atxblood_boss1_out, x, y);
			// Scales against 3000: blood 1500 gives 132 of 264 pixels. blood stays 0, an empty
			// bar, until setBlood runs.
			blood_boss_full.setRegionWidth((blood*264)/3000);
			batch.draw(blood_boss_full, x, y);
			break;
		case 3:
			batch.draw(AssetsV2.atxblood_boss2_out, x, y);
			blood_boss_full.setRegionWidth((blood*264)/3000);
			batch.draw(blood_boss_full, x, y);
			break;
		default:
			break;
		}
	}
	public void setBlood(int blood){
		this.blood =blood;
	}
}
