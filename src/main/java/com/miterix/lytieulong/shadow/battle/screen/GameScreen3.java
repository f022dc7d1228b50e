/*
 * Runs level three along the same draw-then-update path as the other levels, with a shorter spawn
 * timer and three bosses at spawn counts 40, 50 and 55. Each boss's health bar height comes from
 * how many bosses are alive, and for the third boss from the Y of the remaining boss's bar, found
 * with countBoss and getBoss. Clearing the level pays coins, saves the score and unlocks level
 * four.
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

public class GameScreen3 extends GameScreen {

	public GameScreen3(Game game) {
		super(game);
		levelgame =3;
	}


	@Override
	public void drawWorldBehind() {
		batch.draw(AssetsV2.txbg3, 0, 0);
	}
	
	@Override
	public void drawEnemy() {
		for (EnemyTypeOneV2 e : arrEnemy) {
			e.draw(batch);
			// Enemies with type above 7 are the bosses that carry a bloodActor, so their bars are
			// refreshed after drawing.
			if(e.type > 7)
				e.bloodActor.setBlood(e.blood);
		}
		
		switch (gameState) {
			case PLAYING :
				// Enemies only spawn, move and fight while PLAYING.
				updateScr3();
				break;
				
			default :
				break;
		}
	}

	

	@Override
	public void drawWorldFront() {
		batch.draw(AssetsV2.txgrass_bg3, 0, 0);		
		
	}
	
	public void updateScr3(){
		
		// The spawn wait is re-rolled each frame from 3000 to 6500 ms in 500 ms steps, and
		// spawning stops at 4 alive or once SUM_ENEMY_LV3 have been spawned.
		if (TimeUtils.millis() - timeToSpawnEnemy > MathUtils.random(6, 13) * 500
				&& arrEnemy.size < 4 && countEnemy < AssetsV2.SUM_ENEMY_LV3) {
			spawnEnemyScr3();
		}
		
		for (EnemyTypeOneV2 e : arrEnemy) {
			e.stateTime += Gdx.graphics.getDeltaTime();
			e.update();

			checkCollistionBruceLeeVsEnemy(e);
			// Passes level three's fight animations to the shared enemy-attack check.
			checkCollistionEnemyWithBruceLee(e, AssetsV2.enemy_ani_e3_fight2, AssetsV2.enemy_ani_e3_fight);
		}
		
		destroyEnemyScr3();
	}


	public void destroyEnemyScr3() {
		for (EnemyTypeOneV2 e : arrEnemy) {
			if(e.isdie){				
				AssetsV2.playMusic(AssetsV2.m_add_coin);
				BruceLeeVV2.score += e.score;
				// Removing the dead enemy here ensures its score is added only once.
				arrEnemy.removeValue(e, false);
	
				if(e.type > 7)
					e.bloodActor.remove();
				
				
				// Runs once, guarded by iswin, when every level-three enemy has spawned and none
				// remain; coins are score/100 rounded down, so a score of 4199 gives 41 coins.
				if (arrEnemy.size == 0 && countEnemy == AssetsV2.SUM_ENEMY_LV3 && !iswin) {
					BruceLeeV2.payment.sendScore(BruceLeeVV2.score);
					STR ="Congratulation. You received "+ BruceLeeVV2.score/100 + " coin";
					AssetsV2.coin += BruceLeeVV2.score/100;
					BruceLeeV2.payment.Submit(BruceLeeVV2.score);
					BruceLeeV2.payment.SaveInt("coin", AssetsV2.coin);
					BruceLeeV2.payment.showToastCongXu();
					winTable.addAction(actionMoveIn());
					SelectLevelScreen.acLevel4.isopen= true;
					if(AssetsV2.m_game_default.isPlaying())
						AssetsV2.m_game_default.stop();
					if(AssetsV2.m_game_boss1.isPlaying())
						AssetsV2.m_game_boss1.stop();
					AssetsV2.playMusicEndWin(AssetsV2.m_end_game_win);
					BruceLeeV2.payment.SaveBoolean("lv4", true);
					BruceLeeV2.payment.SaveInt("score3", BruceLeeVV2.score);
					iswin =true;
				}				
			}
			
			// Makes the boss's death animation face the same way as directionEnemy.
			if(e.type == 9){
				if(e.directionEnemy == DirectionStateV2.LEFT && e.enemyTypeOneState == EnemyTypeOneStateV2.DIE_RIGHT)
					e.enemyTypeOneState = EnemyTypeOneStateV2.DIE_LEFT;
				if(e.directionEnemy == DirectionStateV2.RIGHT && e.enemyTypeOneState == EnemyTypeOneStateV2.DIE_LEFT)
					e.enemyTypeOneState = EnemyTypeOneStateV2.DIE_RIGHT;
			}
			
		}		
	}
	
	public void spawnEnemyScr3(){		
		countEnemy++;		

		// The 40th spawn brings the first boss and switches from the default music to boss music.
		if (countEnemy == 40) {
			
			EnemyTypeOneV2 e = new EnemyTypeOneV2(new Rectangle(400, 80, 320, 320), 3, MathUtils.random(9,9), MathUtils.random(1,2));
			e.createActor(20, 360, 3);
			arrEnemy.add(e);
			stage2.addActor(e.bloodActor);
			AssetsV2.playMusic(AssetsV2.m_boss1_laugh);
			AssetsV2.playMusic(AssetsV2.m_boss1_move);
			AssetsV2.playMusic(AssetsV2.m_game_boss1);
			AssetsV2.m_game_default.stop();
		}	
		
		
		
		else if(countEnemy == 50){
			
			EnemyTypeOneV2 e = new EnemyTypeOneV2(new Rectangle(400, 80, 320, 320), 3,  MathUtils.random(9,9), MathUtils.random(1,2));
			// With a boss still alive, the new bar goes to 300 rather than the 360 the first boss
			// used.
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
		
		else if(countEnemy == 55){
			
			EnemyTypeOneV2 e = new EnemyTypeOneV2(new Rectangle(400, 80, 320, 320), 3,  MathUtils.random(9,9), MathUtils.random(1,2));
			// Only bosses from spawns 40 and 50 can be alive here, so countBoss is 0, 1 or 2. With
			// two alive the bar goes to 240, and with one it takes whichever of 300 and 360 the
			// remaining boss's bar does not use, judged by its Y.
			if(countBoss() == 2){
				e.createActor(20, 240, 3);
				arrEnemy.add(e);
				stage2.addActor(e.bloodActor);
			}
			
			else if(countBoss() == 1){
				if(getBoss().bloodActor.getY() > 300)
					e.createActor(20, 300, 3);
				else 
					e.createActor(20, 360, 3);
				
				arrEnemy.add(e);
				stage2.addActor(e.bloodActor);
			}
			
			else if(countBoss() == 0){
				// With no boss alive, the first createActor argument is 40 instead of 20.
				e.createActor(40, 360, 3);
				arrEnemy.add(e);
				stage2.addActor(e.bloodActor);
			}				
			
			AssetsV2.playMusic(AssetsV2.m_boss1_laugh);
			AssetsV2.playMusic(AssetsV2.m_boss1_move);			
		}

		else {
			// Ordinary spawns are of type 3 to 5.
			EnemyTypeOneV2 e = new EnemyTypeOneV2(new Rectangle(400, 80, 320, 320), 3, MathUtils.random(3,5), MathUtils.random(1,2));
			arrEnemy.add(e);
		}		
	
		timeToSpawnEnemy = TimeUtils.millis();		
	}
	
	@Override
	public void setReduceBlood() {
		// Flags each live enemy; arrBoss is flagged as well only when levelgame is above 3.
		for (EnemyTypeOneV2 e : arrEnemy) {
			e.isReduceBlood = true;
		}
		if(levelgame > 3){
			for (EnemyTypeOneV2 e : arrBoss) {
				e.isReduceBlood = true;
			}
		}
		
	}
	
	/**
	 * Counts live enemies with type above 7, which is 0 to 2 when the 55th spawn checks it.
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
	 * Returns the first live type 9 enemy, or null; with one boss alive that is the boss whose bar
	 * position is checked.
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
		AssetsV2.disposeScreen3();
	}
}
