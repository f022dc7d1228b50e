/*
 * Shows the count of large blood items at the fixed point 580,460. Moving the actor doesn't move
 * the number, because draw ignores getX/getY.
 */
package com.miterix.lytieulong.shadow.battle.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.miterix.lytieulong.shadow.battle.AssetsV2;

public class NumberItemBloodBigV2 extends Actor {

	public NumberItemBloodBigV2() {
		setPosition(580, 460);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		AssetsV2.font.draw(batch, "" + AssetsV2.numberItemBloodBig, 580, 460);

	}
}
