/*
 * Draws one page of a level-select strip. For levels 1 to 5 it draws a shared background, the
 * level picture or its locked version, a board frame over the picture and a per-level caption.
 * Level 1 starts at x 0 and levels 2 to 5 start at x 800, to the right of the first page. Any
 * other level number keeps the default position and draws nothing.
 */
package com.miterix.lytieulong.shadow.battle.actor;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.miterix.lytieulong.shadow.battle.AssetsV2;

public class MyActorV2 extends Actor {
	public boolean isopen;
	public int level;

	public MyActorV2(int level,boolean isopen) {
		this.level = level;
		this.isopen = isopen;
		switch (level) {
		case 1:
			setPosition(0, 0);
			break;
		// Levels 2 to 5 all get the same x of 800, so they overlap until something moves them.
		case 2:
			setPosition(800, 0);
			break;
		case 3:
			setPosition(800, 0);
			break;
		case 4:
			setPosition(800, 0);
			break;
		case 5:
			setPosition(800, 0);
			break;
		default:
			break;
		}
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		switch (level) {
		case 1:
			batch.draw(AssetsV2.txsl_background, getX(), getY());
			// isopen is read on every frame, so changing the public field swaps between the open
			// and locked picture without rebuilding the actor.
			if (isopen) {
				batch.draw(AssetsV2.txlevel1, getX() + 145, getY() + 138);
			}
			else{
				batch.draw(AssetsV2.txlevel1_lock, getX() + 145, getY() + 138);	
			}
			// The board shares the picture's offset and is drawn after it, so it frames the
			// picture on top.
			batch.draw(AssetsV2.txsl_board, getX() + 145, getY() + 138);
			// Caption x offsets differ per level (282, 302, 302, 352 and 311 for levels 1 to 5).
			// Caption y is always 110 above the actor's bottom.
			batch.draw(AssetsV2.txsl_text_lv1, getX() + 282, getY() + 110);
			break;
		case 2:
			batch.draw(AssetsV2.txsl_background, getX(), getY());
			if (isopen) {
				batch.draw(AssetsV2.txlevel2, getX() + 145, getY() + 138);
			}
			else{
				batch.draw(AssetsV2.txlevel2_lock, getX() + 145, getY() + 138);
			}
			batch.draw(AssetsV2.txsl_board, getX() + 145, getY() + 138);
			batch.draw(AssetsV2.txsl_text_lv2, getX() + 302, getY() + 110);
			break;
		case 3:
			batch.draw(AssetsV2.txsl_background, getX(), getY());
			if (isopen) {
				batch.draw(AssetsV2.txlevel3, getX() + 145, getY() + 138);
			}
			else{
				batch.draw(AssetsV2.txlevel3_lock, getX() + 145, getY() + 138);
			}
			batch.draw(AssetsV2.txsl_board, getX() + 145, getY() + 138);
			batch.draw(AssetsV2.txsl_text_lv3, getX() + 302, getY() + 110);
			break;
		case 4:
			batch.draw(AssetsV2.txsl_background, getX(), getY());
			if (isopen) {
				batch.draw(AssetsV2.txlevel4, getX() + 145, getY() + 138);
			}
			else{
				batch.draw(AssetsV2.txlevel4_lock, getX() + 145, getY() + 138);
			}
			batch.draw(AssetsV2.txsl_board, getX() + 145, getY() + 138);
			batch.draw(AssetsV2.txsl_text_lv4, getX() + 352, getY() + 110);
			break;
		case 5:
			batch.draw(AssetsV2.txsl_background, getX(), getY());
			if (isopen) {
				batch.draw(AssetsV2.txlevel5, getX() + 145, getY() + 138);
			}
			else{
				batch.draw(AssetsV2.txlevel5_lock, getX() + 145, getY() + 138);
			}
			batch.draw(AssetsV2.txsl_board, getX() + 145, getY() + 138);
			batch.draw(AssetsV2.txsl_text_lv5, getX() + 311, getY() + 110);
			break;
		default:
			break;
		}
	}

}
