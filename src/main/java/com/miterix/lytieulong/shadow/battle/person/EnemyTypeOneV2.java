/*
 * Runs one enemy of nine kinds as a state machine stored in the inherited enemyTypeOneState and
 * directionEnemy: types 1 to 7 are regular fighters, and types 8 and 9 are drawn with the boss
 * assets and follow their own distance rules. Each frame, update() first moves the enemy for its
 * current state. It then picks a new state from the enemy's distance to GameScreen.bruceLee, may
 * flip the facing, and finally forces a breath pose if the player is dead. draw() mostly just
 * reads that state to choose an animation and a shadow offset. The exception is type 9: drawing
 * its FIGHT3 states raises the isfight3 flag, which update() and runBoss2() then read and clear.
 * The subBlood methods only lower blood; reacting to the new value is left to the caller.
 */
package com.miterix.lytieulong.shadow.battle.person;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.miterix.lytieulong.shadow.battle.AssetsV2;
import com.miterix.lytieulong.shadow.battle.actor.BloodActorV2;
import com.miterix.lytieulong.shadow.battle.enumstate.DirectionStateV2;
import com.miterix.lytieulong.shadow.battle.enumstate.EnemyTypeOneStateV2;
import com.miterix.lytieulong.shadow.battle.screen.GameScreen;

/**
 * Holds per-instance stats and the type-9 flags. The movement state, the speed constants,
 * stateTime, isdoing, isReduceBlood and the rectangle are inherited from EnemyV2.
 */
public class EnemyTypeOneV2 extends EnemyV2{
    /**
     * type selects the stats, the animations and the AI branch: below 8 uses edge-to-edge distance
     * bands, 8 uses left-edge bands, and 9 and above use the Boss2 routines. direction 1 starts
     * the enemy facing right; any other value starts it facing left.
     */
    public int type,direction;
    /**
     * For every listed type, blood starts equal to score. blood is only ever lowered here and
     * never clamped, so it can go below zero. Types outside 1 to 9 keep Java's default of 0 for
     * both fields.
     */
    public int blood,score;
    /**
     * Stays null until createActor is called; each call replaces it.
     */
    public BloodActorV2 bloodActor;
    /**
     * isrun marks that type 9 chose to run; it blocks FIGHT2 and turning until the boss next
     * enters near range. isfight3 is raised while a FIGHT3 frame is drawn and lowered by runBoss2
     * once the charge passes the edge threshold. While isfight3 is up, the Boss2 routines make no
     * new choice.
     */
    public boolean isrun,isfight3;

    /**
     * Inside the constructor the parameter bound shadows the field, so the start x is written into
     * the rectangle passed in. That happens after super has received the rectangle.
     */
    public EnemyTypeOneV2(Rectangle bound,int speed,int type,int direction){
        super(bound,speed);
        this.type = type;
        this.direction = direction;
        // The values pair up: 100 for types 1 and 2, 200 for 3 and 4, 300 for 5 and 6, 400 for 7
        // and 3000 for 8 and 9. For example, a type-5 enemy needs six 50-point subBlood calls to
        // reach 0.
        switch (type){
            case 1:
                blood = 100;
                score = 100;
                break;
            case 2:
                blood = 100;
                score = 100;
                break;
            case 3:
                blood = 200;
                score = 200;
                break;
            case 4:
                blood = 200;
                score = 200;
                break;
            case 5:
                blood = 300;
                score = 300;
                break;
            case 6:
                blood = 300;
                score = 300;
                break;
            case 7:
                blood = 400;
                score = 400;
                break;
            case 8:
                blood = 3000;
                score = 3000;
                break;
            case 9:
                blood = 3000;
                score = 3000;
                break;
            default: break;
        }
        // Direction 1 places the enemy at x = -400 running right. Direction 2 and any other value
        // place it at x = 1300 running left, so an unknown code behaves exactly like 2.
        switch (direction){
            case 1:
                this.directionEnemy = DirectionStateV2.RIGHT;
                this.enemyTypeOneState = EnemyTypeOneStateV2.RUN_RIGHT;
                bound.x = -400f;
                break;
            case 2:
                this.directionEnemy = DirectionStateV2.LEFT;
                this.enemyTypeOneState = EnemyTypeOneStateV2.RUN_LEFT;
                bound.x = 1300f;
                break;
            default:
                this.directionEnemy = DirectionStateV2.LEFT;
                this.enemyTypeOneState = EnemyTypeOneStateV2.RUN_LEFT;
                bound.x = 1300f;
                break;
        }
    }

