/*
 * A skill button that refills and accepts taps when full. While items remain, the skill is unused
 * and play is on, the fill height grows 0.1 per frame. Going from empty to the 69-pixel full size
 * takes about 690 frames. After that the play listener is attached and a glow pulses. With no
 * items, the fallback listener is attached instead.
 */
package com.miterix.lytieulong.shadow.battle.actor;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.miterix.lytieulong.shadow.battle.AssetsV2;
import com.miterix.lytieulong.shadow.battle.enumstate.GameStateV2;
import com.miterix.lytieulong.shadow.battle.screen.GameScreen;

public class SkillActorV2 extends Actor {
	public int x, y;
	public static boolean isfullskill;
	public boolean isUse;
	public float height, alpha;
	public TextureRegion skill_full;
	public Sprite spskill;

	public SkillActorV2(int x, int y) {
		this.x = x;
		this.y = y;
		skill_full = new TextureRegion(AssetsV2.txitemskillfull);
		skill_full.setRegionHeight(30);
		spskill = new Sprite(AssetsV2.aeffect_skill_actor);
		spskill.setPosition(x - 40, y - 10);
		setBounds(x, y, 69, 69);
		isUse = false;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		batch.draw(AssetsV2.txitemskillout, x, y);
		if (AssetsV2.numberItemSkill > 0) {
			// Listeners are cleared on every frame and re-added only when the button is full
			// during play, so it ignores taps while filling or outside play.
			this.clearListeners();
			if (!isUse) {
				if (GameScreen.gameState == GameStateV2.PLAYING) {
					batch.draw(skill_full, x, y + (69 - skill_full.getRegionHeight()));
					height += 0.1;
					if (height >= 69) {
						this.addListener(GameScreen.skillActorListener);
						height = 69;
						alpha += 0.1f;
						// alpha rises 0.1 per frame and wraps at 2, so the pulse repeats about
						// every 20 frames.
						if (alpha >= 2)
							alpha = 0;
						spskill.draw(batch, alpha);
					}
					skill_full.setRegionHeight((int) height);
				}
			}

			else {
				height = 0;
				this.clearListeners();
			}
		} else {
			this.clearListeners();
			this.addListener(GameScreen.skillActorListener2);
		}
	}
}
