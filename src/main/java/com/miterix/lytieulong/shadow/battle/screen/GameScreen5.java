/*
 * Runs level 5 in the same way as the other levels. It draws a two-piece foreground, and while
 * PLAYING it spawns enemies and bosses on timers, updates them, checks hits and removes the dead.
 * Kills add to the shared static score. When the enemy quota and all ten bosses are used up and
 * nothing is alive, one win sequence shows the win table, pays coins and saves the score under
 * "score5". No further level is unlocked here.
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

public class GameScreen5 extends GameScreen {

    public GameScreen5(Game g) {
        super(g);
        levelgame =5;
    }

    @Override
    public void drawWorldBehind() {
        batch.draw(AssetsV2.txbg5, 0, 0);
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
        // Game logic advances only in the PLAYING state. In other states the enemies are drawn
        // frozen.
        switch (gameState) {
            case PLAYING:
                updateScr5();
                break;
            default:
                break;
        }
    }

    @Override
    public void drawWorldFront() {
        batch.draw(AssetsV2.txcotleftbg5, 0, 0);
        // The front layer is drawn in two pieces, with the right one placed at x 605.
        batch.draw(AssetsV2.txcotrightbg5, 605, 0);
    }

    public void updateScr5() {
        // One regular enemy spawns every 3000 to 5000 ms, since the random int from 6 to 10 is
        // rolled again each frame and multiplied by 500. At most 5 are alive at once, up to
        // SUM_ENEMY_LV5 in all.
        if (TimeUtils.millis() - timeToSpawnEnemy > MathUtils.random(6, 10) * 500 && arrEnemy.size < 5
                 && countEnemy < AssetsV2.SUM_ENEMY_LV5) {
            spawnEnemyScr5();
        }
        // Bosses start once more than 40 regular enemies have spawned. They come 6 to 10 seconds
        // apart, with at most two alive and ten in total.
        if (TimeUtils.millis() - timeToSpawnBoss > MathUtils.random(6, 10) * 1000 && countEnemy > 40
                && arrBoss.size < 2 && countBoss < 10) {
            spawnBossScr5();
        }
        for (EnemyTypeOneV2 e : arrEnemy) {
            // The animation clock advances by the frame's elapsed seconds.
            e.stateTime += Gdx.graphics.getDeltaTime();
            e.update();
            checkCollistionBruceLeeVsEnemy(e);
            // This level's two fight animations are passed in so the shared hit check uses them.
            checkCollistionEnemyWithBruceLee(e, AssetsV2.enemy_ani_e5_fight2, AssetsV2.enemy_ani_e5_fight);
        }
        for (EnemyTypeOneV2 b : arrBoss) {
            b.stateTime += Gdx.graphics.getDeltaTime();
            b.update();
            checkCollistionBruceLeeVsEnemy(b);
            checkCollistionEnemyWithBruceLee(b, AssetsV2.enemy_ani_e5_fight2, AssetsV2.enemy_ani_e5_fight);
        }
        // Removal runs after the whole update pass, so kills from this frame are scored right
        // away.
        destroyEnemyScr5();
    }

    public void destroyEnemyScr5() {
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
                // The health bar actor is detached from stage2 together with its boss.
                b.bloodActor.remove();
            }
        }
        // The win block needs every enemy and all 10 bosses spawned, with nothing alive. iswin
        // stops it from running again.
        if (arrEnemy.size == 0 && arrBoss.size == 0 && countBoss == 10
                && countEnemy == AssetsV2.SUM_ENEMY_LV5 && !iswin) {
            winTable.addAction(actionMoveIn());
            AssetsV2.m_game_default.stop();
            AssetsV2.playMusicEndWin(AssetsV2.m_end_game_win);
            BruceLeeV2.payment.SaveInt("score5", BruceLeeVV2.score);
            // Coins come from integer division by 100. For example, a score of 1999 gives 19
            // coins.
            STR = "Congratulation. You received "+(BruceLeeVV2.score/100) + " coin";
            AssetsV2.coin += (BruceLeeVV2.score/100);
            BruceLeeV2.payment.Submit(BruceLeeVV2.score);
            BruceLeeV2.payment.SaveInt("coin", AssetsV2.coin);
            BruceLeeV2.payment.showToastCongXu();
            BruceLeeV2.payment.sendScore(BruceLeeVV2.score);
            iswin = true;
        }
    }

    public void spawnEnemyScr5() {
        countEnemy++;
        EnemyTypeOneV2 e = new EnemyTypeOneV2(
                new Rectangle(400, 80, 320, 320),
                3, MathUtils.random(5, 7), MathUtils.random(1, 2));
        arrEnemy.add(e);
        timeToSpawnEnemy = TimeUtils.millis();
    }
    public void spawnBossScr5() {
        countBoss++;
        EnemyTypeOneV2 b = new EnemyTypeOneV2(new Rectangle(400, 80, 320, 320),
                3, MathUtils.random(8, 8), MathUtils.random(1, 2));
        // The first boss's bar goes at 360. A second boss takes 300 if the existing bar is above y
        // 300, and 360 otherwise, so the bars don't overlap.
        if (arrBoss.size == 0) {
            b.createActor(20, 360, 2);
        } else if (arrBoss.size > 0) {
            if (getBoss().bloodActor.getY() > 300f) {
                b.createActor(20, 300, 2);
            } else {
                b.createActor(20, 360, 2);
            }
        }
        // The bar goes on stage2, which is drawn after the batch each frame.
        stage2.addActor(b.bloodActor);
        arrBoss.add(b);
        AssetsV2.playMusic(AssetsV2.m_bos22_laugh);
        AssetsV2.playMusic(AssetsV2.m_bos22_move);
        AssetsV2.playMusic(AssetsV2.m_game_boss1);
        AssetsV2.m_game_default.stop();
        // Resetting the timer restarts the 6 to 10 second boss gap.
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
     * Returns the first type-8 boss in arrBoss, or null if none is present.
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
        // Frees the inherited resources, then the level-5 assets.
        super.dispose();
        AssetsV2.disposeScreen5();
    }
}