    /**
     * Called once per frame, and the order matters. Movement for the current state runs first,
     * then the AI may replace the state, so a newly chosen state first moves on the next frame.
     * Each later step can override an earlier one: the turn checks may flip directionEnemy after a
     * choice, and a dead player overrides everything.
     */
    @Override public void update() {
        switch(enemyTypeOneState){
            // Types above 7 add 1 to the leftward run speed and subtract 1 from the rightward one;
            // smaller types use the base values unchanged.
            case RUN_LEFT :
                if(type>7){
                    setSpeed(speed_enemy_neg+1);
                    run();
                }else{
                    setSpeed(speed_enemy_neg);
                    run();
                }
                break;
            case RUN_RIGHT:
                if(type>7){
                    setSpeed(speed_enemy_pos-1);
                    run();
                }else{
                    setSpeed(speed_enemy_pos);
                    run();
                }
                break;
            // Only types 7 and 8 move during FIGHT_LEFT. While getKeyFrameIndex is 0 to 5 they
            // lunge at the jump speed plus 2; after that they stand until the animation reports
            // finished, then switch to LUI_LEFT. Other types stay put in this state and leave any
            // change to the AI step.
            case FIGHT_LEFT:
                switch(type){
                    case 7:
                        if( AssetsV2.enemy_ani_e7_fight2.getKeyFrameIndex(stateTime)<6 ){
                            setSpeed(speed_enemy_jump_left+2);
                            run();
                        }else  if( AssetsV2.enemy_ani_e7_fight2.isAnimationFinished(stateTime) ){
                            enemyTypeOneState = EnemyTypeOneStateV2.LUI_LEFT;
                        }
                        break;
                    case 8:
                        if( AssetsV2.boss1_ani_fight1_left.getKeyFrameIndex(stateTime)<6 ){
                            setSpeed(speed_enemy_jump_left+2);
                            run();
                        }else  if( AssetsV2.boss1_ani_fight1_left.isAnimationFinished(stateTime) ){
                            enemyTypeOneState = EnemyTypeOneStateV2.LUI_LEFT;
                        }
                        break;
                }
                break;
            // Mirror of FIGHT_LEFT ending in LUI_RIGHT, except that the lunge uses
            // speed_enemy_jump_right with no added offset.
            case FIGHT_RIGHT:
                switch(type){
                    case 7:
                        if( AssetsV2.enemy_ani_e7_fight.getKeyFrameIndex(stateTime)<6 ){
                            setSpeed(speed_enemy_jump_right);
                            run();
                        }else  if( AssetsV2.enemy_ani_e7_fight.isAnimationFinished(stateTime) ){
                            enemyTypeOneState = EnemyTypeOneStateV2.LUI_RIGHT;
                        }
                        break;
                    case 8:
                        if( AssetsV2.boss1_ani_fight1_right.getKeyFrameIndex(stateTime)<6 ){
                            setSpeed(speed_enemy_jump_right);
                            run();
                        }else  if( AssetsV2.boss1_ani_fight1_right.isAnimationFinished(stateTime) ){
                            enemyTypeOneState = EnemyTypeOneStateV2.LUI_RIGHT;
                        }
                        break;
                }
                break;
            // The death, LUI, hurt and finish states keep the enemy sliding at a fixed speed, and
            // nothing in this switch leaves them. Any change comes from the AI step below, which
            // acts only while isdoing is false. HURT and DIE_*_FINISH share speed_enemy_die_left
            // minus 1 or speed_enemy_die_right plus 1.
            case DIE_LEFT:
                setSpeed(speed_enemy_die_left);
                run();
                break;
            case DIE_RIGHT:
                setSpeed(speed_enemy_die_right);
                run();
                break;
            case LUI_LEFT:
                setSpeed(speed_enemy_lui_left);
                run();
                break;
            case LUI_RIGHT:
                setSpeed(speed_enemy_lui_right);
                run();
                break;
            case HURT_LEFT:
                setSpeed(speed_enemy_die_left-1);
                run();
                break;
            case HURT_RIGHT:
                setSpeed(speed_enemy_die_right+1);
                run();
                break;
            case DIE_LEFT_FINISH:
                setSpeed(speed_enemy_die_left-1);
                run();
                break;
            case DIE_RIGHT_FINISH:
                setSpeed(speed_enemy_die_right+1);
                run();
                break;
            // Type 8 lunges through the first six key frames of its second attack and then falls
            // back to LUI_LEFT. Type 9 does not move here; once boss2_ani_fight2_left has
            // finished, it starts the FIGHT3_LEFT charge.
            case FIGHT2_LEFT:
                switch(type){
                    case 8:
                        if( AssetsV2.boss1_ani_fight2_left.getKeyFrameIndex(stateTime)<6 ){
                            setSpeed(speed_enemy_jump_left);
                            run();
                        }else  if( AssetsV2.boss1_ani_fight2_left.isAnimationFinished(stateTime) ){
                            enemyTypeOneState = EnemyTypeOneStateV2.LUI_LEFT;
                        }
                        break;
                    case 9:
                        if( AssetsV2.boss2_ani_fight2_left.isAnimationFinished(stateTime) ){
                            enemyTypeOneState = EnemyTypeOneStateV2.FIGHT3_LEFT;
                        }
                        break;
                }
                break;
            case FIGHT2_RIGHT:
                switch(type){
                    case 8:
                        if( AssetsV2.boss1_ani_fight2_right.getKeyFrameIndex(stateTime)<6 ){
                            setSpeed(speed_enemy_jump_right);
                            run();
                        }else  if( AssetsV2.boss1_ani_fight2_right.isAnimationFinished(stateTime) ){
                            enemyTypeOneState = EnemyTypeOneStateV2.LUI_RIGHT;
                        }
                        break;
                    case 9:
                        if( AssetsV2.boss2_ani_fight2_right.isAnimationFinished(stateTime) ){
                            enemyTypeOneState = EnemyTypeOneStateV2.FIGHT3_RIGHT;
                        }
                        break;
                }
                break;
            // The charge moves through runBoss2 rather than run(), using the base run speeds
            // shifted by 2 in each direction. Other types never enter these states here.
            case FIGHT3_LEFT:
                setSpeed(speed_enemy_neg-2);
                runBoss2();
                break;
            case FIGHT3_RIGHT:
                setSpeed(speed_enemy_pos+2);
                runBoss2();
                break;
        }
        // AI step: types below 9 use the distance bands in checkUpdateLeft and checkUpdateRight,
        // while type 9 uses the Boss2 routines. Any facing other than LEFT takes the right-hand
        // branch.
        if(directionEnemy == DirectionStateV2.LEFT){
            if(type<9){
                checkUpdateLeft();
            }else{
                updateLeftBoss2();
            }
        }else{
            if(type<9){
                checkUpdateRight();
                if(checkDistanceRightToRun(GameScreen.bruceLee.bound) && !isdoing){
                    enemyTypeOneState = EnemyTypeOneStateV2.RUN_RIGHT;
                }
            }else{
                updateRightBoss2();
            }
        }

        // For types below 9, the facing flips when the player is 350 px or more past the edge the
        // enemy faces away from; the state itself is left for the AI to replace. Example: player x
        // = 500, width 100, enemy x = 100 gives 100 - 600 = -500 <= -350, so the enemy faces
        // RIGHT. If both tests hold, the second runs last and the enemy faces LEFT.
        if(type<9) {
            if(checkDistanceLeftToBack(GameScreen.bruceLee.bound) && !isdoing){
                directionEnemy = DirectionStateV2.RIGHT;
            }
            if((checkDistanceRightToBack(GameScreen.bruceLee.bound) && !isdoing)){
                directionEnemy = DirectionStateV2.LEFT;
            }
        }else if(!isrun && !isfight3) {
            if( (checkDistanceLeftToBack(GameScreen.bruceLee.bound) && !isdoing)){
                directionEnemy = DirectionStateV2.RIGHT;
                updateRightBoss2();
            }
            if((checkDistanceRightToBack(GameScreen.bruceLee.bound) && !isdoing)){
                directionEnemy = DirectionStateV2.LEFT;
                updateLeftBoss2();
            }
        }
        // Applied every frame while the player's isdie holds, overriding whatever state was chosen
        // above with the breath pose for the current facing.
        if( GameScreen.bruceLee.isdie ) {
            switch (directionEnemy) {
                case LEFT:
                    enemyTypeOneState = EnemyTypeOneStateV2.BREATH_LEFT;
                    break;
                case RIGHT:
                    enemyTypeOneState = EnemyTypeOneStateV2.BREATH_RIGHT;
                    break;
                default:break;
            }
        }

    }

