/*
 * Runs level 4. It draws the level's back and front layers around the enemies, and while the game
 * is PLAYING it spawns regular enemies and bosses on timers, moves each one, checks it for hits
 * with the player and removes the dead. Kills add to the static BruceLeeVV2.score. Once both spawn
 * quotas are used up and no enemy is left, a single win sequence pays coins, saves progress and
 * unlocks level 5. The countEnemy, countBoss and iswin fields carry this state from frame to
 * frame.
 */
package com.miterix.lytieulong.shadow.battle.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.utils.TimeUtils;
import com.miterix.lytieulong.shadow.battle.AssetsV2;
import com.miterix.lytieulong.shadow.battle.BruceLeeV2;
import com.miterix.lytieulong.shadow.battle.person.BruceLeeVV2;
import com.miterix.lytieulong.shadow.battle.person.EnemyTypeOneV2;

public class GameScreen4 extends GameScreen {

    public GameScreen4(Game g) {
        super(g);
        levelgame = 4;
    }

    @Override
    public void drawWorldBehind() {
        batch.draw(AssetsV2.txbg4, 0, 0);
    }

    @Override
    public void drawEnemy() {
        for (EnemyTypeOneV2 e : arrEnemy) {
            e.draw(batch);
        }
        for (EnemyTypeOneV2 b : arrBoss) {
            b.draw(batch);
            b.bloodActor.setBlood(b.blood);
        }
        // The per-frame update runs from inside the draw pass and only in the PLAYING state. In
        // any other state enemies are still drawn, but they stand still and nothing spawns.
        switch (gameState) {
            case PLAYING:
                updateScr4();
                break;
            default:
                break;
        }
    }



    @Override
    public void drawWorldFront() {
        batch.draw(AssetsV2.txcotbg4, 0, 0);
    }

    public void updateScr4() {
        // MathUtils.random(6, 10) returns an int from 6 to 10 and is rolled again each frame, so a
        // new enemy comes 3000 to 5000 ms after the last one. At most 5 are on screen at once, and
        // no more than SUM_ENEMY_LV4 spawn in all.
        if (TimeUtils.millis() - timeToSpawnEnemy > MathUtils.random(6, 10) * 500 && arrEnemy.size < 5
                && countEnemy < AssetsV2.SUM_ENEMY_LV4) {
            spawnEnemy();
        }
        // Bosses appear only after more than 40 regular enemies have spawned, 6000 to 10000 ms
        // apart. At most two are alive at once, and six spawn per level.
        if (TimeUtils.millis() - timeToSpawnBoss > MathUtils.random(6, 10) * 1000 && countEnemy > 40 && arrBoss.size < 2
                && countBoss < 6) {
            spawnBossScr4();
        }
        for (EnemyTypeOneV2 e : arrEnemy) {
            // stateTime adds up elapsed seconds, so each enemy's animation follows real time and
            // not the frame count.
            e.stateTime += Gdx.graphics.getDeltaTime();
            e.update();
            checkCollistionBruceLeeVsEnemy(e);
            // The two level-4 fight animations are passed in so the shared hit check plays this
            // level's enemy attack.
            checkCollistionEnemyWithBruceLee(e, AssetsV2.enemy_ani_e4_fight2, AssetsV2.enemy_ani_e4_fight);
        }
        for (EnemyTypeOneV2 b : arrBoss) {
            b.stateTime += Gdx.graphics.getDeltaTime();
            b.update();
            checkCollistionBruceLeeVsEnemy(b);
            checkCollistionEnemyWithBruceLee(b, AssetsV2.enemy_ani_e4_fight2, AssetsV2.enemy_ani_e4_fight);
        }
        // Dead enemies are removed only after every enemy has been updated, so a kill from this
        // frame's hit checks is scored on the same frame.
        destroyEnemyScr4();
    }

