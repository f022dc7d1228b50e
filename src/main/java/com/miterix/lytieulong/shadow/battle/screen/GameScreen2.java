/*
 * Runs level two: it draws its own background and grass, and while PLAYING it spawns, updates,
 * hit-checks and removes enemies. Unlike level one, bosses come from fixed spawn counts, 40 and
 * 45, and the second boss's health bar is placed by whether a boss is still alive. countBoss and
 * getBoss look through arrEnemy for this.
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

public class GameScreen2 extends GameScreen {

	public GameScreen2(Game game) {
		super(game);
		levelgame =2;
	}


	@Override
	public void drawWorldBehind() {
		batch.draw(AssetsV2.txbg2, 0, 0);
	}

	@Override
	public void drawEnemy() {
		for (EnemyTypeOneV2 e : arrEnemy) {
			e.draw(batch);
			// Only enemies with type above 7 have a bloodActor, so only their bars are updated
			// from blood.
			if(e.type > 7)
				e.bloodActor.setBlood(e.blood);
		}			

		switch (gameState) {
			case PLAYING :
				// Updating happens after drawing, so changes made this frame show on the next one.
				updateScr2();
				break;
				
			default :
				break;
		}
		
	}

	@Override
	public void drawWorldFront() {
		batch.draw(AssetsV2.txgrass_bg2, 0, 0);		
		
	}

	
	public void updateScr2(){
		
		// The threshold is rolled each frame from 3000 to 7500 ms, a shorter range than level one,
		// so spawns come faster; no more than 4 are alive at once.
		if (TimeUtils.millis() - timeToSpawnEnemy > MathUtils.random(6, 15) * 500
				&& arrEnemy.size < 4 && countEnemy < AssetsV2.SUM_ENEMY_LV2) {
			spawnEnemyScr2();

		}
		
		for (EnemyTypeOneV2 e : arrEnemy) {
			e.stateTime += Gdx.graphics.getDeltaTime();
			e.update();

			checkCollistionBruceLeeVsEnemy(e);
			// Passes level two's fight animations to the shared enemy-attack check.
			checkCollistionEnemyWithBruceLee(e, AssetsV2.enemy_ani_e2_fight2, AssetsV2.enemy_ani_e2_fight);
		}
		
		destroyEnemyScr2();
		
	}


	public void destroyEnemyScr2() {
		for (EnemyTypeOneV2 e : arrEnemy) {
			// Each dead enemy adds its score and is removed in the same pass, so it pays out once.
			if(e.isdie){				
				AssetsV2.playMusic(AssetsV2.m_add_coin);
				BruceLeeVV2.score += e.score;
				arrEnemy.removeValue(e, false);
	
				if(e.type > 7)
					e.bloodActor.remove();
				
				// The win reward runs once, guarded by iswin, after every level-two enemy has
				// spawned and none remain; it unlocks level three and gives score/100 coins.
				if (arrEnemy.size == 0 && countEnemy == AssetsV2.SUM_ENEMY_LV2 && !iswin) {
					winTable.addAction(actionMoveIn());
					SelectLevelScreen.acLevel3.isopen= true;
					AssetsV2.m_game_boss1.stop();
					AssetsV2.playMusicEndWin(AssetsV2.m_end_game_win);
					BruceLeeV2.payment.SaveBoolean("lv3", true);
					BruceLeeV2.payment.SaveInt("score2", BruceLeeVV2.score);
					BruceLeeV2.payment.sendScore(BruceLeeVV2.score);
					STR ="Congratulation. You received "+ BruceLeeVV2.score/100 + " coin";
					AssetsV2.coin += BruceLeeVV2.score/100;
					BruceLeeV2.payment.Submit(BruceLeeVV2.score);
					BruceLeeV2.payment.SaveInt("coin", AssetsV2.coin);
					BruceLeeV2.payment.showToastCongXu();
					iswin = true;
				}				
			}
			
			// Mirrors the boss's death animation to the side it is facing.
			if(e.type == 9){
				if(e.directionEnemy == DirectionStateV2.LEFT && e.enemyTypeOneState == EnemyTypeOneStateV2.DIE_RIGHT)
					e.enemyTypeOneState = EnemyTypeOneStateV2.DIE_LEFT;
				if(e.directionEnemy == DirectionStateV2.RIGHT && e.enemyTypeOneState == EnemyTypeOneStateV2.DIE_LEFT)
					e.enemyTypeOneState = EnemyTypeOneStateV2.DIE_RIGHT;
			}
			
		}		
	}
	
	public void spawnEnemyScr2(){		
		countEnemy++;		

		// The 40th spawn is the first type 9 boss and starts the boss music.
		if (countEnemy == 40) {
			
			EnemyTypeOneV2 e = new EnemyTypeOneV2(new Rectangle(400, 90, 320, 320), 3, MathUtils.random(9,9), MathUtils.random(1,2));
			e.createActor(20, 380, 3);
			arrEnemy.add(e);
			stage2.addActor(e.bloodActor);
			AssetsV2.playMusic(AssetsV2.m_boss1_laugh);
			AssetsV2.playMusic(AssetsV2.m_boss1_move);
			AssetsV2.playMusic(AssetsV2.m_game_boss1);
			AssetsV2.m_game_default.stop();
		}			
		
		else if(countEnemy == 45){
			
			// For the 45th spawn, the health bar goes to 300 if a boss is still alive, otherwise
			// to 360, the same value the first boss used.
			EnemyTypeOneV2 e = new EnemyTypeOneV2(new Rectangle(400, 80, 320, 320), 3,  MathUtils.random(9,9), MathUtils.random(1,2));
			if(countBoss() > 0){
				e.createActor(20, 300, 3);
				arrEnemy.add(e);
				stage2.addActor(e.bloodActor);
			}else{
				e.createActor(20, 360, 3);
				arrEnemy.add(e);
				stage2.addActor(e.bloodActor);
			}				
			
			AssetsV2.playMusic(AssetsV2.m_boss1_laugh);
			AssetsV2.playMusic(AssetsV2.m_boss1_move);			
		}

		else {
			// Ordinary spawns are of type 2 to 4.
			EnemyTypeOneV2 e = new EnemyTypeOneV2(new Rectangle(400, 80, 320, 320), 3, MathUtils.random(2,4), MathUtils.random(1,2));
			arrEnemy.add(e);
		}		
	
		timeToSpawnEnemy = TimeUtils.millis();		
	}
	
	
	/**
	 * Counts live enemies with type above 7, that is bosses with a health bar.
	 */
	public int countBoss(){
		int count=0;
		for (EnemyTypeOneV2 enemyTypeOne : arrEnemy) {
			if(enemyTypeOne.type > 7)
				count++;
		}
		return count;		
	}
	
	/**
	 * Returns the first live type 9 enemy, or null when there is none.
	 */
	public EnemyTypeOneV2 getBoss(){
		for (EnemyTypeOneV2 enemyTypeOne : arrEnemy) {
			if(enemyTypeOne.type == 9)
				return enemyTypeOne;
		}
		return null;
	}
	

	@Override
	public void dispose() {
		super.dispose();
		AssetsV2.disposeScreen2();
	}
}
