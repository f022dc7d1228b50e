/*
 * Runs one battle level of a side-scrolling fighting game on libGDX, and leaves the enemies and
 * backgrounds to subclasses. The constructor builds the control buttons, the HUD actors and four
 * overlay tables that sit above the view. setupObject then attaches the listeners and puts
 * everything on the stage. Each draw call paints the world and advances the fighter only while
 * gameState is PLAYING. It picks an animation from directionState and bruceLeeState, polls the
 * held run buttons, and switches screens once a quit, again or continue flag is set and the assets
 * have loaded. Listeners, animation callbacks and collision methods share bruceLeeState,
 * stateTimeBruceLee and the number_action combo counter.
 */
package com.miterix.lytieulong.shadow.battle.screen;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.TimeUtils;
import com.miterix.lytieulong.shadow.battle.AssetsV2;
import com.miterix.lytieulong.shadow.battle.BruceLeeV2;
import com.miterix.lytieulong.shadow.battle.actor.BloodActorV2;
import com.miterix.lytieulong.shadow.battle.actor.BuyItemNowActorV2;
import com.miterix.lytieulong.shadow.battle.actor.LoseScreenActorV2;
import com.miterix.lytieulong.shadow.battle.actor.NumberActionActorV2;
import com.miterix.lytieulong.shadow.battle.actor.NumberItemBloodBigV2;
import com.miterix.lytieulong.shadow.battle.actor.NumberItemBloodSmallV2;
import com.miterix.lytieulong.shadow.battle.actor.NumberItemSkillV2;
import com.miterix.lytieulong.shadow.battle.actor.PauseScreenActorV2;
import com.miterix.lytieulong.shadow.battle.actor.ScoreActorV2;
import com.miterix.lytieulong.shadow.battle.actor.SkillActorV2;
import com.miterix.lytieulong.shadow.battle.actor.WinScreenActorV2;
import com.miterix.lytieulong.shadow.battle.enumstate.BruceLeeStateV2;
import com.miterix.lytieulong.shadow.battle.enumstate.DirectionStateV2;
import com.miterix.lytieulong.shadow.battle.enumstate.EnemyTypeOneStateV2;
import com.miterix.lytieulong.shadow.battle.enumstate.GameStateV2;
import com.miterix.lytieulong.shadow.battle.person.BruceLeeVV2;
import com.miterix.lytieulong.shadow.battle.person.EnemyTypeOneV2;
import com.miterix.lytieulong.shadow.battle.person.PersonV2;

/**
 * Subclasses provide drawEnemy, drawWorldBehind and drawWorldFront. The collision, damage and
 * spawn methods below are public, and nothing inside this class calls them. Of the InputProcessor
 * methods, only keyDown does anything. Every handler returns false, so an event still reaches any
 * processor added to the multiplexer after this one. The ApplicationListener create and render
 * methods are empty; frame work happens in draw.
 */
public abstract class GameScreen extends ParentScreen implements ApplicationListener, InputProcessor{

    /**
     * Static, so it is shared with any other code that reads GameScreen.gameState. The constructor
     * sets PLAYING. The pause button, the back key, the buy dialog and the lifecycle pause hooks
     * set PAUSING. The continue, buy and cancel buttons set PLAYING again. In draw only
     * updateBruceLee is skipped while paused, so the fighter's timers stop and his animation holds
     * its frame.
     */
    public static GameStateV2 gameState;
    /**
     * The central state of the fighter. It chooses the animation drawn, which inputs the
     * isDoSomeThing predicates accept, which hit window the collision methods test and which
     * knockback updateBruceLee applies. Each value belongs to one facing, such as READY_RIGHT or
     * READY_LEFT, and should match directionState, or drawBruceLee draws nothing that frame.
     */
    public BruceLeeStateV2 bruceLeeState = BruceLeeStateV2.READY_RIGHT;
    /**
     * Set only by the held run buttons in draw. It selects drawBruceLeeLeft or drawBruceLeeRight,
     * and every attack listener reads it to choose the LEFT or RIGHT variant of its state.
     */
    public DirectionStateV2 directionState = DirectionStateV2.RIGHT;

    /**
     * Regular enemies; spawnEnemy appends to it. setReduceBlood walks it on every attack tap.
     */
    public Array<EnemyTypeOneV2> arrEnemy;
    /**
     * Bosses. setReduceBlood re-arms their damage flag only when levelgame is above 3.
     */
    public Array<EnemyTypeOneV2> arrBoss;

    /**
     * Static and replaced by each new GameScreen. It starts with the bounds rectangle (200, 70,
     * 300, 300). Its bound.x is the reference point for every range check in the collision
     * methods.
     */
    public static BruceLeeVV2 bruceLee;
    /**
     * Set true each frame a run button is held and the fighter moves. The run buttons' touchUp
     * clears it.
     */
    public static boolean BruceLee_is_run;
    /**
     * Jump flag. draw sets it when hit and a run button are held together, and updateBruceLee
     * moves the fighter along the jump each frame until he lands.
     */
    public static boolean BruceLee_is_santo;
    /**
     * Combo counter, kept between 0 and 2. From ready, the first hit tap starts a punch and raises
     * it to 1. A second tap during the punch raises it to 2. When the punch animation ends, a
     * value of 2 chains into a kick and 1 returns to ready with 0. The kick's end and any enemy
     * blow also reset it to 0.
     */
    public static int number_action = 0;
    /**
     * skillX and skillY are the anchor for the skill effect sprites. They are set when the skill
     * starts: 25 left of the fighter when facing left, at his x when facing right, and 25 above
     * his y in both cases.
     */
    public float skillX;
    public float skillY;
    /**
     * Static level number; it decides between the continue and play-again buttons on the win
     * screen, and whether bosses are re-armed in setReduceBlood. The continue button raises it,
     * capped at 5.
     */
    public static int levelgame;

    public int countBoss;
    /**
     * Raised by one in each spawnEnemy call; countBoss is not changed in this class.
     */
    public int countEnemy;
    /**
     * isagain, iscontinue, isquit, isquitlose and isquitwin are screen-exit requests. Button
     * listeners set them, and draw polls them every frame until the next screen's assets have
     * loaded. iswin is read by the send-score button to avoid paying the win reward twice. ispause
     * is not read here.
     */
    public boolean isagain;
    public boolean iscontinue;
    public boolean isquit;
    public boolean isquitlose;
    public boolean isquitwin;
    public boolean iswin;
    public boolean ispause = false;

    // skill effect positions
    public float round_red_x;
    public float round_red_y;
    public float round_white_left_x;
    public float round_white_left_y;
    public float round_white_right_x;
    public float round_white_right_y;
    public float round_white_x;
    public float round_white_y;
    /**
     * Scale of the skill effect sprites. It is reset to 0.5 when the skill starts, and
     * drawEffectSkill adds 0.05 per frame up to 1.8, which takes about 26 frames: (1.8 - 0.5) /
     * 0.05.
     */
    public float scale_effect = 0.5f;

    /**
     * Separate animation clocks. stateTimeAddBlood advances only inside drawAddBlood.
     * stateTimeEffect advances in updateBruceLee and drives the looping blood splash.
     * stateTimeProtected is shared by both protect effects.
     */
    public float stateTimeAddBlood;
    /**
     * Not reset in this class, so the looping splash animation resumes at whatever phase the clock
     * has reached.
     */
    public float stateTimeEffect;
    public float stateTimeProtected;
    /**
     * Set by the two health item buttons. drawAddBlood clears it when its animation ends.
     */
    public boolean isAddBlood = false;

    public long timeToSpawnBoss;
    /**
     * Set to TimeUtils.millis() in spawnEnemy, in milliseconds, for spacing later spawns.
     */
    public long timeToSpawnEnemy;

    /**
     * Static so code outside this instance can attach it. It casts the skill from the ready state;
     * skillActorListener2 opens the purchase of a skill item instead.
     */
    public static ClickListener skillActorListener;
    public static ClickListener skillActorListener2;

    /**
     * The overlay tables and most buttons are static, so each new GameScreen replaces the ones an
     * earlier instance built.
     */
    public static Table tablePause;
    public static Button bt_right;
    public static Button bt_left;
    public static Button bt_hit;
    public static Button bt_pause;
    public static Button bt_protect;
    public static Button bt_super_punch;
    public static Button bt_item_big;
    public static Button bt_item_small;

    public static Table winTable;
    public static Table loseTable;
    //table pause
    public static Button btcontinue;
    public static Button btquit;
    public static Button btshop;
    public Button btexitwin;
    public Button btexitlose;
    public Button btsendscorewin;
    public Button btsendscorelose;
    public Button btplayagain;
    public Button btplayagainwin;
    public Button btplaycontinue;

    /**
     * Text of the reward message. It is set just before each showToastCongXu call, for example
     * "Congratulation. You received 12 coin" for a score of 1234, since 1234 / 100 is 12 in
     * integer division.
     */
    public static String STR = "";

    public Button btbuynow;
    public Button btcancelnow;
    /**
     * Item chosen in the buy dialog: 1 is the big health item at 399 coins, 2 the small one at
     * 199, and 3 the skill item at 999. showDialogBuyItemNow writes it, and btbuynow reads it. It
     * is static, so all instances share it.
     */
    public static int typeItem;
    /**
     * buyItemTable holds the buy dialog, parked at y 500 like the other overlays.
     */
    public Table buyItemTable;
    public BuyItemNowActorV2 buyItemActor;

    // A new action for each slide: a pooled action goes back to its pool once it has finished.
    public MoveToAction actionMoveIn() {
        return Actions.moveTo(0,0, 0.5f, Interpolation.swingOut);
    }
    /**
     * Returns a new action on each call, like actionMoveIn, and sends an overlay back to its
     * parked height of 500.
     */
    public MoveToAction actionMoveOut() {
        return Actions.moveTo(0,500, 0.5f,Interpolation.swingOut);
    }
    /**
     * HUD actors, built in the constructor and added to the stage in setupObject. skillActor.isUse
     * is also read by the boss collision code and cleared when the skill animation ends.
     */
    public BloodActorV2 bloodActor;
    public NumberActionActorV2 numberaction;
    public SkillActorV2 skillActor;
    public NumberItemSkillV2 numberItemSkillActor;
    public NumberItemBloodBigV2 numberItemBloodBigActor;
    public NumberItemBloodSmallV2 numberItemBloodSmallActor;
    public ScoreActorV2 scoreActor;
    public PauseScreenActorV2 pauseActor;
    public LoseScreenActorV2 loseActor;
    public WinScreenActorV2 winActor;