    /**
     * Three checks run in order, and each later match overwrites the earlier one. First comes the
     * fight roll, then LUI_LEFT if the player is running inside the LUI band, then RUN_LEFT if the
     * player is out of reach. All three are skipped while isdoing is true.
     */
    public void checkUpdateLeft(){
        if (checkDistanceLeftToFight(GameScreen.bruceLee.bound) && !isdoing) {
            // MathUtils.random(1, 4) includes both ends. For types below 8, rolls 1 to 3 give
            // FIGHT_LEFT and 4 gives BREATH_LEFT, an attack on three rolls in four. For type 8,
            // rolls 1 and 2 give FIGHT2_LEFT, 3 gives FIGHT_LEFT and 4 gives BREATH_LEFT. Types 9
            // and up are left unchanged on rolls 1 and 2. The roll repeats every frame the enemy
            // stays in range and is not busy.
            switch(MathUtils.random(1, 4)){
                case 1:
                    if(type < 8) enemyTypeOneState = EnemyTypeOneStateV2.FIGHT_LEFT;
                    else if(type == 8) enemyTypeOneState = EnemyTypeOneStateV2.FIGHT2_LEFT;
                    break;
                case 2:
                    if(type < 8) enemyTypeOneState = EnemyTypeOneStateV2.FIGHT_LEFT;
                    else if(type == 8) enemyTypeOneState = EnemyTypeOneStateV2.FIGHT2_LEFT;
                    break;
                case 3:
                    enemyTypeOneState = EnemyTypeOneStateV2.FIGHT_LEFT;
                    break;
                case 4:
                    enemyTypeOneState = EnemyTypeOneStateV2.BREATH_LEFT;
                    break;
            }

        }
        if (!isdoing && GameScreen.BruceLee_is_run && checkDistanceLeftToLui(GameScreen.bruceLee.bound)) {
            enemyTypeOneState = EnemyTypeOneStateV2.LUI_LEFT;
        }
        if (checkDistanceLeftToRun(GameScreen.bruceLee.bound) && !isdoing) {
            enemyTypeOneState = EnemyTypeOneStateV2.RUN_LEFT;
        }

    }

    /**
     * Mirror of checkUpdateLeft, using the right-hand distances and states with the same roll odds
     * and the same override order.
     */
    public void checkUpdateRight(){
        if (checkDistanceRightToFight(GameScreen.bruceLee.bound) && !isdoing) {
            switch(MathUtils.random(1, 4)){
                case 1:
                    if(type < 8) enemyTypeOneState = EnemyTypeOneStateV2.FIGHT_RIGHT;
                    else if(type == 8) enemyTypeOneState = EnemyTypeOneStateV2.FIGHT2_RIGHT;
                    break;
                case 2:
                    if(type < 8) enemyTypeOneState = EnemyTypeOneStateV2.FIGHT_RIGHT;
                    else if(type == 8) enemyTypeOneState = EnemyTypeOneStateV2.FIGHT2_RIGHT;
                    break;
                case 3:
                    enemyTypeOneState = EnemyTypeOneStateV2.FIGHT_RIGHT;
                    break;
                case 4:
                    enemyTypeOneState = EnemyTypeOneStateV2.BREATH_RIGHT;
                    break;
            }
        }
        if (!isdoing && GameScreen.BruceLee_is_run && checkDistanceRightToLui(GameScreen.bruceLee.bound)) {
            enemyTypeOneState = EnemyTypeOneStateV2.LUI_RIGHT;
        }
        if (checkDistanceRightToRun(GameScreen.bruceLee.bound) && !isdoing) {
            enemyTypeOneState = EnemyTypeOneStateV2.RUN_RIGHT;
        }

    }

    /**
     * For types below 8 this tests d = rec.x - (bound.x + bound.width), the player's left edge
     * minus the enemy's right edge, and returns true while d > -50, that is, while they overlap by
     * less than 50 px. For types 8 and up it returns true while the player's x is more than 400
     * beyond the enemy's x.
     */
    public boolean checkDistanceRightToRun(Rectangle rec){
        if(type < 8){
            return rec.x - (bound.x+bound.width) > -50f;
        }else {
            return rec.x - bound.x > 400f;
        }
    }

    /**
     * Right-facing bands for types below 8, on the same d: run above -50, no match from -150 to
     * -50 (so the state is kept), fight from -300 to -150, LUI between -350 and -300 while the
     * player runs, and turn at -350 or less. Example: enemy x = 200, width 150, player x = 150
     * gives d = 150 - 350 = -200, inside the fight band.
     */
    public boolean checkDistanceRightToFight(Rectangle rec){
        if(type < 8){
            return rec.x - (bound.x+bound.width) <= -150f &&
                    rec.x - (bound.x+bound.width) >= -300f;
        }else {
            // Types 8 and up compare left edges instead and fight when the player's x is 300 to
            // 400 ahead. Between 200 and 300, no run, fight or LUI test matches and the state is
            // kept.
            return rec.x - bound.x <= 400f &&
                    rec.x - bound.x >= 300f;
        }
    }

    /**
     * Shared by every type and always measured from the enemy's right edge, with no lower bound.
     * update uses it to turn the enemy to face LEFT.
     */
    public boolean checkDistanceRightToBack(Rectangle rec){
        return rec.x - (bound.x+bound.width) <= -350f;
    }

    /**
     * The interval is open. At d = -300 only the fight test matches, and at exactly -350 only the
     * turn test does. For types 8 and up, any left-edge gap below 200, negative ones included,
     * counts.
     */
    public boolean checkDistanceRightToLui(Rectangle rec){
        if(type < 8){
            return rec.x - (bound.x+bound.width) < -300f &&
                    rec.x - (bound.x+bound.width) > -350f;
        }else {
            return rec.x - bound.x < 200f;
        }
    }

    /**
     * Left-facing tests use d = bound.x - (rec.x + rec.width), the enemy's left edge minus the
     * player's right edge, with the same thresholds as the right-facing tests. Types 8 and up use
     * bound.x - rec.x.
     */
    public boolean checkDistanceLeftToRun(Rectangle rec){
        if(type < 8){
            return bound.x-(rec.x+rec.width) > -50f;
        }else {
            return bound.x-rec.x > 400f;
        }
    }

    /**
     * Example: player x = 400, width 100, enemy x = 300 gives d = 300 - 500 = -200, inside the
     * fight band. For a type-8 enemy at x = 850 against player x = 500, bound.x - rec.x = 350,
     * inside its 300 to 400 band.
     */
    public boolean checkDistanceLeftToFight(Rectangle rec){
        if(type < 8){
            return bound.x-(rec.x+rec.width) <= -150f &&
                    bound.x-(rec.x+rec.width) >= -300f;
        }else{
            return bound.x - rec.x <= 400f &&
                    bound.x - rec.x >= 300f;
        }
    }

    /**
     * update uses this to turn the enemy to face RIGHT.
     */
    public boolean checkDistanceLeftToBack(Rectangle rec){
        return bound.x -(rec.x+rec.width) <= -350f;
    }

