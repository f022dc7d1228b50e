/*
 * Shows the count of small blood items at the fixed point 640,460. Moving the actor doesn't move
 * the number, because draw ignores getX/getY.
 */
package com.miterix.lytieulong.shadow.battle.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.miterix.lytieulong.shadow.battle.AssetsV2;

public class NumberItemBloodSmallV2 extends Actor {
	public NumberItemBloodSmallV2() {
		setPosition(640, 460);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		AssetsV2.font.draw(batch, "" + AssetsV2.numberItemBloodSmall, 640, 460);

	}
}
