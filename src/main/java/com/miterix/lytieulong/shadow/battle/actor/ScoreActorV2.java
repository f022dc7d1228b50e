/*
 * Draws BruceLeeVV2.score at the x and y given at construction, with one font shared by all
 * instances.
 */
package com.miterix.lytieulong.shadow.battle.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.miterix.lytieulong.shadow.battle.person.BruceLeeVV2;

public class ScoreActorV2 extends Actor {
	public int x, y;
	public static BitmapFont fontscore;

	public ScoreActorV2(int x, int y) {
		this.x = x;
		this.y = y;
		// Each new instance frees the previous font and loads a fresh one. Older instances read
		// the static field, so they switch to the new font.
		if (fontscore != null)
			fontscore.dispose();
		fontscore = new BitmapFont(Gdx.files.internal("data/font/score.fnt"), Gdx.files.internal("data/font/score.png"),
				false);

	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		fontscore.draw(batch, "" + BruceLeeVV2.score, x, y);

	}
}