    /**
     * Same open LUI band as checkDistanceRightToLui, mirrored to the enemy's left edge.
     */
    public boolean checkDistanceLeftToLui(Rectangle rec){
        if(type < 8){
            return bound.x-(rec.x+rec.width) < -300f &&
                    bound.x-(rec.x+rec.width) > -350f;
        }else {
            return bound.x-rec.x < 200f;
        }
    }

    /**
     * Type 9's choice while facing left. In near range it clears isrun and picks FIGHT_LEFT or
     * BREATH_LEFT with equal odds. Otherwise it picks between FIGHT2_LEFT, allowed only while not
     * running, and RUN_LEFT, which sets isrun. While isfight3 is up or isdoing is true, neither
     * branch changes anything.
     */
    public void updateLeftBoss2(){
        if (checkDistanceLeftToFightNearBoss2(GameScreen.bruceLee.bound) && !isdoing && !isfight3) {
            isrun = false;
            switch (MathUtils.random(1,2)){
                case 1:
                    // Both guards in this branch always pass, because isrun was cleared just above
                    // and reaching the branch requires isfight3 to be false.
                    if(!isrun) enemyTypeOneState = EnemyTypeOneStateV2.FIGHT_LEFT;
                    break;
                case 2:
                    if(!isfight3) enemyTypeOneState = EnemyTypeOneStateV2.BREATH_LEFT;
                    break;
            }
        }else if(!isdoing) {
            // With isrun set, roll 1 does nothing and roll 2 re-issues RUN_LEFT, so once running,
            // the boss keeps running until it comes within 350 px.
            switch (MathUtils.random(1,2)){
                case 1:
                    if(!isrun && !isfight3) enemyTypeOneState = EnemyTypeOneStateV2.FIGHT2_LEFT;
                    break;
                case 2:
                    if(!isfight3) {
                        enemyTypeOneState = EnemyTypeOneStateV2.RUN_LEFT;
                        isrun = true;
                    }
                    break;
            }
        }
    }

    /**
     * Mirror of updateLeftBoss2 for the right facing, using the right-hand near test and states.
     */
    public void updateRightBoss2(){
        if (checkDistanceRightToFightNearBoss2(GameScreen.bruceLee.bound) && !isdoing && !isfight3) {
            isrun = false;
            switch (MathUtils.random(1,2)){
                case 1:
                    if(!isrun) enemyTypeOneState = EnemyTypeOneStateV2.FIGHT_RIGHT;
                    break;
                case 2:
                    if(!isfight3) enemyTypeOneState = EnemyTypeOneStateV2.BREATH_RIGHT;
                    break;
            }
        }else if(!isdoing) {
            switch (MathUtils.random(1,2)){
                case 1:
                    if(!isrun && !isfight3) enemyTypeOneState = EnemyTypeOneStateV2.FIGHT2_RIGHT;
                    break;
                case 2:
                    if(!isfight3) {
                        enemyTypeOneState = EnemyTypeOneStateV2.RUN_RIGHT;
                        isrun = true;
                    }
                    break;
            }
        }
    }

    /**
     * A signed test with no lower bound: it is true whenever the enemy's x is at most 350 past the
     * player's x, so an enemy standing to the player's left also counts. Example: enemy x = 700,
     * player x = 400 gives 300, which is near.
     */
    public boolean checkDistanceLeftToFightNearBoss2(Rectangle rec){
        return (bound.x - rec.x <= 350f );
    }

    /**
     * Mirror of the left test: true whenever the player's x is at most 350 past the enemy's x,
     * including any negative gap.
     */
    public boolean checkDistanceRightToFightNearBoss2(Rectangle rec){
        return (rec.x - bound.x <= 350f );
    }

    /**
     * Picks the drawer by type, and any type outside 1 to 9 is drawn as type 1. Every call also
     * logs stateTime under the tag timetime, one log line per drawn frame.
     */
    public void draw(SpriteBatch batch) {
        switch (type){
            case 1:
                drawTypeOne(batch);
                break;
            case 2:
                drawTypeTwo(batch);
                break;
            case 3:
                drawTypeThree(batch);
                break;
            case 4:
                drawTypeFour(batch);
                break;
            case 5:
                drawTypeFive(batch);
                break;
            case 6:
                drawTypeSix(batch);
                break;
            case 7:
                drawTypeSeven(batch);
                break;
            case 8:
                drawBoss(batch);
                break;
            case 9:
                drawBoss2(batch);
                break;
            default:drawTypeOne(batch);break;
        }
        Gdx.app.log("timetime",""+stateTime);
    }

    /**
     * Draws the body and then the shadow, so under SpriteBatch's submission order the shadow lands
     * over the body. A facing other than LEFT or RIGHT draws nothing.
     */
    public void drawTypeOne(SpriteBatch batch){
        switch ( directionEnemy ){
            case LEFT:
                drawTypeOneLeft(batch);
                drawShadowLeft(batch);
                break;
            case RIGHT:
                drawTypeOneRight(batch);
                drawShadowRight(batch);
                break;
        }
    }

    /**
     * Same body-then-shadow pattern as drawTypeOne, with type 2 assets.
     */
    public void drawTypeTwo(SpriteBatch batch){
        switch ( directionEnemy ){
            case LEFT:
                drawTypeTwoLeft(batch);
                drawShadowLeft(batch);
                break;
            case RIGHT:
                drawTypeTwoRight(batch);
                drawShadowRight(batch);
                break;
        }
    }

    /**
     * Same pattern with type 3 assets.
     */
    public void drawTypeThree(SpriteBatch batch){
        switch ( directionEnemy ){
            case LEFT:
                drawTypeThreeLeft(batch);
                drawShadowLeft(batch);
                break;
            case RIGHT:
                drawTypeThreeRight(batch);
                drawShadowRight(batch);
                break;
        }
    }

    public void drawTypeFour(SpriteBatch batch){
        switch ( directionEnemy ){
            case LEFT:
                drawTypeFourLeft(batch);
                drawShadowLeft(batch);
                break;
            case RIGHT:
                drawTypeFourRight(batch);
                drawShadowRight(batch);
                break;
        }
    }

    public void drawTypeFive(SpriteBatch batch){
        switch ( directionEnemy ){
            case LEFT:
                drawTypeFiveLeft(batch);
                drawShadowLeft(batch);
                break;
            case RIGHT:
                drawTypeFiveRight(batch);
                drawShadowRight(batch);
                break;
        }
    }

    public void drawTypeSix(SpriteBatch batch){
        switch ( directionEnemy ){
            case LEFT:
                drawTypeSixLeft(batch);
                drawShadowLeft(batch);
                break;
            case RIGHT:
                drawTypeSixRight(batch);
                drawShadowRight(batch);
                break;
        }
    }