    public void destroyEnemyScr4() {
        for (EnemyTypeOneV2 e : arrEnemy) {
            if (e.isdie) {
                AssetsV2.playMusic(AssetsV2.m_add_coin);
                BruceLeeVV2.score += e.score;
                arrEnemy.removeValue(e, false);
            }
        }
        for (EnemyTypeOneV2 b : arrBoss) {
            if (b.isdie) {
                AssetsV2.playMusic(AssetsV2.m_add_coin);
                BruceLeeVV2.score += b.score;
                arrBoss.removeValue(b, false);
                // The boss's health bar is a separate actor on stage2, so it has to be taken off
                // the stage along with the boss.
                b.bloodActor.remove();
            }
        }
        // The win needs all SUM_ENEMY_LV4 regular enemies and all six bosses spawned, with none
        // left alive. iswin, set at the end, stops the block from running again on later frames.
        if (arrEnemy.size == 0 && arrBoss.size == 0 && countEnemy == AssetsV2.SUM_ENEMY_LV4
                && countBoss == 6 && !iswin) {
            BruceLeeV2.payment.sendScore(BruceLeeVV2.score);
            // Coins are the score divided by 100 in integer arithmetic, so the remainder is
            // dropped. For example, a score of 2550 gives 25 coins.
            STR = "Congratulation. You received "+(BruceLeeVV2.score/100) + " coin";
            AssetsV2.coin += (BruceLeeVV2.score/100);
            BruceLeeV2.payment.Submit(BruceLeeVV2.score);
            BruceLeeV2.payment.SaveInt("coin", AssetsV2.coin);
            BruceLeeV2.payment.showToastCongXu();
            winTable.addAction(actionMoveIn());
            if (AssetsV2.m_game_default.isPlaying()) {
                AssetsV2.m_game_default.stop();
            }
            if (AssetsV2.m_game_boss1.isPlaying()) {
                AssetsV2.m_game_boss1.stop();
            }
            AssetsV2.playMusicEndWin(AssetsV2.m_end_game_win);
            // Level 5 is unlocked both in the level selector held in memory and in saved data
            // under "lv5". This level's score is saved under "score4".
            SelectLevelScreen.acLevel5.isopen = true;
            BruceLeeV2.payment.SaveBoolean("lv5",true);
            BruceLeeV2.payment.SaveInt("score4", BruceLeeVV2.score);
            iswin = true;
        }
    }

    public void spawnEnemyScr4() {
        countEnemy++;
        EnemyTypeOneV2 e = new EnemyTypeOneV2(
                new Rectangle(400, 80, 320, 320),
                3, MathUtils.random(4, 7), MathUtils.random(1, 2));
        arrEnemy.add(e);
        timeToSpawnEnemy = TimeUtils.millis();
    }
    public void spawnBossScr4() {
        countBoss++;
        EnemyTypeOneV2 b = new EnemyTypeOneV2(new Rectangle(400, 80, 320, 320),
                3, MathUtils.random(8, 8), MathUtils.random(1, 2));
        // With no boss present, the new bar's second createActor argument is 360. If a boss is
        // already up, the new bar gets 300 when the existing bar is above y 300, and 360
        // otherwise, so the two bars take different heights.
        if (arrBoss.size == 0) {
            b.createActor(20, 360, 2);
        } else if (arrBoss.size > 0) {
            if (getBoss().bloodActor.getY() > 300f) {
                b.createActor(20, 300, 2);
            } else {
                b.createActor(20, 360, 2);
            }
        }
        // The bar goes on stage2, which ParentScreen draws over the batch each frame.
        stage2.addActor(b.bloodActor);
        arrBoss.add(b);
        AssetsV2.playMusic(AssetsV2.m_bos22_laugh);
        AssetsV2.playMusic(AssetsV2.m_bos22_move);
        // The boss track starts and the default track is then stopped.
        AssetsV2.playMusic(AssetsV2.m_game_boss1);
        AssetsV2.m_game_default.stop();
        // Resetting the timer restarts the 6 to 10 second gap before the next boss can spawn.
        timeToSpawnBoss = TimeUtils.millis();
    }

    public int countBoss() {
        int count = 0;
        for (EnemyTypeOneV2 e : arrEnemy) {
            if (e.type > 7) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns the first boss of type 8 in arrBoss, or null when there is none.
     */
    public EnemyTypeOneV2 getBoss() {
        for (EnemyTypeOneV2 e : arrBoss) {
            if (e.type == 8) {
                return e;
            }
        }
        return null;
    }

    @Override
    public void dispose() {
        // Frees the inherited resources first, then the assets loaded for level 4.
        super.dispose();
        AssetsV2.disposeScreen4();
    }

}
