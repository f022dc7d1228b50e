/*
 * Runs level one: each frame draws the background, the enemies and a front grass layer, and while
 * PLAYING it spawns enemies on a random timer, updates them, checks hits both ways and removes the
 * dead. Inherited fields such as arrEnemy, countEnemy, timeToSpawnEnemy and iswin carry the state
 * shared by these steps.
 */
package com.miterix.lytieulong.shadow.battle.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.TimeUtils;
import com.miterix.lytieulong.shadow.battle.AssetsV2;
import com.miterix.lytieulong.shadow.battle.BruceLeeV2;
import com.miterix.lytieulong.shadow.battle.enumstate.DirectionStateV2;
import com.miterix.lytieulong.shadow.battle.enumstate.EnemyTypeOneStateV2;
import com.miterix.lytieulong.shadow.battle.person.BruceLeeVV2;
import com.miterix.lytieulong.shadow.battle.person.EnemyTypeOneV2;

public class GameScreen1 extends GameScreen {

	public GameScreen1(Game game) {
		super(game);
		levelgame = 1;
	}

	@Override
	public void drawWorldBehind() {
		batch.draw(AssetsV2.txbg1, 0, 0);
		
	}	

	@Override
	public void drawEnemy() {
		for (EnemyTypeOneV2 e : arrEnemy) {
			e.draw(batch);
			// In this class only type 9 enemies get a bloodActor from createActor, so the health
			// bar is synced just for types above 7.
			if(e.type > 7)
				e.bloodActor.setBlood(e.blood);
		}		

		// Enemies are drawn in every state but only move and spawn while PLAYING, so other states
		// leave them frozen.
		switch (gameState) {
			case PLAYING :
				updateScr1();
				break;
				
			default :
				break;
		}
		
		
	}
	
	
	@Override
	public void drawWorldFront() {
		batch.draw(AssetsV2.txgrass_bg1, 0, 0);		
		
	}	
	
	@Override
	public void setReduceBlood() {
		for (EnemyTypeOneV2 e : arrEnemy) {
			e.isReduceBlood = true;
		}
	}
	
	public void spawnEnemyScr1(){		
		// countEnemy counts spawns, not live enemies, so it alone decides when the boss appears.
		countEnemy++;		

		// Spawn number SUM_ENEMY_LV1 is a type 9 boss with a health bar on stage2, and the default
		// music is swapped for boss tracks.
		if (countEnemy == AssetsV2.SUM_ENEMY_LV1) {
			
			EnemyTypeOneV2 e = new EnemyTypeOneV2(new Rectangle(400, 90, 320, 320), 0, MathUtils.random(9,9), MathUtils.random(1,2));
			e.createActor(20, 360, 3);
			arrEnemy.add(e);
			stage2.addActor(e.bloodActor);
			AssetsV2.playMusic(AssetsV2.m_game_boss1);
			AssetsV2.m_game_default.stop();
			AssetsV2.playMusic(AssetsV2.m_boss1_laugh);
			AssetsV2.playMusic(AssetsV2.m_boss1_move);
		}	
		
		else {
			EnemyTypeOneV2 e = new EnemyTypeOneV2(new Rectangle(400, 80, 320, 320), 0, MathUtils.random(1,2), MathUtils.random(1,2));
			arrEnemy.add(e);
		}		
	
		// Resets the wait that updateScr1 measures before the next spawn.
		timeToSpawnEnemy = TimeUtils.millis();		
	}
	
	
	public void destroyEnemyScr1() {
		for (EnemyTypeOneV2 e : arrEnemy) {
			if(e.isdie){				
				AssetsV2.playMusic(AssetsV2.m_add_coin);
				BruceLeeVV2.score += e.score;
				arrEnemy.removeValue(e, false);
	
				if(e.type > 7)
					e.bloodActor.remove();
				
				// Win needs an empty list and every enemy of the level spawned; iswin keeps the
				// reward from running twice. Coins are score/100 by integer division, so a score
				// of 2570 gives 25 coins.
				if (arrEnemy.size == 0 && countEnemy == AssetsV2.SUM_ENEMY_LV1 && !iswin) {					
					SelectLevelScreen.acLevel2.isopen= true;
					winTable.addAction(actionMoveIn());
					AssetsV2.playMusicEndWin(AssetsV2.m_end_game_win);
					if(AssetsV2.m_game_default.isPlaying())
						AssetsV2.m_game_default.stop();
					if(AssetsV2.m_game_boss1.isPlaying())
						AssetsV2.m_game_boss1.stop();					
					BruceLeeV2.payment.SaveBoolean("lv2", true);
					BruceLeeV2.payment.SaveInt("score1", BruceLeeVV2.score);
					BruceLeeV2.payment.sendScore(BruceLeeVV2.score);
					STR ="Congratulation. You received "+ BruceLeeVV2.score/100 + " coin";
					AssetsV2.coin += BruceLeeVV2.score/100;
					BruceLeeV2.payment.Submit(BruceLeeVV2.score);
					BruceLeeV2.payment.SaveInt("coin", AssetsV2.coin);
					BruceLeeV2.payment.showToastCongXu();
					iswin = true;
				}				
			} 
			
			// Turns the boss's death animation to match directionEnemy by swapping DIE_LEFT and
			// DIE_RIGHT.
			if(e.type == 9){
				if(e.directionEnemy == DirectionStateV2.LEFT && e.enemyTypeOneState == EnemyTypeOneStateV2.DIE_RIGHT)
					e.enemyTypeOneState = EnemyTypeOneStateV2.DIE_LEFT;
				if(e.directionEnemy == DirectionStateV2.RIGHT && e.enemyTypeOneState == EnemyTypeOneStateV2.DIE_LEFT)
					e.enemyTypeOneState = EnemyTypeOneStateV2.DIE_RIGHT;
			}
			
		}		
	}
	

	
	// ///////////////////........UPDATE..........///////////////////////
	public void updateScr1() {
		// The delay is re-rolled each frame from 3000 to 10000 ms in steps of 500, so with fewer
		// than 4 alive a spawn can come after 3 s and surely comes after 10 s.
		if ((TimeUtils.millis() - timeToSpawnEnemy) > MathUtils.random(6, 20) * 500
				&& arrEnemy.size < 4 && countEnemy < AssetsV2.SUM_ENEMY_LV1) {
			spawnEnemyScr1();
		}

		for (EnemyTypeOneV2 e : arrEnemy) {
			e.stateTime += Gdx.graphics.getDeltaTime();
			e.update();

			checkCollistionBruceLeeVsEnemy(e);
			checkCollistionEnemyWithBruceLee(e, AssetsV2.enemy_ani_e1_fight2, AssetsV2.enemy_ani_e1_fight);
		}

		destroyEnemyScr1();
	}

	@Override
	public void dispose() {
		super.dispose();
		// Frees level one's assets after the base dispose.
		AssetsV2.disposeScreen1();
	}


	@Override
	public void onPause() {

	}
}