    public void drawTypeSeven(SpriteBatch batch){
        switch ( directionEnemy ){
            case LEFT:
                drawTypeSevenLeft(batch);
                drawShadowLeft(batch);
                break;
            case RIGHT:
                drawTypeSevenRight(batch);
                drawShadowRight(batch);
                break;
        }
    }

    /**
     * The boss drawers use the boss shadow offsets, which sit 20 less in y than the regular ones.
     */
    public void drawBoss(SpriteBatch batch){
        switch ( directionEnemy ){
            case LEFT:
                drawBossLeft(batch);
                drawShadowBossLeft(batch);
                break;
            case RIGHT:
                drawBossRight(batch);
                drawShadowBossRight(batch);
                break;
        }
    }

    /**
     * Unlike the other type drawers, a facing other than LEFT or RIGHT falls back to the
     * left-facing drawing and shadow.
     */
    public void drawBoss2(SpriteBatch batch){
        switch ( directionEnemy ){
            case LEFT:
                drawBoss2Left(batch);
                drawShadowBossLeft(batch);
                break;
            case RIGHT:
                drawBoss2Right(batch);
                drawShadowBossRight(batch);
                break;
            default:drawBoss2Left( batch);
                drawShadowBossLeft(batch);
                break;
        }
    }

    /**
     * Maps each right-facing state to an asset. DIE and DIE_RIGHT_FINISH go through drawActionDie,
     * HURT through drawActionHurt, SPRITE_DIE through drawSpriteDie, and the rest through
     * drawAction. Any state without a case falls to the fight animation; that includes a
     * left-facing state still set after update flips directionEnemy.
     */
    public void drawTypeOneRight(SpriteBatch batch){
        switch ( enemyTypeOneState ){
            case RUN_RIGHT:
                drawAction(batch, AssetsV2.enemy_ani_e1_walk);break;
            case BREATH_RIGHT:
                drawAction(batch, AssetsV2.enemy_ani_e1_breath);break;
            case FIGHT_RIGHT:
                drawAction(batch, AssetsV2.enemy_ani_e1_fight);break;
            case DIE_RIGHT:
                drawActionDie(batch, AssetsV2.enemy_ani_e1_die);break;
            case LUI_RIGHT:
                drawAction(batch, AssetsV2.enemy_ani_e1_lui);break;
            case SPRITE_DIE_RIGHT:
                drawSpriteDie(batch, AssetsV2.spenemy_e1_die_right);break;
            case HURT_RIGHT:
                drawActionHurt(batch, AssetsV2.enemy_ani_e1_hurt);break;
            case DIE_RIGHT_FINISH:
                drawActionDie(batch, AssetsV2.enemy_ani_e1_die_finish);break;
            default: drawAction(batch, AssetsV2.enemy_ani_e1_fight);
        }
    }

    /**
     * Left-facing drawers use the assets whose names end in 2 and otherwise follow the
     * right-facing mapping, including the fight-animation default.
     */
    public void drawTypeOneLeft(SpriteBatch batch){
        switch ( enemyTypeOneState ){
            case RUN_LEFT:  drawAction(batch, AssetsV2.enemy_ani_e1_walk2);break;
            case BREATH_LEFT:  drawAction(batch, AssetsV2.enemy_ani_e1_breath2);break;
            case FIGHT_LEFT: drawAction(batch, AssetsV2.enemy_ani_e1_fight2);break;
            case DIE_LEFT: drawActionDie(batch, AssetsV2.enemy_ani_e1_die2);break;
            case LUI_LEFT: drawAction(batch, AssetsV2.enemy_ani_e1_lui2);break;
            case SPRITE_DIE_LEFT: drawSpriteDie(batch, AssetsV2.spenemy_e1_die_left);break;
            case HURT_LEFT: drawActionHurt(batch, AssetsV2.enemy_ani_e1_hurt2);break;
            case DIE_LEFT_FINISH:
                drawActionDie(batch, AssetsV2.enemy_ani_e1_die2_finish);break;
            default: drawAction(batch, AssetsV2.enemy_ani_e1_fight2);
        }
    }

    /**
     * Same mapping as drawTypeOneLeft, using the e2 assets.
     */
    public void drawTypeTwoLeft(SpriteBatch batch){
        switch ( enemyTypeOneState ){
            case RUN_LEFT:  drawAction(batch, AssetsV2.enemy_ani_e2_walk2);break;
            case BREATH_LEFT:  drawAction(batch, AssetsV2.enemy_ani_e2_breath2);break;
            case FIGHT_LEFT: drawAction(batch, AssetsV2.enemy_ani_e2_fight2);break;
            case DIE_LEFT: drawActionDie(batch, AssetsV2.enemy_ani_e2_die2);break;
            case LUI_LEFT: drawAction(batch, AssetsV2.enemy_ani_e2_lui2);break;
            case SPRITE_DIE_LEFT: drawSpriteDie(batch, AssetsV2.spenemy_e2_die_left);break;
            case HURT_LEFT: drawActionHurt(batch, AssetsV2.enemy_ani_e2_hurt2);break;
            case DIE_LEFT_FINISH:
                drawActionDie(batch, AssetsV2.enemy_ani_e2_die2_finish);break;
            default: drawAction(batch, AssetsV2.enemy_ani_e2_fight2);
        }
    }

    public void drawTypeTwoRight(SpriteBatch batch){
        switch ( enemyTypeOneState ){
            case RUN_RIGHT: drawAction(batch, AssetsV2.enemy_ani_e2_walk);break;
            case BREATH_RIGHT: drawAction(batch, AssetsV2.enemy_ani_e2_breath);break;
            case FIGHT_RIGHT:  drawAction(batch, AssetsV2.enemy_ani_e2_fight);break;
            case DIE_RIGHT:  drawActionDie(batch, AssetsV2.enemy_ani_e2_die);break;
            case LUI_RIGHT:  drawAction(batch, AssetsV2.enemy_ani_e2_lui);break;
            case SPRITE_DIE_RIGHT:  drawSpriteDie(batch, AssetsV2.spenemy_e2_die_right);break;
            case HURT_RIGHT:  drawActionHurt(batch, AssetsV2.enemy_ani_e2_hurt);break;
            case DIE_RIGHT_FINISH:
                drawActionDie(batch, AssetsV2.enemy_ani_e2_die_finish);break;
            default: drawAction(batch, AssetsV2.enemy_ani_e2_fight);
        }
    }