    /**
     * Sets up a fresh battle. It releases the shop and loading screen assets, so draw reloads the
     * shop or select assets before it leaves this screen. It clears the enemy lists and the combo
     * counter, sets PLAYING and creates a new fighter. Listeners are created here only for the two
     * skill click listeners; the rest are attached in setupObject, which must run before the
     * controls respond.
     */
    public GameScreen(Game game) {
        super(game);
        BruceLeeV2.payment.ReQuestAds();
        AssetsV2.disposeShopScreen();
        AssetsV2.disposeLoadingScreen();
        arrEnemy = new Array<EnemyTypeOneV2>();
        arrBoss = new Array<EnemyTypeOneV2>();
        number_action = 0;

        gameState = GameStateV2.PLAYING;
        bruceLee = new BruceLeeVV2(new Rectangle(200, 70, 300, 300),10);

        // These flags let the one-shot sounds for the fighter's death and the end jingles play.
        // Setting them true lets each play again in this level.
        AssetsV2.isMusicBruceDie = true;
        AssetsV2.isMusicEndLose = true;
        AssetsV2.isMusicEndWin = true;
        //Button here
        bt_right = new Button(
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtright1)),
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtright2))
        );
        bt_right.setBounds(150, 50, 77, 77);

        bt_left = new Button(
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtleft1)),
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtleft2))
        );
        bt_left.setBounds(50, 50, 77, 77);
        bt_hit = new Button(
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbthit1)),
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbthit2))
        );
        bt_hit.setBounds(500, 50, 77, 77);

        bt_super_punch = new Button(
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtskill1)),
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtskill2))
        );
        bt_super_punch.setBounds(600, 50, 77, 77);

        bt_protect = new Button(
                new TextureRegionDrawable(new TextureRegion(AssetsV2.atxbt_btprotected1)),
                new TextureRegionDrawable(new TextureRegion(AssetsV2.atxbt_btprotected2))
        );
        bt_protect.setBounds(680, 100, 77, 77);

        bt_pause = new Button(
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtpause1)),
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtpause2))
        );
        bt_pause.setBounds(730, 410, 49, 49);

        // Both item buttons use the same texture for up and down, so pressing them shows no
        // change.
        bt_item_big = new Button(
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txitembloodbig)),
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txitembloodbig))
        );
        bt_item_big.setBounds(550, 410, 42, 49);

        bt_item_small = new Button(
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txitembloodsmall)),
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txitembloodsmall))
        );
        bt_item_small.setBounds(620, 410, 37, 43);

        //button pause menu
        btcontinue = new Button(
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtcontinue1)),
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtcontinue2))
        );
        btcontinue.setPosition(220, 280);
        btquit = new Button(
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtquit1)),
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtquit2))
        );
        btquit.setPosition(230, 120);

        btshop = new Button(
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtshop1)),
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtshop2))
        );
        btshop.setPosition(220, 200);

        // Exit, send-score and play buttons share positions between the win and lose screens,
        // because each set sits in its own table and only one table slides in.
        btexitwin = new Button(
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtexit1)),
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtexit2))
        );
        btexitwin.setBounds(500, 75, 125, 54);

        btexitlose = new Button(
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtexit1)),
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtexit2))
        );
        btexitlose.setBounds(500, 75, 125, 54);

        btsendscorewin = new Button(
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtsendscore1)),
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtsendscore2))
        );
        btsendscorewin.setBounds(170, 75, 155, 54);

        btsendscorelose = new Button(
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtsendscore1)),
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtsendscore2))
        );
        btsendscorelose.setBounds(170, 75, 155, 54);

        btplayagain = new Button(
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtplayagain1)),
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtplayagain2))
        );
        btplayagain.setBounds(336, 75, 155, 54);

        btplayagainwin = new Button(
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtplayagain1)),
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtplayagain2))
        );
        btplayagainwin.setBounds(336, 75, 155, 54);

        btplaycontinue = new Button(
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtplaycontinue1)),
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbtplaycontinue2))
        );
        btplaycontinue.setBounds(336, 75, 155, 54);


        btbuynow = new Button(
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbt_buy_item1)),
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbt_buy_item2))
        );
        btbuynow.setPosition(200, 190);

        btcancelnow = new Button(
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbt_cancel_buy_item1)),
                new TextureRegionDrawable(new TextureRegion(AssetsV2.txbt_cancel_buy_item2))
        );
        btcancelnow.setPosition(200, 110);
        buyItemTable = new Table();
        buyItemActor = new BuyItemNowActorV2();

        bloodActor = new BloodActorV2(40, 425, 1);
        numberaction = new NumberActionActorV2();
        skillActor = new SkillActorV2(10, 410);
        numberItemSkillActor = new NumberItemSkillV2();
        numberItemBloodBigActor = new NumberItemBloodBigV2();
        numberItemBloodSmallActor = new NumberItemBloodSmallV2();
        scoreActor = new ScoreActorV2(340, 475);

        // Casts the skill. setReduceBlood runs first, on every touch, so each enemy can take
        // damage from this attack. The rest runs only from a ready state. It arms the skill
        // sounds, zeroes stateTimeBruceLee so the animation starts at frame 0, and places the
        // effects. Example: facing right at x 300 puts the red circle at x 300, the top white
        // circle at 270, the left one at 200 and the right one at 550. It then uses up one skill
        // item and sets skillActor.isUse, which shields the fighter from the boss's FIGHT3 attacks
        // until the skill ends.
        skillActorListener = new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setReduceBlood();
                if(!isDoSomeThing()){
                    AssetsV2.playMusic(AssetsV2.m_skill);
                    AssetsV2.isMusicEnemyDieBySkill = true;
                    AssetsV2.isMusicSkillHit = true;
                    AssetsV2.isMusicOn = true;
                    stateTimeBruceLee = 0;
                    scale_effect = 0.5f;
                    switch (directionState){
                        case LEFT:
                            bruceLeeState = BruceLeeStateV2.SKILL_LEFT;
                            skillX = bruceLee.getX() - 25;
                            skillY = bruceLee.getY() + 25;
                            break;
                        case RIGHT:
                            bruceLeeState = BruceLeeStateV2.SKILL_RIGHT;
                            skillX = bruceLee.getX();
                            skillY = bruceLee.getY() + 25;
                            break;
                        default:
                            bruceLeeState = BruceLeeStateV2.SKILL_RIGHT;
                            skillX = bruceLee.getX();
                            skillY = bruceLee.getY() + 25;
                            break;
                    }
                    round_red_x = skillX;
                    round_red_y = skillY;
                    round_white_x = skillX - 30;
                    round_white_y = skillY + 50;

                    round_white_left_x = skillX - 100;
                    round_white_left_y = skillY;

                    round_white_right_x = skillX + 250;
                    round_white_right_y = skillY;

                    AssetsV2.numberItemSkill-- ;
                    skillActor.isUse = true;
                }
                // ClickListener's touchDown returns true, which keeps this listener receiving the
                // touchUp and clicked events for the same touch.
                return super.touchDown(event, x, y, pointer, button);
            }
        };
        // Buying a skill item needs at least 999 coins. Otherwise a toast explains why nothing
        // opens.
        skillActorListener2 = new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                //buy skill item
                if(AssetsV2.coin >= 999){
                    showDialogBuyItemNow(3);
                }else{
                    BruceLeeV2.payment.onToast("You have not enough money to buy this item",0);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        };

        // pause table
        tablePause = new Table();
        pauseActor = new PauseScreenActorV2();
            tablePause.addActor(pauseActor);
            tablePause.addActor(btcontinue);
            tablePause.addActor(btshop);
            tablePause.addActor(btquit);
            // Every overlay table starts at y 500, above the 480-high area. actionMoveIn() and
            // actionMoveOut() slide them to 0 and back to 500 in 0.5 s.
            tablePause.setPosition(0 , 500);
            tablePause.setSize(800,480);

        // lose table
        loseTable = new Table();
        loseActor = new LoseScreenActorV2();
            loseTable.addActor(loseActor);
            loseTable.addActor(btplayagain);
            loseTable.addActor(btsendscorelose);
            loseTable.addActor(btexitlose);
            loseTable.setPosition(0 , 500);

        // win table
        winActor = new WinScreenActorV2();
        winTable = new Table();
            winTable.addActor(winActor);
            winTable.addActor(btsendscorewin);
            winTable.addActor(btexitwin);
            winTable.setPosition(0 , 500);

        buyItemTable.addActor(buyItemActor);
        buyItemTable.addActor(btbuynow);
        buyItemTable.addActor(btcancelnow);
        buyItemTable.setPosition(0,500);
        buyItemTable.setSize(800,480);

        // Starts the level's default track. The quit button and the death handlers stop it along
        // with the boss track.
        AssetsV2.playMusic(AssetsV2.m_game_default);
    }


    @Override
    public void show() {

        super.show();

    }

    @Override
    public void setupObject() {
        // Decided once, from levelgame, which the GameScreenN constructor has set by now. Below
        // level 5 the win screen offers continue; at 5 it offers play again.
        if(levelgame < 5){
            winTable.addActor(btplaycontinue);
        }else{
            winTable.addActor(btplayagainwin);
        }
        // Releasing the right button stops a run. The state returns to ready only if the fighter
        // is standing or running, so an attack or hurt animation in progress is left alone. The
        // run flag is cleared in every case.
        bt_right.addListener(new ClickListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                if(!isDoSomeThingExceptRun()){
                    bruceLeeState = BruceLeeStateV2.READY_RIGHT;
                }
                BruceLee_is_run = false;
            }
        });
        bt_left.addListener(new ClickListener(){
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                super.touchUp(event, x, y, pointer, button);
                if(!isDoSomeThingExceptRun()){
                    bruceLeeState = BruceLeeStateV2.READY_LEFT;
                }
                BruceLee_is_run = false;
            }
        });

        // setReduceBlood re-arms the damage flags of the enemies, and the two hit-sound flags are
        // armed on every tap. Trace: first tap while ready starts PUNCH1 and makes number_action
        // 1. A second tap during the punch skips the restart and makes it 2. Later taps leave it
        // at 2.
        bt_hit.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setReduceBlood();
                AssetsV2.isMusicPunchHit = true;
                AssetsV2.isMusicKichHit = true;
                        // Taps are accepted while ready, punching or kicking. Those states are not
                        // listed in isDoSomeThingExceptSeriesAction, so a tap during a punch queues
                        // the kick.
                        if(!isDoSomeThingExceptSeriesAction()){
                            if(number_action < 1){
                                stateTimeBruceLee = 0;

                                switch (directionState){
                                    case LEFT:
                                        bruceLeeState = BruceLeeStateV2.PUNCH1_LEFT;
                                        AssetsV2.playMusic(AssetsV2.m_bruce_fight1);
                                        break;
                                    case RIGHT:
                                        bruceLeeState = BruceLeeStateV2.PUNCH1_RIGHT;
                                        AssetsV2.playMusic(AssetsV2.m_bruce_fight1);
                                        break;
                                    default:
                                        bruceLeeState = BruceLeeStateV2.PUNCH1_RIGHT;
                                        break;
                                }
                            }
                            // Taps past the second are absorbed, so holding the combo at 2 queues
                            // exactly one kick.
                            if(number_action < 2){
                                number_action++;
                            }
                        }
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        // Super punch starts only from ready; it zeroes stateTimeBruceLee so its hit frame, index
        // 4, comes at a fixed delay.
        bt_super_punch.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                setReduceBlood();
                if(!isDoSomeThing()){
                    stateTimeBruceLee = 0;
                    switch (directionState){
                        case LEFT:
                            bruceLeeState = BruceLeeStateV2.SUPER_PUNCH_LEFT;
                            break;
                        case RIGHT:
                            bruceLeeState = BruceLeeStateV2.SUPER_PUNCH_RIGHT;
                            break;
                        default:
                            bruceLeeState = BruceLeeStateV2.SUPER_PUNCH_RIGHT;
                            break;
                    }
                    AssetsV2.isMusicPunchHit = true;
                    AssetsV2.playMusic(AssetsV2.m_bruce_voice);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        // Block starts only from ready. While PROTECT_* is active, both isFightOrProtectByEnemy
        // predicates report the fighter as shielded, so enemy blows land without damage.
        bt_protect.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if(!isDoSomeThing()){
                    stateTimeBruceLee = 0;
                    switch (directionState){
                        case LEFT:
                            bruceLeeState = BruceLeeStateV2.PROTECT_LEFT;

                            break;
                        case RIGHT:
                            bruceLeeState = BruceLeeStateV2.PROTECT_RIGHT;
                            break;
                        default:
                            bruceLeeState = BruceLeeStateV2.SKILL_RIGHT;
                            break;
                    }

                    AssetsV2.playMusic(AssetsV2.m_bruce_protected);
                }
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // touchDown only plays the click. The pause itself waits for clicked, which ClickListener
        // fires when the touch is released over the button.
        bt_pause.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                AssetsV2.playMusic(AssetsV2.m_click);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                tablePause.addAction(actionMoveIn());
                gameState = GameStateV2.PAUSING;
            }
        });
        // Resuming restores PLAYING before sliding the pause table away, so the fighter moves
        // again while the table is still animating out.
        btcontinue.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                AssetsV2.playMusic(AssetsV2.m_click);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void clicked(InputEvent event, float x, float y) {
                gameState = GameStateV2.PLAYING;
                tablePause.addAction(actionMoveOut());
                super.clicked(event, x, y);
            }
        });
        // Stops both music tracks and raises isquit. draw then loads the select-screen assets over
        // the following frames and switches screens when they are ready.
        btquit.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                AssetsV2.playMusic(AssetsV2.m_click);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                BruceLeeV2.payment.ShowAds();
                if(AssetsV2.m_game_default.isPlaying()){
                    AssetsV2.m_game_default.stop();
                }
                if(AssetsV2.m_game_boss1.isPlaying()){
                    AssetsV2.m_game_boss1.stop();
                }
                isquit = true;
            }
        });
        btshop.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                AssetsV2.playMusic(AssetsV2.m_click);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                BruceLeeV2.payment.onSetting();
            }
        });

        // Raising isquitwin has draw load the select screen. The win table slides out while those
        // assets load.
        btexitwin.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                AssetsV2.playMusic(AssetsV2.m_click);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                BruceLeeV2.payment.ShowAds();
                isquitwin = true;
                winTable.addAction(actionMoveOut());

            }
        });

        btexitlose.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                AssetsV2.playMusic(AssetsV2.m_click);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                BruceLeeV2.payment.ShowAds();
                isquitlose = true;
                loseTable.addAction(actionMoveOut());

            }
        });

        // Raising isagain has draw load the shop screen and open it with the current level and
        // continue set to false.
        btplayagain.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                AssetsV2.playMusic(AssetsV2.m_click);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                BruceLeeV2.payment.ShowAds();
                isagain = true;
                loseTable.addAction(actionMoveOut());

            }
        });
        // Unlike the lose-side button, this one does not slide the win table away; the screen
        // change driven by isagain replaces it.
        btplayagainwin.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                AssetsV2.playMusic(AssetsV2.m_click);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                BruceLeeV2.payment.ShowAds();
                isagain = true;

            }
        });

        btsendscorewin.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                AssetsV2.playMusic(AssetsV2.m_click);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                // The reward is score / 100 coins, so 980 gives 9. The win block has paid and saved
                // it once and set iswin, so a tap only shows the toast and sends the score.
                STR = "Congratulation. You received " + BruceLeeVV2.score/100 + " coin";

                if(!iswin){
                    AssetsV2.coin += BruceLeeVV2.score/100;
                    BruceLeeV2.payment.SaveInt("coin", AssetsV2.coin);
                }
                BruceLeeV2.payment.showToastCongXu();
                BruceLeeV2.payment.sendScore(BruceLeeVV2.score);
            }
        });

        // The lose screen's send-score button only runs ClickListener's own handling; the reward
        // for a loss is paid by drawDie or drawDie2.
        btsendscorelose.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                AssetsV2.playMusic(AssetsV2.m_click);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);

            }
        });

        // Raises the level, at most to 5, and asks draw to open the shop with continue set to
        // true. setupObject adds this button only while levelgame is below 5, so from the win
        // screen the level goes up by exactly one.
        btplaycontinue.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                AssetsV2.playMusic(AssetsV2.m_click);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if(levelgame < 5){
                    levelgame = levelgame + 1;
                }
                iscontinue = true;
                winTable.addAction(actionMoveOut());
                BruceLeeV2.payment.ShowAds();

            }
        });

        // Uses a big health item only if one is owned, health is below 1000 and the fighter is not
        // dying; health then becomes exactly 1000. In any other case, including full health with
        // items in stock, it offers to buy one if the player has 399 coins or more.
        bt_item_big.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                if(AssetsV2.numberItemBloodBig > 0 && bruceLee.blood < 1000 && !isbruceleedie()){
                    AssetsV2.playMusic(AssetsV2.m_bruce_addblood);
                    bruceLee.blood = 1000;
                    AssetsV2.numberItemBloodBig-- ;
                    isAddBlood = true;
                }
                else{
                    if(AssetsV2.coin >= 399){
                        showDialogBuyItemNow(1);
                    }else{
                        BruceLeeV2.payment.onToast("Play game to get more coin!",0);
                    }
                }
            }
        });
        // Small health item: at or below 500 it adds 500, and above 500 it caps at 1000. For
        // example 300 becomes 800 and 700 becomes 1000. The fallback is the same as for the big
        // item, with a price of 199.
        bt_item_small.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if(AssetsV2.numberItemBloodSmall > 0 && bruceLee.blood < 1000 && !isbruceleedie()){
                    if(bruceLee.blood <= 500){
                        bruceLee.blood += 500;
                    }else{
                        bruceLee.blood = 1000;
                    }
                    AssetsV2.numberItemBloodSmall-- ;
                    isAddBlood = true;
                    AssetsV2.playMusic(AssetsV2.m_bruce_addblood);
                }
                else{
                    if(AssetsV2.coin >= 199){
                        showDialogBuyItemNow(2);
                    }else{
                        BruceLeeV2.payment.onToast("Play game to get more coin!",0);
                    }
                }
                super.clicked(event, x, y);
            }
        });
        // These extra touchDown listeners only forward to ClickListener, so they add no behavior
        // of their own.
        bt_left.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return super.touchDown(event, x, y, pointer, button);
            }
        });
        bt_right.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return super.touchDown(event, x, y, pointer, button);
            }
        });

        // Completes the purchase chosen by typeItem: it adds one item, subtracts its price and
        // saves the coin total. The coin check happened when the dialog opened, not here. An
        // unknown typeItem changes nothing, but the dialog still closes and play resumes.
        btbuynow.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                AssetsV2.playMusic(AssetsV2.m_click);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                switch (typeItem){
                    case 1:
                        //buy item big blood
                        AssetsV2.numberItemBloodBig++;
                        AssetsV2.coin -= 399;
                        BruceLeeV2.payment.SaveInt("coin", AssetsV2.coin);
                        break;
                    case 2 :
                        //buy item small blood
                        AssetsV2.numberItemBloodSmall++;
                        AssetsV2.coin -= 199;
                        BruceLeeV2.payment.SaveInt("coin", AssetsV2.coin);
                        break;
                    case 3:
                        //buy item skill
                        AssetsV2.numberItemSkill++;
                        AssetsV2.coin -= 999;
                        BruceLeeV2.payment.SaveInt("coin", AssetsV2.coin);
                        break;
                    default:
                        break;
                }
                buyItemTable.addAction(actionMoveOut());
                gameState = GameStateV2.PLAYING;
            }
        });

        // Closes the buy dialog and resumes play without changing items or coins.
        btcancelnow.addListener(new ClickListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                AssetsV2.playMusic(AssetsV2.m_click);
                return super.touchDown(event, x, y, pointer, button);
            }

            @Override
            public void clicked(InputEvent event, float x, float y) {
                super.clicked(event, x, y);
                buyItemTable.addAction(actionMoveOut());
                gameState = GameStateV2.PLAYING;
            }
        });

        // stage.addActor order from here down is the draw order, so later actors draw above
        // earlier ones.
        inputMultiplexer.addProcessor(this);
        stage.addActor(bt_right);
        stage.addActor(bt_left);
        stage.addActor(bt_hit);
        stage.addActor(bt_protect);
        stage.addActor(bt_super_punch);
        stage.addActor(bt_pause);
        stage.addActor(bt_item_small);
        stage.addActor(bt_item_big);
        stage.addActor(bloodActor);
        stage.addActor(numberaction);
        stage.addActor(skillActor);
        stage.addActor(numberItemSkillActor);
        stage.addActor(numberItemBloodBigActor);
        stage.addActor(numberItemBloodSmallActor);
        stage.addActor(scoreActor);
        stage.addActor(tablePause);
        stage.addActor(buyItemTable);
        stage.addActor(loseTable);
        stage.addActor(winTable);
    }

    @Override
    public void draw() {
        drawWorldBehind();
        drawEnemy();
        switch (gameState){
            case PLAYING:
                updateBruceLee();
                break;
        }
        // The camera tracks the fighter only while his x is in (400, 800]. At x 350, or beyond
        // 800, it stays where it was last set, which holds the view at the level's edges.
        if(bruceLee.getX() > 400 && bruceLee.getX() <= 800){
            camera.position.set(bruceLee.getX() ,240,0);
        }

        drawBruceLee();
        drawBloodEffect();
        // Run input is polled from isPressed each frame instead of using events, so holding the
        // button keeps the fighter moving. Holding hit at the same time starts a jump instead of a
        // run. Both run blocks accept input only from ready or run states. If both buttons are
        // held, the left block runs second, so its speed and direction win.
        if(bt_right.isPressed() && !isDoSomeThingExceptRun()){

            bruceLee.setSpeed(PersonV2.speed_pos);

            directionState = DirectionStateV2.RIGHT;

            if(bt_hit.isPressed()){
                AssetsV2.playMusic(AssetsV2.m_bruce_santo);
                BruceLee_is_santo = true;
            }else{
                // While a jump is in progress the held button still sets speed and direction, but
                // the state stays SANTO so updateBruceLee can finish the jump.
                if(!BruceLee_is_santo){
                    bruceLeeState = BruceLeeStateV2.RUN_RIGHT;
                    bruceLee.run();
                    BruceLee_is_run = true;
                }
            }
        }
        if(bt_left.isPressed() && !isDoSomeThingExceptRun()){

            bruceLee.setSpeed(PersonV2.speed_neg);
            directionState = DirectionStateV2.LEFT;
            if(bt_hit.isPressed()){
                AssetsV2.playMusic(AssetsV2.m_bruce_santo);
                BruceLee_is_santo = true;
            }else{
                if(!BruceLee_is_santo){
                    bruceLeeState = BruceLeeStateV2.RUN_LEFT;
                    bruceLee.run();
                    BruceLee_is_run = true;
                }
            }
        }

        drawWorldFront();
        // loadSelectScreen is called every frame while a quit flag is set. assetManager.update
        // loads a step each time and returns true once the queue is empty, and only then is the
        // new screen created with this level number.
        if(isquit || isquitlose || isquitwin){
            AssetsV2.loadSelectScreen();
            //Wait for loading assets;
            if(AssetsV2.assetManager.update() && AssetsV2.assetManager.getProgress() >= 1.0f){
                AssetsV2.getSelectScreen();
                game.setScreen(new SelectLevelScreen(game,false, false, levelgame));
            }
        }
        if(isagain){
            AssetsV2.loadShopScreen();
            //Wait for loading assets;
            if(AssetsV2.assetManager.update() && AssetsV2.assetManager.getProgress() >= 1.0f ){
                AssetsV2.getShopScreen();
                game.setScreen(new ShopScreen(game,levelgame,false,false));
            }
        }
        // Continue goes to the shop with the level that the continue button has already raised,
        // and passes true for the last argument, where play again passes false.
        if(iscontinue){
            AssetsV2.loadShopScreen();
            //Wait for loading assets;
            if(AssetsV2.assetManager.update() && AssetsV2.assetManager.getProgress() >= 1.0f){
                AssetsV2.getShopScreen();
                game.setScreen(new ShopScreen(game,levelgame,false,true));
            }
        }
    }


    public abstract void drawEnemy();
    public abstract void drawWorldFront();
    public abstract void drawWorldBehind();


    /**
     * A state that belongs to the opposite facing matches no case in the chosen switch, so nothing
     * is drawn that frame. Every transition must therefore pick the state that agrees with
     * directionState. The health-up effect is drawn on top of the fighter after his own frame.
     */
    public void drawBruceLee(){
        switch (directionState){
            case LEFT:
                drawBruceLeeLeft();
                break;
            case RIGHT:
                drawBruceLeeRight();
                break;
        }
        if(isAddBlood){
            drawAddBlood();
        }
    }

    /**
     * All states except the jump also draw the ground shadow, since the fighter leaves the ground
     * during a jump.
     */
    public void drawBruceLeeRight(){
        switch (bruceLeeState){
            case RUN_RIGHT:
                drawRun();
                drawshadow();
                break;
            case READY_RIGHT:
                drawReady();
                drawshadow();
                break;
            case SANTO_RIGHT:
                drawSanto();
                break;
            case PUNCH1_RIGHT:
                drawPunch1();
                drawshadow();
                break;
            case KICH_RIGHT:
                drawKich();
                drawshadow();
                break;
            case SUPER_PUNCH_RIGHT:
                drawSuperPunch();
                drawshadow();
                break;
            case DIE_RIGHT_LEFT:
                drawDie();
                drawshadow();
                break;
            case DIE_RIGHT_RIGHT:
                drawDie2();
                drawshadow();
                break;
            case SKILL_RIGHT:
                drawSkill();
                drawshadow();
                break;
            case PROTECT_RIGHT:
                drawProtect();
                drawshadow();
                break;
            case HURT_RIGHT_LEFT:
            case HURT_RIGHT_RIGHT:
                drawHurt();
                drawshadow();
                break;
        }

    }
    public void drawBruceLeeLeft(){
        switch (bruceLeeState){
            case READY_LEFT:
                drawReady2();
                drawshadow();
                break;
            case RUN_LEFT:
                drawRun2();
                drawshadow();
                break;
            case SANTO_LEFT:
                drawSanto2();
                break;
            case PUNCH1_LEFT:
                drawPunch12();
                drawshadow();
                break;
            case KICH_LEFT:
                drawKich2();
                drawshadow();
                break;
            case SUPER_PUNCH_LEFT:
                drawSuperPunch2();
                drawshadow();
                break;
            case DIE_LEFT_LEFT:
                drawDie();
                drawshadow();
                break;
            case DIE_LEFT_RIGHT:
                drawDie2();
                drawshadow();
                break;
            case SKILL_LEFT:
                drawSkill2();
                drawshadow();
                break;
            case PROTECT_LEFT:
                drawProtect2();
                drawshadow();
                break;
            case HURT_LEFT_LEFT:
            case HURT_LEFT_RIGHT:
                drawHurt2();
                drawshadow();
                break;
        }

    }

    /**
     * The shadow sits 80 right and 40 up from the fighter's bounds origin, under the body within
     * the 300-wide sprite.
     */
    private void drawshadow()
    {
        batch.draw(AssetsV2.txbrucelee_shadow, bruceLee.getX() + 80 , bruceLee.getY() + 40);
    }


    /**
     * The ready, run and jump helpers loop their animations on stateTimeBruceLee and never change
     * state. Other code decides when these states end.
     */
    private void drawRun(){
        batch.draw(AssetsV2.brucelee_ani_run.getKeyFrame(stateTimeBruceLee, true), bruceLee.getX(), bruceLee.getY());
    }

    private void drawReady(){
        batch.draw(AssetsV2.brucelee_ani_ready.getKeyFrame(stateTimeBruceLee,true),bruceLee.getX(),bruceLee.getY());
    }

    private void drawSanto(){
        batch.draw(AssetsV2.brucelee_ani_santo.getKeyFrame(stateTimeBruceLee, true),bruceLee.getX(), bruceLee.getY());

    }

    private void drawRun2(){
        batch.draw(AssetsV2.brucelee_ani_run2.getKeyFrame(stateTimeBruceLee, true), bruceLee.getX(), bruceLee.getY());
    }

    private void drawReady2(){
        batch.draw(AssetsV2.brucelee_ani_ready2.getKeyFrame(stateTimeBruceLee,true),bruceLee.getX(),bruceLee.getY());
    }

    private void drawSanto2(){
        batch.draw(AssetsV2.brucelee_ani_santo2.getKeyFrame(stateTimeBruceLee, true),bruceLee.getX(), bruceLee.getY());

    }

    /**
     * isAnimationFinished compares elapsed time against the full sequence, even though the frame
     * is fetched in loop mode. When time runs out, the clock is zeroed and the combo counter
     * decides the next state. A value of 2 goes into the kick for the current facing. Otherwise
     * the counter drops to 0 and the fighter returns to READY_RIGHT.
     */
    private void drawPunch1(){
        batch.draw(AssetsV2.brucelee_ani_punch1.getKeyFrame(stateTimeBruceLee,true),bruceLee.getX(),bruceLee.getY());

        if(AssetsV2.brucelee_ani_punch1.isAnimationFinished(stateTimeBruceLee)){
            stateTimeBruceLee = 0;
            if(number_action > 1){
                switch (directionState){
                    case LEFT:
                        bruceLeeState = BruceLeeStateV2.KICH_LEFT;
                        break;
                    case RIGHT:
                        bruceLeeState = BruceLeeStateV2.KICH_RIGHT;
                        break;
                }
            }else{
                number_action = 0;
                bruceLeeState = BruceLeeStateV2.READY_RIGHT;
            }
        }
    }
    private void drawPunch12(){
        batch.draw(AssetsV2.brucelee_ani_punch12.getKeyFrame(stateTimeBruceLee,true),bruceLee.getX(),bruceLee.getY());

        if(AssetsV2.brucelee_ani_punch12.isAnimationFinished(stateTimeBruceLee))
        {
            stateTimeBruceLee = 0;
            if(number_action > 1){
                switch (directionState){
                    case LEFT:
                        bruceLeeState = BruceLeeStateV2.KICH_LEFT;
                        break;
                    case RIGHT:
                        bruceLeeState = BruceLeeStateV2.KICH_RIGHT;
                        break;
                }
            }else{
                number_action = 0;
                bruceLeeState = BruceLeeStateV2.READY_LEFT;
            }
        }
    }

    /**
     * Plays once. The kick sound goes through playMusicKick at frame 0, and the voice plays at
     * frame 4. When it ends, the combo resets to 0 and isMusicBruceKick is set again so the next
     * kick can sound.
     */
    private void drawKich(){
        batch.draw(AssetsV2.brucelee_ani_kick.getKeyFrame(stateTimeBruceLee, false),bruceLee.getX(), bruceLee.getY());
        if(AssetsV2.brucelee_ani_kick.getKeyFrameIndex(stateTimeBruceLee) == 0){
            AssetsV2.playMusicKick(AssetsV2.m_bruce_fight1);
        }else{
            if(AssetsV2.brucelee_ani_kick.getKeyFrameIndex(stateTimeBruceLee) == 4){
                AssetsV2.playMusic(AssetsV2.m_bruce_voice);
            }
        }
        if(AssetsV2.brucelee_ani_kick.isAnimationFinished(stateTimeBruceLee))
        {
            stateTimeBruceLee = 0;
            bruceLeeState = BruceLeeStateV2.READY_RIGHT;
            number_action = 0;
            AssetsV2.isMusicBruceKick = true;
        }
    }

    private void drawKich2(){
        batch.draw(AssetsV2.brucelee_ani_kick2.getKeyFrame(stateTimeBruceLee, false),bruceLee.getX(), bruceLee.getY());
        if(AssetsV2.brucelee_ani_kick2.getKeyFrameIndex(stateTimeBruceLee) == 0){
            AssetsV2.playMusicKick(AssetsV2.m_bruce_fight1);
        }else{
            if(AssetsV2.brucelee_ani_kick2.getKeyFrameIndex(stateTimeBruceLee) == 4){
                AssetsV2.playMusic(AssetsV2.m_bruce_voice);
            }
        }
        if(AssetsV2.brucelee_ani_kick.isAnimationFinished(stateTimeBruceLee))
        {
            stateTimeBruceLee = 0;
            bruceLeeState = BruceLeeStateV2.READY_LEFT;
            number_action = 0;
            AssetsV2.isMusicBruceKick = true;
        }
    }

    /**
     * The clock is not zeroed when the super punch ends. The ready animation loops, so the
     * leftover time only shifts its phase, and each attack listener zeroes the clock before
     * starting.
     */
    private void drawSuperPunch(){
        batch.draw(AssetsV2.brucelee_ani_super_punch.getKeyFrame(stateTimeBruceLee), bruceLee.getX(), bruceLee.getY());
        if(AssetsV2.brucelee_ani_super_punch.isAnimationFinished(stateTimeBruceLee))
        {

            switch (directionState){
                case LEFT:
                    bruceLeeState = BruceLeeStateV2.READY_LEFT;
                    break;
                case RIGHT:
                    bruceLeeState = BruceLeeStateV2.READY_RIGHT;
                    break;
                default:
                    bruceLeeState = BruceLeeStateV2.READY_RIGHT;
                    break;
            }

        }
    }
    private void drawSuperPunch2(){
        batch.draw(AssetsV2.brucelee_ani_super_punch2.getKeyFrame(stateTimeBruceLee), bruceLee.getX(), bruceLee.getY());
        if(AssetsV2.brucelee_ani_super_punch2.isAnimationFinished(stateTimeBruceLee))
        {

            switch (directionState){
                case LEFT:
                    bruceLeeState = BruceLeeStateV2.READY_LEFT;
                    break;
                case RIGHT:
                    bruceLeeState = BruceLeeStateV2.READY_RIGHT;
                    break;
                default:
                    bruceLeeState = BruceLeeStateV2.READY_RIGHT;
                    break;
            }

        }
    }

    /**
     * Frame index 7 is the moment the skill fires; the effect is drawn on every render frame that
     * this index lasts. The state ends only once the animation has finished and more than 2.5 s
     * have passed, so the last frame holds until then, and clearing skillActor.isUse ends the
     * fighter's protection from FIGHT3.
     */
    private void drawSkill(){
        batch.draw(AssetsV2.brucelee_ani_skill.getKeyFrame(stateTimeBruceLee,false), bruceLee.getX(), bruceLee.getY());
        if(AssetsV2.brucelee_ani_skill.getKeyFrameIndex(stateTimeBruceLee) == 7){
            drawEffectSkill();
        }
        if(AssetsV2.brucelee_ani_skill.isAnimationFinished(stateTimeBruceLee) && stateTimeBruceLee > 2.5f){
            stateTimeBruceLee = 0;
            bruceLeeState = BruceLeeStateV2.READY_RIGHT;
            skillActor.isUse = false;
        }
    }

    /**
     * Once the non-looping die animation ends, isflydie is cleared, which stops the knockback in
     * updateBruceLee. After stateTimeBruceLee passes 3 s the lose screen and reward follow. The
     * isdie check makes the reward run once; later frames only stop music and call
     * playMusicEndLose again.
     */
    private void drawDie(){
        batch.draw(AssetsV2.brucelee_ani_die.getKeyFrame(stateTimeBruceLee,false), bruceLee.getX(), bruceLee.getY());
        if(AssetsV2.brucelee_ani_die.isAnimationFinished(stateTimeBruceLee)){
            bruceLee.isflydie = false;
            // Example: the fighter falls, the die animation finishes, and until stateTimeBruceLee
            // passes 3 s only the knockback stops. After that the lose table slides in, and 1234
            // points pay 12 coins, which are saved and sent to the payment service.
            if(stateTimeBruceLee > 3){
                if(!bruceLee.isdie){
                    loseTable.addAction(actionMoveIn());
                    STR = "Congratulation. You received " + BruceLeeVV2.score/100 + " coin";
                    AssetsV2.coin += BruceLeeVV2.score/100;
                    BruceLeeV2.payment.Submit(BruceLeeVV2.score);
                    BruceLeeV2.payment.SaveInt("coin", AssetsV2.coin);
                    BruceLeeV2.payment.showToastCongXu();
                    BruceLeeV2.payment.sendScore(BruceLeeVV2.score);
                }
                bruceLee.isdie = true;
                if(AssetsV2.m_game_default.isPlaying()){
                    AssetsV2.m_game_default.stop();
                }
                if(AssetsV2.m_game_boss1.isPlaying()){
                    AssetsV2.m_game_boss1.stop();
                }
                AssetsV2.playMusicEndLose(AssetsV2.m_end_game_lose);
            }
        }
    }
    /**
     * The block effect appears from frame 1 onward, and the block lasts until both the animation
     * has ended and more than 1.5 s have passed since it started.
     */
    private void drawProtect(){
        batch.draw(AssetsV2.brucelee_ani_protect.getKeyFrame(stateTimeBruceLee,false), bruceLee.getX(), bruceLee.getY());
        if(AssetsV2.brucelee_ani_protect.getKeyFrameIndex(stateTimeBruceLee) > 0){
            drawEffectProtectedRight();
        }
        if(AssetsV2.brucelee_ani_protect.isAnimationFinished(stateTimeBruceLee) && stateTimeBruceLee > 1.5f){
            stateTimeBruceLee = 0;
            bruceLeeState = BruceLeeStateV2.READY_RIGHT;
        }
    }

    /**
     * Knockback from updateBruceLee continues as long as the state is HURT_*, so the push lasts
     * exactly as long as this animation.
     */
    private void drawHurt(){
        batch.draw(AssetsV2.brucelee_ani_hurt.getKeyFrame(stateTimeBruceLee),bruceLee.getX(), bruceLee.getY());
        if(AssetsV2.brucelee_ani_hurt.isAnimationFinished(stateTimeBruceLee)){
            stateTimeBruceLee = 0;
            bruceLeeState = BruceLeeStateV2.READY_RIGHT;
        }
    }
    private void drawHurt2(){
        batch.draw(AssetsV2.brucelee_ani_hurt2.getKeyFrame(stateTimeBruceLee),bruceLee.getX(), bruceLee.getY());
        if(AssetsV2.brucelee_ani_hurt2.isAnimationFinished(stateTimeBruceLee)){
            stateTimeBruceLee = 0;
            bruceLeeState = BruceLeeStateV2.READY_LEFT;
        }
    }
    private void drawSkill2(){
        batch.draw(AssetsV2.brucelee_ani_skill2.getKeyFrame(stateTimeBruceLee,false), bruceLee.getX(), bruceLee.getY());
        if(AssetsV2.brucelee_ani_skill2.getKeyFrameIndex(stateTimeBruceLee) == 7){
            drawEffectSkill();
        }
        if(AssetsV2.brucelee_ani_skill2.isAnimationFinished(stateTimeBruceLee) && stateTimeBruceLee > 2.5f){
            stateTimeBruceLee = 0;
            bruceLeeState = BruceLeeStateV2.READY_LEFT;
            skillActor.isUse = false;
        }
    }

    private void drawDie2(){
        batch.draw(AssetsV2.brucelee_ani_die2.getKeyFrame(stateTimeBruceLee,false), bruceLee.getX(), bruceLee.getY());
        if(AssetsV2.brucelee_ani_die2.isAnimationFinished(stateTimeBruceLee)){
            bruceLee.isflydie = false;
            if(stateTimeBruceLee > 3){
                if(!bruceLee.isdie){
                    loseTable.addAction(actionMoveIn());
                    STR = "Congratulation. You received " + BruceLeeVV2.score/100 + " coin";
                    AssetsV2.coin += BruceLeeVV2.score/100;
                    BruceLeeV2.payment.Submit(BruceLeeVV2.score);
                    BruceLeeV2.payment.SaveInt("coin", AssetsV2.coin);
                    BruceLeeV2.payment.showToastCongXu();
                    BruceLeeV2.payment.sendScore(BruceLeeVV2.score);
                }
                bruceLee.isdie = true;
                if(AssetsV2.m_game_default.isPlaying()){
                    AssetsV2.m_game_default.stop();
                }
                if(AssetsV2.m_game_boss1.isPlaying()){
                    AssetsV2.m_game_boss1.stop();
                }
                AssetsV2.playMusicEndLose(AssetsV2.m_end_game_lose);

            }
        }
    }
    private void drawProtect2(){
        batch.draw(AssetsV2.brucelee_ani_protect2.getKeyFrame(stateTimeBruceLee,false), bruceLee.getX(), bruceLee.getY());
        if(AssetsV2.brucelee_ani_protect2.getKeyFrameIndex(stateTimeBruceLee) > 0){
            drawEffectProtectedLeft();
        }
        if(AssetsV2.brucelee_ani_protect2.isAnimationFinished(stateTimeBruceLee) && stateTimeBruceLee > 1.5f){
            stateTimeBruceLee = 0;
            bruceLeeState = BruceLeeStateV2.READY_LEFT;
        }
    }
    /*------------------------
        Draw blood effect
    --------------------------*/

    private void drawBlood(){
        batch.draw(AssetsV2.effect_ani_blood.getKeyFrame(stateTimeEffect,true), bruceLee.getX() + 200, bruceLee.getY() + 30);
    }
    private void drawBlood2(){
        batch.draw(AssetsV2.effect_ani_blood2.getKeyFrame(stateTimeEffect,true), bruceLee.getX() - 60, bruceLee.getY() + 30);
    }

    /**
     * The splash side follows the fighter's facing, the first word of the HURT state name, not the
     * direction the enemy faces.
     */
    public void drawBloodEffect(){
        switch (bruceLeeState){
            case HURT_LEFT_LEFT:
            case HURT_LEFT_RIGHT:
                drawBlood2();
                break;
            case HURT_RIGHT_LEFT:
            case HURT_RIGHT_RIGHT:
                drawBlood();
                break;
        }
    }

    /**
     * Runs on its own clock, so it can overlap any fighter animation. It clears isAddBlood and
     * zeroes its clock when done, so the next item use starts at frame 0.
     */
    public void drawAddBlood(){
        stateTimeAddBlood += Gdx.graphics.getDeltaTime();
        batch.draw(AssetsV2.effect_ani_addblood.getKeyFrame(stateTimeAddBlood,false), bruceLee.getX(), bruceLee.getY());
        if(AssetsV2.effect_ani_addblood.isAnimationFinished(stateTimeAddBlood)){
            isAddBlood = false;
            stateTimeAddBlood = 0;
        }
    }

    /**
     * Impact flash at an offset from the enemy's bounds. It is called from inside the hit test, so
     * it shows only on frames where a blow lands.
     */
    public void drawEffectPunchTrueLeft(EnemyTypeOneV2 e){
        batch.draw(AssetsV2.aeffect_punch,e.bound.x + 80,e.bound.y + 50);
    }
    public void drawEffectPunchTrueRight(EnemyTypeOneV2 e){
        batch.draw(AssetsV2.aeffect_punch,e.bound.x + 20,e.bound.y + 50);
    }

    /**
     * Both protect effects advance the shared stateTimeProtected on each call. The clock is reset
     * when the sequence completes, so it restarts without growing past one cycle.
     */
    public void drawEffectProtectedLeft(){
        stateTimeProtected += Gdx.graphics.getDeltaTime();
        batch.draw(AssetsV2.effect_protected_left.getKeyFrame(stateTimeProtected,true), bruceLee.getX()+ 50, bruceLee.getY());
        if(AssetsV2.effect_protected_left.isAnimationFinished(stateTimeProtected)){
            stateTimeProtected = 0;
        }
    }

    public void drawEffectProtectedRight(){
        stateTimeProtected += Gdx.graphics.getDeltaTime();
        batch.draw(AssetsV2.effect_protected_right.getKeyFrame(stateTimeProtected,true), bruceLee.getX()+ 70, bruceLee.getY());
        if(AssetsV2.effect_protected_right.isAnimationFinished(stateTimeProtected)){
            stateTimeProtected = 0;
        }
    }

    /**
     * Runs only while PLAYING. It advances the fighter clock and the effect clock by the frame
     * delta, then moves the fighter for a jump or a knockback.
     */
    private void updateBruceLee(){
        stateTimeBruceLee += Gdx.graphics.getDeltaTime();
        stateTimeEffect += Gdx.graphics.getDeltaTime();
        // santo action
        if(BruceLee_is_santo)
        {
            bruceLee.santo();
            switch (directionState){
                case LEFT:
                    bruceLeeState = BruceLeeStateV2.SANTO_LEFT;
                    bruceLee.setSpeedJumb(PersonV2.speed_jumb_neg);
                    bruceLee.jumb();
                    break;
                case RIGHT:
                    bruceLeeState = BruceLeeStateV2.SANTO_RIGHT;
                    bruceLee.setSpeedJumb(PersonV2.speed_jumb_pos);
                    bruceLee.jumb();
                    break;
                default:
                    bruceLeeState = BruceLeeStateV2.SANTO_RIGHT;
                    bruceLee.setSpeedJumb(PersonV2.speed_jumb_pos);
                    bruceLee.jumb();
                    break;
            }

            // not santo now
            if(bruceLee.getY() <= 80){
                BruceLee_is_santo = false;
                switch (directionState){
                    case LEFT:
                        bruceLeeState = BruceLeeStateV2.READY_LEFT;
                        break;
                    case RIGHT:
                        bruceLeeState = BruceLeeStateV2.READY_RIGHT;
                        break;
                    default:
                        bruceLeeState = BruceLeeStateV2.READY_RIGHT;
                        break;
                }

            }
        }
        // push bruce lee back while dying or hurt
        switch (bruceLeeState){
            case DIE_LEFT_LEFT:
                if(bruceLee.isflydie){
                    bruceLee.setSpeed(PersonV2.speed_enemy_die_right + 2);
                    bruceLee.run();
                }
                break;
            case DIE_LEFT_RIGHT:
                if(bruceLee.isflydie){
                    bruceLee.setSpeed(PersonV2.speed_enemy_die_left - 2);
                    bruceLee.run();
                }
                break;
            case DIE_RIGHT_LEFT:
                if(bruceLee.isflydie){
                    bruceLee.setSpeed(PersonV2.speed_enemy_die_right + 2);
                    bruceLee.run();
                }
                break;
            case DIE_RIGHT_RIGHT:
                if(bruceLee.isflydie){
                    bruceLee.setSpeed(PersonV2.speed_enemy_die_left - 2);
                    bruceLee.run();
                }
                break;
            case HURT_LEFT_LEFT:
                bruceLee.setSpeed(PersonV2.speed_enemy_lui_right);
                bruceLee.run();
                break;
            case HURT_LEFT_RIGHT:
                bruceLee.setSpeed(PersonV2.speed_enemy_lui_left);
                bruceLee.run();
                break;
            case HURT_RIGHT_LEFT:
                bruceLee.setSpeed(PersonV2.speed_enemy_lui_right);
                bruceLee.run();
                break;
            case HURT_RIGHT_RIGHT:
                bruceLee.setSpeed(PersonV2.speed_enemy_lui_left);
                bruceLee.run();
                break;
        }
    }

    /**
     * True unless the fighter is standing ready. It gates skill, super punch and block, so those
     * start only from rest.
     */
    private boolean isDoSomeThing()
    {
        boolean result = true;
        switch (bruceLeeState){
            case READY_LEFT:
            case READY_RIGHT:
                result = false;
                break;
        }
        return result;
    }

    /**
     * False for ready, punch and kick states, which are left out of the list, so hit taps are
     * taken during a combo but not while running, jumping, blocking, hurt or dying.
     */
    private boolean isDoSomeThingExceptSeriesAction(){
        boolean result = false;
        switch (bruceLeeState){
            case RUN_RIGHT:
            case RUN_LEFT:
            case SANTO_LEFT:
            case SANTO_RIGHT:
            case SUPER_PUNCH_LEFT:
            case SUPER_PUNCH_RIGHT:
            case DIE_LEFT_LEFT:
            case DIE_LEFT_RIGHT:
            case DIE_RIGHT_LEFT:
            case DIE_RIGHT_RIGHT:
            case SKILL_LEFT:
            case SKILL_RIGHT:
            case PROTECT_RIGHT:
            case PROTECT_LEFT:
            case HURT_LEFT_LEFT:
            case HURT_LEFT_RIGHT:
            case HURT_RIGHT_LEFT:
            case HURT_RIGHT_RIGHT:
                result = true;
                break;
        }
        return result;
    }

    /**
     * True means a blow from an enemy facing left misses: the fighter is jumping, dying, casting
     * the skill or blocking. Hurt states are not in the list, so a second left-side blow can land
     * during a hurt animation.
     */
    public boolean isFightOrProtectByEnemyLeft(){
        boolean result = false;
        switch (bruceLeeState){
            case SANTO_LEFT:
            case SANTO_RIGHT:
            case DIE_LEFT_LEFT:
            case DIE_LEFT_RIGHT:
            case DIE_RIGHT_LEFT:
            case DIE_RIGHT_RIGHT:
            case SKILL_LEFT:
            case SKILL_RIGHT:
            case PROTECT_RIGHT:
            case PROTECT_LEFT:
                result = true;
                break;
        }
        return result;
    }
    /**
     * Built the other way round: every state not listed counts as shielded. That covers jump,
     * death, skill, block, and also the hurt states, so a fighter already hurt does not take
     * another blow from an enemy facing right.
     */
    public boolean isFightOrProtectByEnemyRight(){
        boolean result = true;
        switch (bruceLeeState){

            case READY_LEFT:
            case RUN_RIGHT:
            case RUN_LEFT:
            case READY_RIGHT:
            case PUNCH1_RIGHT:
            case PUNCH1_LEFT:
            case KICH_RIGHT:
            case KICH_LEFT:
            case SUPER_PUNCH_LEFT:
            case SUPER_PUNCH_RIGHT:
                result = false;
                break;
        }
        return result;
    }

    /**
     * Free to move only while ready or running; the run buttons and their release handlers use
     * this.
     */
    private boolean isDoSomeThingExceptRun(){
        boolean result = true;
        switch (bruceLeeState){
            case READY_LEFT:
            case RUN_RIGHT:
            case RUN_LEFT:
            case READY_RIGHT:
                result = false;
                break;
        }
        return result;
    }

    //Check Collision
            /*----------------------------------------------
                Collition and check state by bruce lee
            -----------------------------------------------*/
            //Check state of enemy by check state of bruce lee

    public void checkCollistionBruceLeeVsEnemy(EnemyTypeOneV2 e){

        switch (bruceLeeState){
            case PUNCH1_RIGHT:
                if(AssetsV2.brucelee_ani_punch1.getKeyFrameIndex(stateTimeBruceLee) == 3){
                    if(checkCollistionRight(e) && !e.isdie()){
                        AssetsV2.playMusicBrucePunchHit(AssetsV2.m_bruce_hit);
                        if(e.type < 8){
                            setStateEnemyHurtOrDieLeft(e,false);
                        }else if(e.type == 8){
                            subBloodBossLeft(e,false);
                        }else if(e.type == 9 && !e.isfight3){
                            subBloodBossLeft(e,false);
                        }

                        drawEffectPunchTrueRight(e);

                    }
                }
                break;
            case PUNCH1_LEFT:
                if(AssetsV2.brucelee_ani_punch12.getKeyFrameIndex(stateTimeBruceLee) == 3){
                        if(checkCollistionLeft(e) && !e.isdie()){
                            AssetsV2.playMusicBrucePunchHit(AssetsV2.m_bruce_hit);
                            if(e.type < 8){
                                setStateEnemyHurtOrDieRight(e,false);
                            }else if(e.type == 8){
                                subBloodBossRight(e,false);
                            }else if(e.type == 9 && !e.isfight3){
                                subBloodBossRight(e,false);
                            }
                            drawEffectPunchTrueLeft(e);
                        }
                }

                break;
            case KICH_RIGHT:
                    if(AssetsV2.brucelee_ani_kick.getKeyFrameIndex(stateTimeBruceLee) == 2){
                        if( checkCollistionRight(e) && !e.isdie()){
                            AssetsV2.playMusicBruceKichHit(AssetsV2.m_bruce_hit);
                            if(e.type < 8) {
                                setStateEnemyHurtOrDieLeft(e,false);
                            }else if(e.type == 8){
                                subBloodBossLeft(e,false);
                            }else if(e.type == 9 && !e.isfight3){
                                subBloodBossLeft(e,false);
                            }
                            drawEffectPunchTrueRight(e);
                        }

                    }
                break;
            case KICH_LEFT:
                if(AssetsV2.brucelee_ani_kick2.getKeyFrameIndex(stateTimeBruceLee) == 2){
                    if(checkCollistionLeft(e) && !e.isdie()){
                        AssetsV2.playMusicBruceKichHit(AssetsV2.m_bruce_hit);
                        if(e.type < 8){
                            setStateEnemyHurtOrDieRight(e,false);
                        }else if(e.type == 8){
                            subBloodBossRight(e,false);
                        }else if(e.type == 9 && !e.isfight3){
                            subBloodBossRight(e,false);
                        }
                        drawEffectPunchTrueLeft(e);
                    }

                }
                break;
            // Unlike punches and kicks, the super punch sends every type from 8 up to the boss
            // path, whether or not a type-9 enemy is in isfight3.
            case SUPER_PUNCH_LEFT:
                if(AssetsV2.brucelee_ani_super_punch2.getKeyFrameIndex(stateTimeBruceLee) == 4)
                {
                    if(checkCollistionLeftBySuperPunch(e) && !e.isdie()){
                        AssetsV2.playMusicBrucePunchHit(AssetsV2.m_bruce_hit);
                        if(e.type < 8){
                            setStateEnemyHurtOrDieRight(e,true);
                        }else{
                            subBloodBossRight(e,true);
                        }
                        drawEffectPunchTrueLeft(e);
                    }
                }
                break;
            case SUPER_PUNCH_RIGHT:
                if(AssetsV2.brucelee_ani_super_punch.getKeyFrameIndex(stateTimeBruceLee) == 4)
                {
                    if(checkCollistionRightBySuperPunch(e) && !e.isdie()){
                        AssetsV2.playMusicBrucePunchHit(AssetsV2.m_bruce_hit);
                        if(e.type < 8){
                            setStateEnemyHurtOrDieLeft(e,true);
                        }else {
                            subBloodBossLeft(e,true);
                        }

                        drawEffectPunchTrueRight(e);
                    }
                }
                break;
            // Both skill facings test the skill2 animation's frame index. The target's own facing
            // picks the outcome: a regular enemy goes straight to DIE_*_FINISH with no blood
            // check, and a boss loses skill damage through subBloodBossBySkill.
            case SKILL_LEFT:
            case SKILL_RIGHT:
                if (AssetsV2.brucelee_ani_skill2.getKeyFrameIndex(stateTimeBruceLee) == 7)
                {
                    AssetsV2.playMusicBruceSkill(AssetsV2.m_bruce_voice);
                    switch (e.directionEnemy){
                        case LEFT:
                            if(checkCollistionSkill(e) && !e.isdie()){
                                AssetsV2.playMusicSkillHit(AssetsV2.m_bruce_hit);
                                if(e.type < 8){
                                    AssetsV2.playMusicEnemyDieBySkill(AssetsV2.m_enemy_die);
                                    e.enemyTypeOneState = EnemyTypeOneStateV2.DIE_LEFT_FINISH;
                                }else {
                                    subBloodBossBySkillLeft(e);
                                }

                            }
                            break;
                        case RIGHT:
                            if(checkCollistionSkill(e) && !e.isdie()){
                                AssetsV2.playMusicSkillHit(AssetsV2.m_bruce_hit);
                                if(e.type < 8){
                                    AssetsV2.playMusicEnemyDieBySkill(AssetsV2.m_enemy_die);
                                    e.enemyTypeOneState = EnemyTypeOneStateV2.DIE_RIGHT_FINISH;
                                }else {
                                    subBloodBossBySkillRight(e);
                                }

                            }
                            break;
                    }
                }
                break;
        }
    }

            /*----------------------------------------------
             *  Collition and check state by Enemy
             *----------------------------------------------*/
    public void checkCollistionEnemyWithBruceLee(EnemyTypeOneV2 e, Animation ani_right,Animation ani_left){
        switch (e.enemyTypeOneState){
            case FIGHT_LEFT:
                int frame = ani_left.getKeyFrameIndex(e.stateTime);
                if(frame == 4){
                    AssetsV2.playMusicEnemyFight(AssetsV2.m_enemy_fight);
                    if(e.type < 8){
                        if(checkCollistionRight(e) && !isFightOrProtectByEnemyLeft()){
                            setStateBruceleeHurtOrDie(e);
                            number_action = 0;
                        }
                    }else if(e.type == 8){
                        if(checkCollistionRightBossFight1(e) && !isFightOrProtectByEnemyLeft()){
                            setStateBruceleeHurtOrDie(e);
                            number_action = 0;
                        }
                    }else if(e.type == 9){
                        if(checkCollistionRightBoss2Fight1(e) && !isFightOrProtectByEnemyLeft()){
                            setStateBruceleeHurtOrDie(e);
                            number_action = 0;
                        }
                    }

                }
                if(frame == 6)
                {
                    bruceLee.isSubBlood = true;
                    AssetsV2.isMusicEnemyFight = true;
                }

                break;
            case FIGHT_RIGHT:
                int frame2 = ani_right.getKeyFrameIndex(e.stateTime);
                if(frame2 == 4){
                    AssetsV2.playMusicEnemyFight(AssetsV2.m_enemy_fight);
                    if(e.type < 8 ) {
                        if(checkCollistionLeft(e) && !isFightOrProtectByEnemyRight()){
                            setStateBruceleeHurtOrDie(e);
                            number_action = 0;
                        }
                    }else if(e.type == 8){
                        if(checkCollistionLeftBossFight1(e) && !isFightOrProtectByEnemyRight()){
                            setStateBruceleeHurtOrDie(e);
                            number_action = 0;
                        }
                    }else if(e.type == 9){
                        if(checkCollistionLeftBoss2Fight1(e) && !isFightOrProtectByEnemyRight()){
                            setStateBruceleeHurtOrDie(e);
                            number_action = 0;
                        }
                    }
                }
                if(frame2 == 6)
                {
                    bruceLee.isSubBlood = true;
                    AssetsV2.isMusicEnemyFight = true;
                }
                break;
            // The second boss attack exists only for type 8 and uses its own animations from
            // AssetsV2 instead of the ones passed in.
            case FIGHT2_LEFT:
                if(e.type == 8){
                    int frame3 = AssetsV2.boss1_ani_fight2_left.getKeyFrameIndex(e.stateTime);
                    if(frame3 == 4){
                        if(checkCollistionBoss1Fight2Right(e) && !isFightOrProtectByEnemyLeft()){
                            setStateBruceleeHurtOrDie(e);
                            number_action = 0;
                        }
                    }
                    if(frame3 == 6)
                    {
                        bruceLee.isSubBlood = true;
                    }
                }

                break;
            case FIGHT2_RIGHT:
                if(e.type == 8){
                    int frame4 = AssetsV2.boss1_ani_fight2_right.getKeyFrameIndex(e.stateTime);
                    if(frame4 == 4){
                        if(checkCollistionBoss1Fight2Left(e) && !isFightOrProtectByEnemyRight()){
                            setStateBruceleeHurtOrDie(e);
                            number_action = 0;
                        }
                    }
                    if(frame4 == 6)
                    {
                        bruceLee.isSubBlood = true;
                    }
                }
                break;
            // FIGHT3 is not frame-timed: it is checked every frame and hits within a 10-unit band.
            // Active skill and jumping shield the fighter. Blood is re-armed only after the attack
            // animation finishes, so one pass costs blood at most once.
            case FIGHT3_LEFT:
                if(checkCollistionBoss2Right(e) && !skillActor.isUse && !BruceLee_is_santo){
                    setStateBruceleeHurtOrDie(e);
                    number_action = 0;
                    if(AssetsV2.boss2_ani_move_fight_left.isAnimationFinished(e.stateTime)){
                        bruceLee.isSubBlood = true;
                    }
                }
                break;
            case FIGHT3_RIGHT:
                if(checkCollistionBoss2Left(e) && !skillActor.isUse && !BruceLee_is_santo){
                    setStateBruceleeHurtOrDie(e);
                    number_action = 0;
                    if(AssetsV2.boss2_ani_fight2_right.isAnimationFinished(e.stateTime)){
                        bruceLee.isSubBlood = true;
                    }
                }
                break;
        }
    }

    /*----------------------------------------------
         Collistion by all thing
     *----------------------------------------------*/
    public boolean checkCollistionLeft(EnemyTypeOneV2 e){
        boolean result;
        if(e.type < 8){
            result = bruceLee.bound.x - e.bound.x > 0 && bruceLee.bound.x - e.bound.x < 200;
        }else{
            result = bruceLee.bound.x - e.bound.x > 0 && bruceLee.bound.x - e.bound.x < 320;
        }
        return result;
    }

    public boolean checkCollistionBoss1Fight2Left(EnemyTypeOneV2 e){
        return bruceLee.bound.x - e.bound.x > -100 && bruceLee.bound.x - e.bound.x < 250;
    }
    /**
     * A 10-unit band, 320 < gap < 330, so this boss attack lands only at one precise distance as
     * the boss moves through it.
     */
    public boolean checkCollistionBoss2Left(EnemyTypeOneV2 e){
        return bruceLee.bound.x - e.bound.x > 320 && bruceLee.bound.x - e.bound.x < 330;
    }

    /**
     * The super punch reaches farther than a punch, up to 250 or 300 for bosses, but needs at
     * least 20 units of separation.
     */
    public boolean checkCollistionLeftBySuperPunch(EnemyTypeOneV2 e){
        boolean result;
        if(e.type < 8){
            result = bruceLee.bound.x - e.bound.x > 20 && bruceLee.bound.x - e.bound.x < 250;
        }else{
            result = bruceLee.bound.x - e.bound.x > 20 && bruceLee.bound.x - e.bound.x < 300;
        }
        return result;
    }
    public boolean checkCollistionLeftBossFight1(EnemyTypeOneV2 e){
        return bruceLee.bound.x - e.bound.x > - 20 && bruceLee.bound.x - e.bound.x < 250;
    }

    public boolean checkCollistionLeftBoss2Fight1(EnemyTypeOneV2 e){
        return bruceLee.bound.x - e.bound.x > -50 && bruceLee.bound.x - e.bound.x < 350;
    }

    /**
     * Enemy to the fighter's right: the gap is enemy x minus fighter x. It may be as low as -20
     * because the bounds overlap, and up to 200, or 250 for bosses. Example: fighter 200 and enemy
     * 350 gives 150, a hit.
     */
    public boolean checkCollistionRight(EnemyTypeOneV2 e){
        boolean result;
        if(e.type < 8){
            result =  e.bound.x - bruceLee.bound.x > -20 && e.bound.x - bruceLee.bound.x < 200;
        }else{
            result =  e.bound.x - bruceLee.bound.x > -20 && e.bound.x - bruceLee.bound.x < 250;
        }
        return result;
    }
    public boolean checkCollistionBoss1Fight2Right(EnemyTypeOneV2 e){
        return e.bound.x - bruceLee.bound.x > -50 && e.bound.x - bruceLee.bound.x < 250;
    }
    public boolean checkCollistionBoss2Right(EnemyTypeOneV2 e){
        return e.bound.x - bruceLee.bound.x > 150 && e.bound.x - bruceLee.bound.x < 160;
    }

    public boolean checkCollistionRightBySuperPunch(EnemyTypeOneV2 e){
        boolean result;
        if(e.type < 8){
            result =  e.bound.x - bruceLee.bound.x > 20 && e.bound.x - bruceLee.bound.x < 250;
        }else{
            result =  e.bound.x - bruceLee.bound.x > 20 && e.bound.x - bruceLee.bound.x < 300;
        }
        return result;
    }
    public boolean checkCollistionRightBossFight1(EnemyTypeOneV2 e){
        return e.bound.x - bruceLee.bound.x > 0 && e.bound.x - bruceLee.bound.x < 230;
    }

    public boolean checkCollistionRightBoss2Fight1(EnemyTypeOneV2 e){
        return e.bound.x - bruceLee.bound.x > -50 && e.bound.x - bruceLee.bound.x < 350;
    }

    /**
     * Hits anything within 400 on either side of the fighter, as long as the enemy's x is between
     * -200 and 1000.
     */
    public boolean checkCollistionSkill(EnemyTypeOneV2 e){
        return e.bound.x  > -200 && e.bound.x - bruceLee.bound.x > -400 && e.bound.x - bruceLee.bound.x < 400 && e.bound.x < 1000;
    }



            /*------------------------------------------------------------------------------
                Set state for all enemy when bruce lee hurt, die or something
            --------------------------------------------------------------------------------*/

    public void setStateEnemyHurtOrDieLeft(EnemyTypeOneV2 e, boolean superpunch){
        if(e.isReduceBlood){

            if(superpunch){
                e.subBloodBySuperPunch();
            }else{
                e.subBlood();
            }

        }
        if(e.blood > 0){
            e.enemyTypeOneState = EnemyTypeOneStateV2.HURT_LEFT;
        }else{
            e.enemyTypeOneState = EnemyTypeOneStateV2.DIE_LEFT;
            AssetsV2.playMusic(AssetsV2.m_enemy_die);
        }
    }

    public void setStateEnemyHurtOrDieRight(EnemyTypeOneV2 e, boolean superpunch){
        if(e.isReduceBlood){
            if(superpunch){
                e.subBloodBySuperPunch();
            }else{
                e.subBlood();
            }
        }
        if(e.blood > 0){
            e.enemyTypeOneState = EnemyTypeOneStateV2.HURT_RIGHT;
        }else{
            e.enemyTypeOneState = EnemyTypeOneStateV2.DIE_RIGHT;
            AssetsV2.playMusic(AssetsV2.m_enemy_die);
        }
    }
    // state for boss
    public void subBloodBossLeft(EnemyTypeOneV2 b, boolean superpunch){
        if(b.isReduceBlood){
            if(superpunch){
                b.subBloodBySuperPunch();
                if(b.blood <= 500){ // die
                    if(b.directionEnemy == DirectionStateV2.LEFT) {
                        b.enemyTypeOneState = EnemyTypeOneStateV2.DIE_LEFT;
                    }else{
                        b.enemyTypeOneState = EnemyTypeOneStateV2.DIE_RIGHT;
                    }
                    AssetsV2.playMusic(AssetsV2.m_boss_die);
                }else{
                    //hurt choang
                    if(b.type == 8){
                        b.enemyTypeOneState = EnemyTypeOneStateV2.CHOANG_LEFT;
                    }else if(b.type == 9 && !b.isfight3){
                        b.enemyTypeOneState = EnemyTypeOneStateV2.LUI_LEFT;
                    }


                }
            }else{
                b.subBlood();
                if(b.blood <= 500){
                    switch (b.directionEnemy){
                        case LEFT:
                            b.enemyTypeOneState = EnemyTypeOneStateV2.DIE_LEFT;
                            break;
                        case RIGHT:
                            b.enemyTypeOneState = EnemyTypeOneStateV2.DIE_RIGHT;
                            break;
                        default:
                            b.enemyTypeOneState = EnemyTypeOneStateV2.DIE_LEFT;
                            break;
                    }
                    AssetsV2.playMusic(AssetsV2.m_boss_die);
                }

            }
        }
    }

    public void subBloodBossRight(EnemyTypeOneV2 b, boolean superpunch){
        if(b.isReduceBlood){
            if(superpunch){

                b.subBloodBySuperPunch();
                if(b.blood <= 500){ // die
                    if(b.directionEnemy == DirectionStateV2.RIGHT) {
                        b.enemyTypeOneState = EnemyTypeOneStateV2.DIE_RIGHT;

                    }else{
                        b.enemyTypeOneState = EnemyTypeOneStateV2.DIE_LEFT;
                    }
                    AssetsV2.playMusic(AssetsV2.m_boss_die);
                }else{
                    //hurt choang
                    if(b.type == 8){
                        b.enemyTypeOneState = EnemyTypeOneStateV2.CHOANG_RIGHT;
                    }else if(b.type == 9 && !b.isfight3){
                        b.enemyTypeOneState = EnemyTypeOneStateV2.LUI_RIGHT;
                    }

                }
            }else{
                b.subBlood();
                if(b.blood <= 500){
                    switch (b.directionEnemy){
                        case LEFT:
                            b.enemyTypeOneState = EnemyTypeOneStateV2.DIE_LEFT;
                            break;
                        case RIGHT:
                            b.enemyTypeOneState = EnemyTypeOneStateV2.DIE_RIGHT;
                            break;
                        default:
                            b.enemyTypeOneState = EnemyTypeOneStateV2.DIE_LEFT;
                            break;
                    }

                    AssetsV2.playMusic(AssetsV2.m_boss_die);

                }

            }
        }
    }

    /**
     * Unlike the hit methods, the state is decided even when isReduceBlood did not let the blood
     * drop, so an unarmed boss already at 500 or below is still set to die. A living type 8 goes
     * to HURT_LEFT and a type 9 outside isfight3 to LUI_LEFT.
     */
    public void subBloodBossBySkillLeft(EnemyTypeOneV2 b){
        if(b.isReduceBlood){
            b.subBloodBossBySkill();
        }
        if(b.blood <= 500){
            switch (b.directionEnemy){
                case LEFT:
                    b.enemyTypeOneState = EnemyTypeOneStateV2.DIE_LEFT;
                    break;
                case RIGHT:
                    b.enemyTypeOneState = EnemyTypeOneStateV2.DIE_RIGHT;
                    break;
                default:
                    b.enemyTypeOneState = EnemyTypeOneStateV2.DIE_LEFT;
                    break;
            }
            AssetsV2.playMusic(AssetsV2.m_boss_die);

        }else{
            //hurt choang
            if(b.type == 8){
                b.enemyTypeOneState = EnemyTypeOneStateV2.HURT_LEFT;
            }else if(b.type == 9 && !b.isfight3){
                b.enemyTypeOneState = EnemyTypeOneStateV2.LUI_LEFT;
            }

        }

    }

    /**
     * Same as subBloodBossBySkillLeft, but the stun states are HURT_RIGHT and LUI_RIGHT.
     */
    public void subBloodBossBySkillRight(EnemyTypeOneV2 b){
        if(b.isReduceBlood){
            b.subBloodBossBySkill();
        }
        if(b.blood <= 500){
            switch (b.directionEnemy){
                case LEFT:
                    b.enemyTypeOneState = EnemyTypeOneStateV2.DIE_LEFT;
                    break;
                case RIGHT:
                    b.enemyTypeOneState = EnemyTypeOneStateV2.DIE_RIGHT;
                    break;
                default:
                    b.enemyTypeOneState = EnemyTypeOneStateV2.DIE_LEFT;
                    break;
            }
            AssetsV2.playMusic(AssetsV2.m_boss_die);

        }else{
            //hurt choang
            if(b.type == 8){
                b.enemyTypeOneState = EnemyTypeOneStateV2.HURT_RIGHT;
            }else if(b.type == 9 && !b.isfight3){
                b.enemyTypeOneState = EnemyTypeOneStateV2.LUI_RIGHT;
            }

        }

    }

    /*----------------------------------------------
        Set state for bruce lee hurt or die
     *-----------------------------------------------*/

    public void setStateBruceleeHurtOrDie(EnemyTypeOneV2 e){
        if(bruceLee.isSubBlood){
            if(e.type > 7){
                bruceLee.subBlood(true);
                bruceLee.isSubBlood = false;
            }else{
                bruceLee.subBlood(false);
                bruceLee.isSubBlood = false;
            }

        }
        if(bruceLee.getBlood() > 100){
            switch (directionState){
                case LEFT:
                    switch (e.directionEnemy)
                    {
                        case LEFT:
                            bruceLeeState = BruceLeeStateV2.HURT_LEFT_LEFT;
                            break;
                        case RIGHT:
                            bruceLeeState = BruceLeeStateV2.HURT_LEFT_RIGHT;
                            break;
                    }
                    break;
                case RIGHT:
                    switch (e.directionEnemy){
                        case LEFT:
                            bruceLeeState = BruceLeeStateV2.HURT_RIGHT_LEFT;
                            break;
                        case RIGHT:
                            bruceLeeState = BruceLeeStateV2.HURT_RIGHT_RIGHT;
                            break;
                    }
                    break;
            }
        }else{

            // Dying zeroes stateTimeBruceLee so the fall animation starts at frame 0. Since this
            // runs on every render frame that the enemy's frame 4 lasts, the clock is zeroed on
            // each of them.
            AssetsV2.playMusicBruceDie(AssetsV2.m_bruce_die);
            stateTimeBruceLee = 0;
            switch (directionState){
                case LEFT:
                    switch (e.directionEnemy)
                    {
                        case LEFT:
                            bruceLeeState = BruceLeeStateV2.DIE_LEFT_LEFT;
                            break;
                        case RIGHT:
                            bruceLeeState = BruceLeeStateV2.DIE_LEFT_RIGHT;
                            break;
                    }
                    break;
                case RIGHT:
                    switch (e.directionEnemy){
                        case LEFT:
                            bruceLeeState = BruceLeeStateV2.DIE_RIGHT_LEFT;
                            break;
                        case RIGHT:
                            bruceLeeState = BruceLeeStateV2.DIE_RIGHT_RIGHT;
                            break;
                    }
                    break;

            }


        }
    }

    /**
     * Sprites are placed at the stored positions, then the side circles move 5 units outward per
     * frame. Once the scale is capped at 1.8 they move back 4, a net 1 per frame. Example: the
     * left circle starts at skillX - 100 and after 10 frames is near skillX - 150. The four
     * sprites come from AssetsV2, so their position and scale persist between frames.
     */
    private void drawEffectSkill(){

        AssetsV2.sp_round_red.setPosition(round_red_x, round_red_y);
        AssetsV2.sp_round_white.setPosition(round_white_x,round_white_y);
        AssetsV2.sp_round_white_left.setPosition(round_white_left_x,round_white_left_y);
        AssetsV2.sp_round_white_right.setPosition(round_white_right_x,round_white_right_y);

        round_white_left_x -= 5;
        round_white_right_x += 5;

        scale_effect = scale_effect + 0.05f;
        if(scale_effect >= 1.8f){
            scale_effect = 1.8f;
            round_white_left_x += 4;
            round_white_right_x -= 4;

        }

        AssetsV2.sp_round_red.setScale(scale_effect);
        AssetsV2.sp_round_white.setScale(scale_effect);
        AssetsV2.sp_round_white_left.setScale(scale_effect);
        AssetsV2.sp_round_white_right.setScale(scale_effect);

        AssetsV2.sp_round_red.draw(batch);
        AssetsV2.sp_round_white.draw(batch);
        AssetsV2.sp_round_white_left.draw(batch);
        AssetsV2.sp_round_white_right.draw(batch);
    }

    /**
     * Records the item, slides the buy table in and pauses. The buy and cancel buttons are the
     * ones that set PLAYING again.
     */
    public void showDialogBuyItemNow(int type){
        typeItem = type;
        buyItemTable.addAction(actionMoveIn());
        gameState = GameStateV2.PAUSING;
    }

    /**
     * Types from 4 to 7 inclusive, since MathUtils.random(int, int) includes both ends. Every
     * spawned enemy therefore takes the regular-enemy path (type below 8) in the collision code.
     * Each one starts at x 400 with a 320 by 320 bound.
     */
    public void spawnEnemy()
    {
        countEnemy = countEnemy + 1;
        EnemyTypeOneV2 e = new EnemyTypeOneV2(new Rectangle(400,80,320,320),3,MathUtils.random(4,7),MathUtils.random(1,2));
        arrEnemy.add(e);
        timeToSpawnEnemy = TimeUtils.millis();
    }

    /**
     * Arms every regular enemy to lose blood on the next landed blow. Bosses are armed only when
     * levelgame is above 3, so on levels 1 to 3 this call leaves them as they are.
     */
    public void setReduceBlood(){
        for(EnemyTypeOneV2 e : arrEnemy){
            e.isReduceBlood = true;
        }
        if(levelgame > 3){
            for(EnemyTypeOneV2 b : arrBoss){
                b.isReduceBlood = true;
            }
        }
    }

    public boolean isbruceleedie(){
        return bruceLeeState == BruceLeeStateV2.DIE_LEFT_LEFT || bruceLeeState == BruceLeeStateV2.DIE_LEFT_RIGHT ||
                bruceLeeState == BruceLeeStateV2.DIE_RIGHT_LEFT || bruceLeeState == BruceLeeStateV2.DIE_RIGHT_RIGHT;
    }

    @Override
    public boolean keyDown(int keycode) {
        if(keycode == Input.Keys.BACK){
            if(gameState != GameStateV2.PAUSING){
                tablePause.addAction(actionMoveIn());
                gameState = GameStateV2.PAUSING;
            }
        }
        if(keycode == Input.Keys.HOME){
            gameState = GameStateV2.PAUSING;
        }
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(int amount) {
        return false;
    }

    @Override
    public void create() {

    }

    @Override
    public void render() {
    }

    /**
     * The lifecycle pause leaves the overlay where it is; resume then slides the pause table in,
     * so the player returns through the continue button.
     */
    @Override
    public void pause() {
        super.pause();
        if(gameState != GameStateV2.PAUSING){
            gameState = GameStateV2.PAUSING;
        }
    }

    @Override
    public void resume() {
        super.resume();
        tablePause.addAction(actionMoveIn());
    }

    @Override
    public void onPause() {
        if(gameState != GameStateV2.PAUSING){
            gameState = GameStateV2.PAUSING;
        }
    }
}
