/*
 * A full-screen 800x480 pause overlay with a backdrop, an inset panel and a looping ready
 * animation. statetime grows by the frame delta on each draw, so the animation advances only while
 * the overlay is drawn.
 */
package com.miterix.lytieulong.shadow.battle.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.miterix.lytieulong.shadow.battle.AssetsV2;

public class PauseScreenActorV2 extends Actor {
	public float statetime;

	public PauseScreenActorV2() {
		setSize(800, 480);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		statetime += Gdx.graphics.getDeltaTime();
		batch.draw(AssetsV2.txbglosewin, getX(), getY());
		batch.draw(AssetsV2.txbackgroundpause, getX()+60, getY()+60);
		batch.draw(AssetsV2.brucelee_ani_ready2.getKeyFrame(statetime, true), getX()+560, getY()+50);
	}
}