    /**
     * Same mapping as drawTypeOneRight, using the e3 assets.
     */
    public void drawTypeThreeRight(SpriteBatch batch){
        switch ( enemyTypeOneState ){
            case RUN_RIGHT:
                drawAction(batch, AssetsV2.enemy_ani_e3_walk); break;
            case BREATH_RIGHT:
                drawAction(batch, AssetsV2.enemy_ani_e3_breath); break;
            case FIGHT_RIGHT:
                drawAction(batch, AssetsV2.enemy_ani_e3_fight); break;
            case DIE_RIGHT:
                drawActionDie(batch, AssetsV2.enemy_ani_e3_die); break;
            case LUI_RIGHT:
                drawAction(batch, AssetsV2.enemy_ani_e3_lui); break;
            case SPRITE_DIE_RIGHT:
                drawSpriteDie(batch, AssetsV2.spenemy_e3_die_right); break;
            case HURT_RIGHT:
                drawActionHurt(batch, AssetsV2.enemy_ani_e3_hurt); break;
            case DIE_RIGHT_FINISH:
                drawActionDie(batch, AssetsV2.enemy_ani_e3_die_finish);break;
            default: drawAction(batch, AssetsV2.enemy_ani_e3_fight);
        }
    }

    public void drawTypeThreeLeft(SpriteBatch batch){
        switch ( enemyTypeOneState ){
            case RUN_LEFT:  drawAction(batch, AssetsV2.enemy_ani_e3_walk2); break;
            case BREATH_LEFT:
                drawAction(batch, AssetsV2.enemy_ani_e3_breath2); break;
            case FIGHT_LEFT: drawAction(batch, AssetsV2.enemy_ani_e3_fight2); break;
            case DIE_LEFT: drawActionDie(batch, AssetsV2.enemy_ani_e3_die2); break;
            case LUI_LEFT: drawAction(batch, AssetsV2.enemy_ani_e3_lui2); break;
            case SPRITE_DIE_LEFT: drawSpriteDie(batch, AssetsV2.spenemy_e3_die_left); break;
            case HURT_LEFT:  drawActionHurt(batch, AssetsV2.enemy_ani_e3_hurt2); break;
            case DIE_LEFT_FINISH:
                drawActionDie(batch, AssetsV2.enemy_ani_e3_die2_finish);break;
            default: drawAction(batch, AssetsV2.enemy_ani_e3_fight2);
        }
    }

    /**
     * Same mapping with the e4 assets; drawTypeFiveRight and drawTypeSixRight follow it too.
     */
    public void drawTypeFourRight(SpriteBatch batch){
        switch ( enemyTypeOneState ){
            case RUN_RIGHT:  drawAction(batch, AssetsV2.enemy_ani_e4_walk); break;
            case BREATH_RIGHT:
                drawAction(batch, AssetsV2.enemy_ani_e4_breath); break;
            case FIGHT_RIGHT: drawAction(batch, AssetsV2.enemy_ani_e4_fight); break;
            case DIE_RIGHT: drawActionDie(batch, AssetsV2.enemy_ani_e4_die); break;
            case LUI_RIGHT: drawAction(batch, AssetsV2.enemy_ani_e4_lui); break;
            case SPRITE_DIE_RIGHT:  drawSpriteDie(batch, AssetsV2.spenemy_e4_die_right); break;
            case HURT_RIGHT:  drawActionHurt(batch, AssetsV2.enemy_ani_e4_hurt); break;
            case DIE_RIGHT_FINISH:
                drawActionDie(batch, AssetsV2.enemy_ani_e4_die_finish);break;
            default: drawAction(batch, AssetsV2.enemy_ani_e4_fight);
        }
    }

    public void drawTypeFourLeft(SpriteBatch batch){
        switch ( enemyTypeOneState ){
            case RUN_LEFT:  drawAction(batch, AssetsV2.enemy_ani_e4_walk2); break;
            case BREATH_LEFT:
                drawAction(batch, AssetsV2.enemy_ani_e4_breath2); break;
            case FIGHT_LEFT: drawAction(batch, AssetsV2.enemy_ani_e4_fight2); break;
            case DIE_LEFT: drawActionDie(batch, AssetsV2.enemy_ani_e4_die2); break;
            case LUI_LEFT: drawAction(batch, AssetsV2.enemy_ani_e4_lui2); break;
            case SPRITE_DIE_LEFT:  drawSpriteDie(batch, AssetsV2.spenemy_e4_die_left); break;
            case HURT_LEFT:  drawActionHurt(batch, AssetsV2.enemy_ani_e4_hurt2); break;
            case DIE_LEFT_FINISH:
                drawActionDie(batch, AssetsV2.enemy_ani_e4_die2_finish);break;
            default: drawAction(batch, AssetsV2.enemy_ani_e4_fight2);
        }
    }

    public void drawTypeFiveRight(SpriteBatch batch){
        switch ( enemyTypeOneState ){
            case RUN_RIGHT:  drawAction(batch, AssetsV2.enemy_ani_e5_walk); break;
            case BREATH_RIGHT: drawAction(batch, AssetsV2.enemy_ani_e5_breath); break;
            case FIGHT_RIGHT: drawAction(batch, AssetsV2.enemy_ani_e5_fight); break;
            case DIE_RIGHT: drawActionDie(batch, AssetsV2.enemy_ani_e5_die); break;
            case LUI_RIGHT: drawAction(batch, AssetsV2.enemy_ani_e5_lui); break;
            case SPRITE_DIE_RIGHT: drawSpriteDie(batch, AssetsV2.spenemy_e5_die_right); break;
            case HURT_RIGHT: drawActionHurt(batch, AssetsV2.enemy_ani_e5_hurt); break;
            case DIE_RIGHT_FINISH:
                drawActionDie(batch, AssetsV2.enemy_ani_e5_die_finish);break;
            default: drawAction(batch, AssetsV2.enemy_ani_e5_fight);
        }
    }

    public void drawTypeFiveLeft(SpriteBatch batch){
        switch ( enemyTypeOneState ){
            case RUN_LEFT:  drawAction(batch, AssetsV2.enemy_ani_e5_walk2); break;
            case BREATH_LEFT:
                drawAction(batch, AssetsV2.enemy_ani_e5_breath2); break;
            case FIGHT_LEFT: drawAction(batch, AssetsV2.enemy_ani_e5_fight2); break;
            case DIE_LEFT: drawActionDie(batch, AssetsV2.enemy_ani_e5_die2); break;
            case LUI_LEFT: drawAction(batch, AssetsV2.enemy_ani_e5_lui2); break;
            case SPRITE_DIE_LEFT: drawSpriteDie(batch, AssetsV2.spenemy_e5_die_left); break;
            case HURT_LEFT: drawActionHurt(batch, AssetsV2.enemy_ani_e5_hurt2); break;
            case DIE_LEFT_FINISH:
                drawActionDie(batch, AssetsV2.enemy_ani_e5_die2_finish);break;
            default: drawAction(batch, AssetsV2.enemy_ani_e5_fight2);
        }
    }

