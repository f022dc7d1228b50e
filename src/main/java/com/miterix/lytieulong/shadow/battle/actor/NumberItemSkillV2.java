/*
 * Shows the count of skill items at the fixed point 60,475. Moving the actor doesn't move the
 * number, because draw ignores getX/getY.
 */
package com.miterix.lytieulong.shadow.battle.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.miterix.lytieulong.shadow.battle.AssetsV2;

public class NumberItemSkillV2 extends Actor {

	public NumberItemSkillV2() {
		setPosition(60, 475);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		AssetsV2.font.draw(batch, "" + AssetsV2.numberItemSkill, 60, 475);
	}
}
