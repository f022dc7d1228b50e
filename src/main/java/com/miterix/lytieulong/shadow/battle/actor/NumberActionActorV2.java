/*
 * Draws the shared combo counter that GameScreen keeps, reading it at every draw so the actor
 * needs no update of its own. The text goes at fixed stage coordinates.
 */
package com.miterix.lytieulong.shadow.battle.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.miterix.lytieulong.shadow.battle.AssetsV2;
import com.miterix.lytieulong.shadow.battle.screen.GameScreen;

/**
 * Shows the combo count, GameScreen.number_action.
 */
public class NumberActionActorV2 extends Actor {

	public NumberActionActorV2() {
		setPosition(400, 400);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		AssetsV2.font.draw(batch, "" + GameScreen.number_action, 400, 400);
	}
}