    public void drawTypeSixRight(SpriteBatch batch){
        switch ( enemyTypeOneState ){
            case RUN_RIGHT:  drawAction(batch, AssetsV2.enemy_ani_e6_walk);  break;
            case BREATH_RIGHT: drawAction(batch, AssetsV2.enemy_ani_e6_breath); break;
            case FIGHT_RIGHT: drawAction(batch, AssetsV2.enemy_ani_e6_fight); break;
            case DIE_RIGHT: drawActionDie(batch, AssetsV2.enemy_ani_e6_die); break;
            case LUI_RIGHT:  drawAction(batch, AssetsV2.enemy_ani_e6_lui); break;
            case SPRITE_DIE_RIGHT:  drawSpriteDie(batch, AssetsV2.spenemy_e6_die_right); break;
            case HURT_RIGHT: drawActionHurt(batch, AssetsV2.enemy_ani_e6_hurt); break;
            case DIE_RIGHT_FINISH:
                drawActionDie(batch, AssetsV2.enemy_ani_e6_die_finish);break;
            default: drawAction(batch, AssetsV2.enemy_ani_e6_fight);
        }
    }

    public void drawTypeSixLeft(SpriteBatch batch){
        switch ( enemyTypeOneState ){
            case RUN_LEFT: drawAction(batch, AssetsV2.enemy_ani_e6_walk2); break;
            case BREATH_LEFT: drawAction(batch, AssetsV2.enemy_ani_e6_breath2); break;
            case FIGHT_LEFT: drawAction(batch, AssetsV2.enemy_ani_e6_fight2); break;
            case DIE_LEFT: drawActionDie(batch, AssetsV2.enemy_ani_e6_die2); break;
            case LUI_LEFT: drawAction(batch, AssetsV2.enemy_ani_e6_lui2); break;
            case SPRITE_DIE_LEFT: drawSpriteDie(batch, AssetsV2.spenemy_e6_die_left); break;
            case HURT_LEFT: drawActionHurt(batch, AssetsV2.enemy_ani_e6_hurt2);break;
            case DIE_LEFT_FINISH:
                drawActionDie(batch, AssetsV2.enemy_ani_e6_die2_finish);break;
            default: drawAction(batch, AssetsV2.enemy_ani_e6_fight2);
        }
    }

    /**
     * Type 7 has no separate LUI animation: LUI_RIGHT reuses the walk animation, so a retreat
     * looks like walking.
     */
    public void drawTypeSevenRight(SpriteBatch batch){
        switch ( enemyTypeOneState ){
            case RUN_RIGHT: drawAction(batch, AssetsV2.enemy_ani_e7_walk); break;
            case BREATH_RIGHT: drawAction(batch, AssetsV2.enemy_ani_e7_breath); break;
            case FIGHT_RIGHT: drawAction(batch, AssetsV2.enemy_ani_e7_fight); break;
            case DIE_RIGHT: drawActionDie(batch, AssetsV2.enemy_ani_e7_die); break;
            case LUI_RIGHT: drawAction(batch, AssetsV2.enemy_ani_e7_walk); break;
            case SPRITE_DIE_RIGHT: drawSpriteDie(batch, AssetsV2.spenemy_e7_die_right);break;
            case HURT_RIGHT: drawActionHurt(batch, AssetsV2.enemy_ani_e7_hurt); break;
            case DIE_RIGHT_FINISH:
                drawActionDie(batch, AssetsV2.enemy_ani_e7_die_finish);break;
            default: drawAction(batch, AssetsV2.enemy_ani_e7_fight);
        }
    }

    /**
     * Left-facing type 7 likewise shows walk2 for LUI_LEFT.
     */
    public void drawTypeSevenLeft(SpriteBatch batch){
        switch ( enemyTypeOneState ){
            case RUN_LEFT: drawAction(batch, AssetsV2.enemy_ani_e7_walk2); break;
            case BREATH_LEFT: drawAction(batch, AssetsV2.enemy_ani_e7_breath2); break;
            case FIGHT_LEFT: drawAction(batch, AssetsV2.enemy_ani_e7_fight2); break;
            case DIE_LEFT: drawActionDie(batch, AssetsV2.enemy_ani_e7_die2); break;
            case LUI_LEFT: drawAction(batch, AssetsV2.enemy_ani_e7_walk2); break;
            case SPRITE_DIE_LEFT: drawSpriteDie(batch, AssetsV2.spenemy_e7_die_left); break;
            case HURT_LEFT: drawActionHurt(batch, AssetsV2.enemy_ani_e7_hurt2); break;
            case DIE_LEFT_FINISH:
                drawActionDie(batch, AssetsV2.enemy_ani_e7_die2_finish);break;
            default: drawAction(batch, AssetsV2.enemy_ani_e7_fight2);
        }
    }

    /**
     * Boss 1 adds FIGHT2 and CHOANG states. HURT shows the truot animation through plain
     * drawAction rather than drawActionHurt, and LUI reuses the walk. There is no DIE_LEFT_FINISH
     * case, so that state shows fight1 through the default. FIGHT2_LEFT is drawn through
     * drawBossFight2Left.
     */
    public void drawBossLeft(SpriteBatch batch){
        switch ( enemyTypeOneState ){
            case RUN_LEFT: drawAction(batch, AssetsV2.boss1_ani_walk_left); break;
            case BREATH_LEFT: drawAction(batch, AssetsV2.boss1_ani_breath_left); break;
            case FIGHT_LEFT: drawAction(batch, AssetsV2.boss1_ani_fight1_left); break;
            case DIE_LEFT: drawActionDie(batch, AssetsV2.boss1_ani_die_left); break;
            case LUI_LEFT: drawAction(batch, AssetsV2.boss1_ani_walk_left); break;
            case SPRITE_DIE_LEFT: drawSpriteDie(batch, AssetsV2.spboss1_die_left); break;
            case HURT_LEFT: drawAction(batch, AssetsV2.boss1_ani_truot_left); break;
            case FIGHT2_LEFT: drawBossFight2Left(batch, AssetsV2.boss1_ani_fight2_left); break;
            case CHOANG_LEFT: drawActionChoang(batch, AssetsV2.boss1_ani_choang_left); break;
            default: drawAction(batch, AssetsV2.boss1_ani_fight1_left);
        }
    }

    /**
     * Mirrors drawBossLeft, except that FIGHT2_RIGHT goes through drawAction rather than a
     * dedicated drawer.
     */
    public void drawBossRight(SpriteBatch batch){
        switch ( enemyTypeOneState ){
            case RUN_RIGHT: drawAction(batch, AssetsV2.boss1_ani_walk_right);break;
            case BREATH_RIGHT: drawAction(batch, AssetsV2.boss1_ani_breath_right); break;
            case FIGHT_RIGHT: drawAction(batch, AssetsV2.boss1_ani_fight1_right); break;
            case DIE_RIGHT: drawActionDie(batch, AssetsV2.boss1_ani_die_right); break;
            case LUI_RIGHT: drawAction(batch, AssetsV2.boss1_ani_walk_right); break;
            case SPRITE_DIE_RIGHT: drawSpriteDie(batch, AssetsV2.spboss1_die_right); break;
            case HURT_RIGHT: drawAction(batch, AssetsV2.boss1_ani_truot_right); break;
            case FIGHT2_RIGHT: drawAction(batch, AssetsV2.boss1_ani_fight2_right); break;
            case CHOANG_RIGHT: drawActionChoang(batch, AssetsV2.boss1_ani_choang_right); break;
            default: drawAction(batch, AssetsV2.boss1_ani_fight1_right);
        }
    }

    /**
     * There is no default branch here. States without a case, such as HURT, DIE_RIGHT_FINISH or a
     * left-facing state, draw no body, while drawBoss2 still draws the shadow. Drawing
     * FIGHT3_RIGHT is what raises isfight3, so the charge lock in update starts only after the
     * first FIGHT3 frame has been drawn.
     */
    public void drawBoss2Right(SpriteBatch batch){
        switch (enemyTypeOneState){
            case RUN_RIGHT:
                drawAction(batch, AssetsV2.boss2_ani_run_right);
                break;
            case BREATH_RIGHT:drawAction(batch, AssetsV2.boss2_ani_breath_right);
                break;
            case FIGHT_RIGHT: drawActionFightBoss2(batch, AssetsV2.boss2_ani_fight1_right);
                break;
            case DIE_RIGHT: drawActionDie(batch, AssetsV2.boss2_ani_die_right); break;
            case LUI_RIGHT: drawAction(batch, AssetsV2.boss2_ani_breath_right); break;
            case SPRITE_DIE_RIGHT: drawSpriteDie(batch, AssetsV2.spboss2_die_right); break;
            case FIGHT2_RIGHT:
                drawAction(batch, AssetsV2.boss2_ani_fight2_right);
                break;
            case FIGHT3_RIGHT:
                isfight3 = true;
                drawAction(batch, AssetsV2.boss2_ani_move_fight_right);
                break;
        }
    }

    /**
     * Left counterpart of drawBoss2Right: FIGHT2_LEFT goes through drawFight2Boss2, FIGHT_LEFT
     * through drawActionFightBoss2, and FIGHT3_LEFT also raises isfight3.
     */
    public void drawBoss2Left(SpriteBatch batch){
        switch (enemyTypeOneState){
            case RUN_LEFT:  drawAction(batch, AssetsV2.boss2_ani_run_left); break;
            case BREATH_LEFT: drawAction(batch, AssetsV2.boss2_ani_breath_left);break;
            case FIGHT_LEFT: drawActionFightBoss2(batch, AssetsV2.boss2_ani_fight1_left);
                break;
            case DIE_LEFT: drawActionDie(batch, AssetsV2.boss2_ani_die_left); break;
            case LUI_LEFT: drawAction(batch, AssetsV2.boss2_ani_breath_left); break;
            case SPRITE_DIE_LEFT: drawSpriteDie(batch, AssetsV2.spboss2_die_left); break;
            case FIGHT2_LEFT:
                drawFight2Boss2(batch, AssetsV2.boss2_ani_fight2_left);
                break;
            case FIGHT3_LEFT:
                isfight3 = true;
                drawAction(batch, AssetsV2.boss2_ani_move_fight_left);
                break;
        }
    }

    /**
     * Adds speed to bound.x itself rather than calling run(). It checks directionEnemy, not the
     * state, to choose the exit edge. Example: facing LEFT at x = -590 with speed -15 gives -605 <
     * -600, clearing isfight3. The state stays FIGHT3 until updateLeftBoss2 replaces it.
     */
    public void runBoss2(){
        bound.x += speed;
        // the charge ends once the boss has crossed off screen
        switch (directionEnemy){
            case LEFT:
                if(bound.x < -600f){
                    isfight3 = false;
                }
                break;
            case RIGHT:
                if(bound.x > 1200f){
                    isfight3 = false;
                }
                break;
            default:break;
        }
    }

    /**
     * Each call removes 50 and clears the inherited isReduceBlood flag. Example: type 3 starts at
     * 200 and reaches 0 after four calls. Nothing here checks for zero or changes the state.
     */
    public void subBlood(){
        blood-=50;
        isReduceBlood = false;
    }

    /**
     * Removes 400, so a type 8 or 9 starting at 3000 is at 200 after seven calls and at -200 after
     * eight.
     */
    public void subBloodBossBySkill(){
        blood-=400;
        isReduceBlood = false;
    }

    /**
     * Removes 200, so one call takes a type 1 or 2 enemy from 100 straight to -100.
     */
    public void subBloodBySuperPunch(){ blood-=200; isReduceBlood = false;  }

    /**
     * Every shadow uses the same texture, placed relative to getX() and getY(): 60 px across when
     * facing right, 120 when facing left, and +50 in y for regular enemies.
     */
    public void drawShadowRight(SpriteBatch batch){
        batch.draw( AssetsV2.txbrucelee_shadow, getX() + 60, getY() + 50 );
    }

    public void drawShadowLeft(SpriteBatch batch){
        batch.draw( AssetsV2.txbrucelee_shadow, getX() + 120, getY() + 50 );
    }

    /**
     * Boss shadows use the same x offsets as regular shadows but only +30 in y.
     */
    public void drawShadowBossRight(SpriteBatch batch){
        batch.draw( AssetsV2.txbrucelee_shadow, getX() + 60, getY() + 30 );
    }

    public void drawShadowBossLeft(SpriteBatch batch){
        batch.draw( AssetsV2.txbrucelee_shadow, getX() + 120, getY() + 30 );
    }

    /**
     * Returns the facing that update last set. After a turn this can disagree with the side of the
     * current state until the AI picks a new state.
     */
    public DirectionStateV2 getDirection(){
        return directionEnemy;
    }

    /**
     * The parameter type shadows the field, so BloodActorV2 receives the value passed in, not this
     * enemy's type. Each call builds a new actor and drops the previous reference.
     */
    public void createActor(int x,int y,int type){
        bloodActor = new BloodActorV2(x,y,type);
    }

    /**
     * True only in DIE_LEFT and DIE_RIGHT; the DIE_*_FINISH and SPRITE_DIE_* states return false.
     */
    public boolean isdie(){
        return enemyTypeOneState == EnemyTypeOneStateV2.DIE_LEFT || enemyTypeOneState == EnemyTypeOneStateV2.DIE_RIGHT;
    }

}
