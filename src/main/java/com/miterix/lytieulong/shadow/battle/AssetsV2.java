/*
 * Keeps every loaded resource in public static fields, so any screen can read them without passing
 * references around, and splits loading into a queue step and a fetch step over libGDX
 * AssetManager instances. create() must run first, because every other load or get method uses the
 * managers it builds. A get method may run only after its manager has finished the files that the
 * matching load method queued; otherwise AssetManager.get throws. Each fetch goes through
 * texture(), and animations and sprites wrap those managed textures, so unloading a group frees
 * what the fields still point to. The counters and the one-shot sound flags are plain static state
 * shared by all callers.
 */
package com.miterix.lytieulong.shadow.battle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Every image, animation, sound and font of the game, with the counters the screens share.
 * Assets come in groups: loadX() only queues a group on its manager, getX() fetches it into the
 * fields once the manager has loaded it, and disposeX() frees it. assetManager holds the menu,
 * select, shop, game and Bruce groups, assetSound every sound, assetScreen1 to assetScreen5 one
 * level each. Animations are cut from strip images, one frame per frame width.
 */
public class AssetsV2 {

	/**
	 * Both are null until create() runs, and every load, get and unload method here uses them.
	 * Calling any of those first fails with a NullPointerException. assetSound is given its whole
	 * queue inside create(), while assetManager gets nothing until a load method runs.
	 */
	public static AssetManager assetManager, assetSound;
	/**
	 * Each level has its own manager, so disposeScreenN can clear it whole without touching the
	 * shared groups in assetManager. Levels 1 to 3 each queue the same boss 2 paths into their own
	 * manager, so one path may be loaded several times over, once per manager.
	 */
	public static AssetManager assetScreen1, assetScreen2, assetScreen3, assetScreen4, assetScreen5;

	// loading screen, created by LoadingScreen itself
	public static Texture backgroundLoading, brucelee_loading, effect_loading, waiting, progressLoading,
			frameLoading1, frameLoading2;

	// main menu
	public static Texture txm_background, txm_btplay, txm_btplay2;

	// level select
	public static Texture txsl_background, txsl_board, txsl_btback, txsl_btback2, txsl_btchoose, txsl_btchoose2,
			txsl_btnext, txsl_btnext2;
	/**
	 * Label, preview and locked-preview textures are kept per level, numbered 1 to 5 by name and
	 * filled only by getSelectScreen.
	 */
	public static Texture txsl_text_lv1, txsl_text_lv2, txsl_text_lv3, txsl_text_lv4, txsl_text_lv5;
	/**
	 * The unlocked previews. Which of these or the _lock textures gets drawn is decided by the
	 * caller.
	 */
	public static Texture txlevel1, txlevel2, txlevel3, txlevel4, txlevel5;
	public static Texture txlevel1_lock, txlevel2_lock, txlevel3_lock, txlevel4_lock, txlevel5_lock;

	// shop
	public static Texture txs_background, txs_btaddcoin, txs_btaddcoin2, txs_btback, txs_btback2, txs_btbuy,
			txs_btbuy2, txs_btnext, txs_btnext2, txs_coin;
	/**
	 * The shop's item pictures, price tags and captions come in three matching sets: blood big,
	 * blood small and skill.
	 */
	public static Texture txs_item_blood_big, txs_item_blood_small, txs_item_skill;
	public static Texture txs_price_blood_big, txs_price_blood_small, txs_price_skill;
	public static Texture txs_text_blood_big, txs_text_blood_small, txs_text_skill;

	// in-game controls, HUD, overlays and effects
	public static Texture txbtright1, txbtright2, txbtleft1, txbtleft2, txbthit1, txbthit2, txbtskill1, txbtskill2,
			atxbt_btprotected1, atxbt_btprotected2, txbtpause1, txbtpause2, txitembloodbig, txitembloodsmall;
	/**
	 * These are the pause, end-of-level and buy-item buttons, each with a 1 and 2 state, all from
	 * GAME_FILES and fetched together by getGameScreen.
	 */
	public static Texture txbtcontinue1, txbtcontinue2, txbtquit1, txbtquit2, txbtshop1, txbtshop2, txbtexit1,
			txbtexit2, txbtsendscore1, txbtsendscore2, txbtplayagain1, txbtplayagain2, txbtplaycontinue1,
			txbtplaycontinue2, txbt_buy_item1, txbt_buy_item2, txbt_cancel_buy_item1, txbt_cancel_buy_item2;
	/**
	 * These are the win/lose board and pause background pictures. They stay loaded for the whole
	 * run along with the rest of the game group.
	 */
	public static Texture txbglosewin, txbackgroundpause, txboardlosewin, txbruceleelose, txbruceleewin,
			text_buy_item;
	/**
	 * These are the health bar and skill gauge as full and out images, plus one out image for each
	 * boss. How much of each is drawn is decided by the caller.
	 */
	public static Texture txbloodfull, txbloodout, atxblood_boss_full, atxblood_boss1_out, atxblood_boss2_out,
			txitemskillfull, txitemskillout, txbrucelee_shadow, aeffect_punch, aeffect_skill_actor;
	/**
	 * Effect animations are cut by animation() with different frame widths: 100 px for the two
	 * blood strips, 300 for addblood and 200 for the two protected strips. A 600 px protected
	 * strip gives 3 frames, 0.3 s a cycle.
	 */
	public static Animation effect_ani_blood, effect_ani_blood2, effect_ani_addblood, effect_protected_left,
			effect_protected_right;
	/**
	 * Each sprite() call builds a new Sprite over the managed texture. If the texture is unloaded,
	 * the Sprite is left pointing at a disposed texture.
	 */
	public static Sprite sp_round_red, sp_round_white, sp_round_white_left, sp_round_white_right;

	// Bruce Lee, 300x300 frames; the names without 2 face right
	public static Animation brucelee_ani_ready, brucelee_ani_ready2, brucelee_ani_run, brucelee_ani_run2,
			brucelee_ani_santo, brucelee_ani_santo2, brucelee_ani_punch1, brucelee_ani_punch12, brucelee_ani_kick,
			brucelee_ani_kick2, brucelee_ani_super_punch, brucelee_ani_super_punch2, brucelee_ani_skill,
			brucelee_ani_skill2, brucelee_ani_protect, brucelee_ani_protect2, brucelee_ani_hurt, brucelee_ani_hurt2,
			brucelee_ani_die, brucelee_ani_die2;

	// levels: backgrounds, front layers, enemies (320x320 frames) and bosses
	public static Texture txbg1, txbg2, txbg3, txbg4, txbg5;
	/**
	 * Level 4 has one front layer, cot, while level 5 has a left and a right one. Levels 1 to 3
	 * use a grass layer instead.
	 */
	public static Texture txgrass_bg1, txgrass_bg2, txgrass_bg3, txcotbg4, txcotleftbg5, txcotrightbg5;
	/**
	 * Enemy types 1 to 6 each have seven animation pairs cut at 320 px, and the second of each
	 * pair carries the 2 in its name. They are filled by getEnemyN from whichever level manager
	 * queued that type.
	 */
	public static Animation enemy_ani_e1_walk, enemy_ani_e1_walk2, enemy_ani_e1_breath, enemy_ani_e1_breath2, enemy_ani_e1_fight, enemy_ani_e1_fight2, enemy_ani_e1_die, enemy_ani_e1_die2, enemy_ani_e1_lui, enemy_ani_e1_lui2, enemy_ani_e1_hurt, enemy_ani_e1_hurt2, enemy_ani_e1_die_finish, enemy_ani_e1_die2_finish;
	public static Animation enemy_ani_e2_walk, enemy_ani_e2_walk2, enemy_ani_e2_breath, enemy_ani_e2_breath2, enemy_ani_e2_fight, enemy_ani_e2_fight2, enemy_ani_e2_die, enemy_ani_e2_die2, enemy_ani_e2_lui, enemy_ani_e2_lui2, enemy_ani_e2_hurt, enemy_ani_e2_hurt2, enemy_ani_e2_die_finish, enemy_ani_e2_die2_finish;
	public static Animation enemy_ani_e3_walk, enemy_ani_e3_walk2, enemy_ani_e3_breath, enemy_ani_e3_breath2, enemy_ani_e3_fight, enemy_ani_e3_fight2, enemy_ani_e3_die, enemy_ani_e3_die2, enemy_ani_e3_lui, enemy_ani_e3_lui2, enemy_ani_e3_hurt, enemy_ani_e3_hurt2, enemy_ani_e3_die_finish, enemy_ani_e3_die2_finish;
	public static Animation enemy_ani_e4_walk, enemy_ani_e4_walk2, enemy_ani_e4_breath, enemy_ani_e4_breath2, enemy_ani_e4_fight, enemy_ani_e4_fight2, enemy_ani_e4_die, enemy_ani_e4_die2, enemy_ani_e4_lui, enemy_ani_e4_lui2, enemy_ani_e4_hurt, enemy_ani_e4_hurt2, enemy_ani_e4_die_finish, enemy_ani_e4_die2_finish;
	public static Animation enemy_ani_e5_walk, enemy_ani_e5_walk2, enemy_ani_e5_breath, enemy_ani_e5_breath2, enemy_ani_e5_fight, enemy_ani_e5_fight2, enemy_ani_e5_die, enemy_ani_e5_die2, enemy_ani_e5_lui, enemy_ani_e5_lui2, enemy_ani_e5_hurt, enemy_ani_e5_hurt2, enemy_ani_e5_die_finish, enemy_ani_e5_die2_finish;
	public static Animation enemy_ani_e6_walk, enemy_ani_e6_walk2, enemy_ani_e6_breath, enemy_ani_e6_breath2, enemy_ani_e6_fight, enemy_ani_e6_fight2, enemy_ani_e6_die, enemy_ani_e6_die2, enemy_ani_e6_lui, enemy_ani_e6_lui2, enemy_ani_e6_hurt, enemy_ani_e6_hurt2, enemy_ani_e6_die_finish, enemy_ani_e6_die2_finish;
	/**
	 * Type 7 has no lui pair, which matches loadEnemies skipping its lui files. Asking for one
	 * would throw, because that texture is never queued.
	 */
	public static Animation enemy_ani_e7_walk, enemy_ani_e7_walk2, enemy_ani_e7_breath, enemy_ani_e7_breath2, enemy_ani_e7_fight, enemy_ani_e7_fight2, enemy_ani_e7_die, enemy_ani_e7_die2, enemy_ani_e7_hurt, enemy_ani_e7_hurt2, enemy_ani_e7_die_finish, enemy_ani_e7_die2_finish;
	/**
	 * The die sprites are single still images, not strips, and each type has a left and a right
	 * one.
	 */
	public static Sprite spenemy_e1_die_left, spenemy_e1_die_right, spenemy_e2_die_left, spenemy_e2_die_right,
			spenemy_e3_die_left, spenemy_e3_die_right, spenemy_e4_die_left, spenemy_e4_die_right,
			spenemy_e5_die_left, spenemy_e5_die_right, spenemy_e6_die_left, spenemy_e6_die_right,
			spenemy_e7_die_left, spenemy_e7_die_right;
	// boss 1 is enemy type 8, boss 2 is type 9
	public static Animation boss1_ani_walk_left, boss1_ani_walk_right, boss1_ani_breath_left,
			boss1_ani_breath_right, boss1_ani_fight1_left, boss1_ani_fight1_right, boss1_ani_fight2_left,
			boss1_ani_fight2_right, boss1_ani_die_left, boss1_ani_die_right, boss1_ani_truot_left,
			boss1_ani_truot_right, boss1_ani_choang_left, boss1_ani_choang_right;
	/**
	 * Boss 2's animations are run, breath, two fights, move_fight and die, each with a left and a
	 * right strip at 320 px.
	 */
	public static Animation boss2_ani_run_left, boss2_ani_run_right, boss2_ani_breath_left, boss2_ani_breath_right,
			boss2_ani_fight1_left, boss2_ani_fight1_right, boss2_ani_fight2_left, boss2_ani_fight2_right,
			boss2_ani_move_fight_left, boss2_ani_move_fight_right, boss2_ani_die_left, boss2_ani_die_right;
	/**
	 * The boss die sprites come from the sprite_die_ images, which sit in the same folder as the
	 * strips.
	 */
	public static Sprite spboss1_die_left, spboss1_die_right, spboss2_die_left, spboss2_die_right;

	/**
	 * These are Music objects, not Sound objects. So a second play of the same one restarts it
	 * instead of overlapping, which is why playMusic stops before it plays. All are fetched in
	 * getSounds from assetSound.
	 */
	public static Music m_add_coin, m_bos22_laugh, m_bos22_move, m_boss1_laugh, m_boss1_move, m_boss_die, m_bruce_addblood, m_bruce_die, m_bruce_fight1, m_bruce_hit, m_bruce_protected, m_bruce_santo, m_bruce_voice, m_click, m_end_game_lose, m_end_game_win, m_enemy_die, m_enemy_fight, m_game_boss1, m_game_default, m_menu, m_skill;
	/**
	 * The fonts are built straight from internal files, not through a manager. No unload or clear
	 * in this class frees them.
	 */
	public static BitmapFont font, font_coin;

	/**
	 * The coin total is a plain int that starts at 0. Nothing in this class bounds it or saves it.
	 */
	public static int coin;
	/**
	 * The counts of owned shop items start at 0. Whatever buys or uses an item changes these
	 * fields directly.
	 */
	public static int numberItemBloodBig, numberItemBloodSmall, numberItemSkill;
	// Enemies spawned in each level, bosses included. Level 2 brings its bosses at the 40th and
	// 45th spawn and level 3 at the 40th, 50th and 55th; levels 4 and 5 bring bosses past 40.
	public static int SUM_ENEMY_LV1 = 30, SUM_ENEMY_LV2 = 50, SUM_ENEMY_LV3 = 60, SUM_ENEMY_LV4 = 50,
			SUM_ENEMY_LV5 = 50;

	// Each guard lets its sound play once; the game code sets it again.
	public static boolean isMusicBruceDie = true, isMusicBruceKick = true, isMusicEndLose = true,
			isMusicEndWin = true, isMusicEnemyDieBySkill = true, isMusicEnemyFight = true, isMusicKichHit = true,
			isMusicOn = true, isMusicPunchHit = true, isMusicSkillHit = true;

	/**
	 * Every path is relative. An AssetManager made with the no-argument constructor resolves it as
	 * an internal file, so the paths point inside the packaged assets.
	 */
	private static final String IMAGES = "data/images/";
	private static final String MAIN_MENU = IMAGES + "screen/mainmenu/";
	private static final String SELECT = IMAGES + "screen/select/";
	private static final String SHOP = IMAGES + "screen/shop/";
	private static final String GAME = IMAGES + "game/";
	private static final String BRUCELEE = IMAGES + "brucelee/";
	private static final String ENEMY = IMAGES + "enemy/";
	private static final String BOSS1 = IMAGES + "boss1/";
	private static final String BOSS2 = IMAGES + "boss2/";
	/**
	 * Sound names get ".wav" appended both in create() and in getSounds(). The two places must
	 * build the same path, or get throws.
	 */
	private static final String SOUND = "data/sounds/";

	/**
	 * Each file list drives both load and unload for its group. A name fetched by a get method but
	 * missing from the list is never queued, so get throws.
	 */
	private static final String[] MAIN_MENU_FILES = { "background.jpg", "btplay.png", "btplay2.png" };
	/**
	 * The order does not matter. load queues every entry and getSelectScreen looks each one up by
	 * full path.
	 */
	private static final String[] SELECT_FILES = { "background.jpg", "board.png", "btback.png", "btback2.png",
			"btchoose.png", "btchoose2.png", "btnext.png", "btnext2.png", "text_lv1.png", "text_lv2.png",
			"text_lv3.png", "text_lv4.png", "text_lv5.png", "level1.png", "level2.png", "level3.png", "level4.png",
			"level5.png", "level1_lock.png", "level2_lock.png", "level3_lock.png", "level4_lock.png",
			"level5_lock.png" };
	/**
	 * The same names are fetched one by one in getShopScreen, and unloaded as a group by
	 * disposeShopScreen.
	 */
	private static final String[] SHOP_FILES = { "background.jpg", "btaddcoin.png", "btaddcoin2.png", "btback.png",
			"btback2.png", "btbuy.png", "btbuy2.png", "btnext.png", "btnext2.png", "coin.png", "item_blood_big.png",
			"item_blood_small.png", "item_skill.png", "price_blood_big.png", "price_blood_small.png",
			"price_skill.png", "text_blood_big.png", "text_blood_small.png", "text_skill.png" };
	/**
	 * This holds plain textures, the five effect strips and the four round sprites. No method in
	 * this class unloads this group.
	 */
	private static final String[] GAME_FILES = { "btright1.png", "btright2.png", "btleft1.png", "btleft2.png",
			"bthit1.png", "bthit2.png", "btskill1.png", "btskill2.png", "btprotected1.png", "btprotected2.png",
			"btpause1.png", "btpause2.png", "itembloodbig.png", "itembloodsmall.png", "btcontinue1.png",
			"btcontinue2.png", "btquit1.png", "btquit2.png", "btshop1.png", "btshop2.png", "btexit1.png",
			"btexit2.png", "btsendscore1.png", "btsendscore2.png", "btplayagain1.png", "btplayagain2.png",
			"btplaycontinue1.png", "btplaycontinue2.png", "bt_buy_item1.png", "bt_buy_item2.png",
			"bt_cancel_buy_item1.png", "bt_cancel_buy_item2.png", "bglosewin.png", "backgroundpause.png",
			"boardlosewin.png", "bruceleelose.png", "bruceleewin.png", "text_buy_item.png", "bloodfull.png",
			"bloodout.png", "blood_boss_full.png", "blood_boss1_out.png", "blood_boss2_out.png",
			"itemskillfull.png", "itemskillout.png", "brucelee_shadow.png", "effect_punch.png",
			"effect_skill_actor.png", "effect_blood.png", "effect_blood2.png", "effect_addblood.png",
			"effect_protected_left.png", "effect_protected_right.png", "round_red.png", "round_white.png",
			"round_white_left.png", "round_white_right.png" };
	/**
	 * Twenty strips in ten pairs, all cut at 300 px by getBrucelee. The whole group is only
	 * queued, never unloaded, by this class.
	 */
	private static final String[] BRUCELEE_FILES = { "ready.png", "ready2.png", "run.png", "run2.png", "santo.png",
			"santo2.png", "punch1.png", "punch12.png", "kick.png", "kick2.png", "super_punch.png",
			"super_punch2.png", "skill.png", "skill2.png", "protect.png", "protect2.png", "hurt.png", "hurt2.png",
			"die.png", "die2.png" };
	/**
	 * There are 16 names per enemy type: 14 strips and the two still die images. For type 7,
	 * loadEnemies drops the two starting with "lui", leaving 14 files.
	 */
	private static final String[] ENEMY_FILES = { "walk.png", "walk2.png", "breath.png", "breath2.png", "fight.png",
			"fight2.png", "die.png", "die2.png", "lui.png", "lui2.png", "hurt.png", "hurt2.png", "die_finish.png",
			"die2_finish.png", "die_left.png", "die_right.png" };
	/**
	 * Boss 1 has sixteen files, of which the first fourteen are strips and the last two are still
	 * images for its die sprites.
	 */
	private static final String[] BOSS1_FILES = { "walk_left.png", "walk_right.png", "breath_left.png",
			"breath_right.png", "fight1_left.png", "fight1_right.png", "fight2_left.png", "fight2_right.png",
			"die_left.png", "die_right.png", "truot_left.png", "truot_right.png", "choang_left.png",
			"choang_right.png", "sprite_die_left.png", "sprite_die_right.png" };
	/**
	 * Boss 2 has fourteen files, of which the first twelve are strips and the last two are still
	 * die images.
	 */
	private static final String[] BOSS2_FILES = { "run_left.png", "run_right.png", "breath_left.png",
			"breath_right.png", "fight1_left.png", "fight1_right.png", "fight2_left.png", "fight2_right.png",
			"move_fight_left.png", "move_fight_right.png", "die_left.png", "die_right.png", "sprite_die_left.png",
			"sprite_die_right.png" };
	/**
	 * These are base names without folder or extension. create() and getSounds() both add SOUND in
	 * front and ".wav" after.
	 */
	private static final String[] SOUND_FILES = { "add_coin", "bos22_laugh", "bos22_move", "boss1_laugh", "boss1_move", "boss_die", "bruce_addblood", "bruce_die", "bruce_fight1", "bruce_hit", "bruce_protected", "bruce_santo", "bruce_voice", "click", "end_game_lose", "end_game_win", "enemy_die", "enemy_fight", "game_boss1", "game_default", "menu", "skill" };

	/**
	 * Makes the managers and queues every sound.
	 */
	public static void create() {
		// The main manager is shared by the menu, select, shop, game and Bruce groups.
		assetManager = new AssetManager();
		assetSound = new AssetManager();
		// The five level managers start empty. Nothing is queued on them until loadScreenN runs.
		assetScreen1 = new AssetManager();
		assetScreen2 = new AssetManager();
		assetScreen3 = new AssetManager();
		assetScreen4 = new AssetManager();
		assetScreen5 = new AssetManager();
		// Every sound is queued at once, as a Music asset. The group is ready for getSounds only
		// after assetSound has finished loading all 22 files.
		for (String s : SOUND_FILES)
			assetSound.load(SOUND + s + ".wav", Music.class);
	}

	/**
	 * BitmapFont makes a texture from the png, so this must run on the thread that owns the GL
	 * context, after the application has started.
	 */
	public static void createFont() {
		// The false argument keeps the font's y axis pointing up. Text is then drawn with y
		// growing upward.
		font = new BitmapFont(Gdx.files.internal("data/font/font.fnt"), Gdx.files.internal("data/font/font.png"),
				false);
		font_coin = new BitmapFont(Gdx.files.internal("data/font/score.fnt"),
				Gdx.files.internal("data/font/score.png"), false);
	}

	// ----- main menu -----
	public static void loadScreenMainMenu() {
		// This queues only the three menu images. getScreenMainMenu also needs the game and Bruce
		// groups and every sound, so loadGameScreen and loadBrucelee must be queued too, and both
		// managers must finish, before it runs.
		load(assetManager, MAIN_MENU, MAIN_MENU_FILES);
	}

	/**
	 * Also fetches the sounds and the game and Bruce groups, which the loading screen loads with
	 * the menu and which stay loaded for the whole run.
	 */
	public static void getScreenMainMenu() {
		// texture() fetches and also sets linear filtering. Fetching the same texture again just
		// sets the filter once more.
		txm_background = texture(assetManager, MAIN_MENU + "background.jpg");
		txm_btplay = texture(assetManager, MAIN_MENU + "btplay.png");
		txm_btplay2 = texture(assetManager, MAIN_MENU + "btplay2.png");
		// These three fetches read groups other than the menu's. If any of them is not fully
		// loaded yet, this call throws partway through, leaving only the earlier fields set.
		getSounds();
		getGameScreen();
		getBrucelee();
	}

	public static void disposeScreenMainMenu() {
		// This removes only the menu's three files from assetManager. The select, shop, game and
		// Bruce textures sharing that manager stay loaded.
		unload(assetManager, MAIN_MENU, MAIN_MENU_FILES);
	}

	// ----- level select -----
	public static void loadSelectScreen() {
		// All 23 select textures are queued on the shared main manager.
		load(assetManager, SELECT, SELECT_FILES);
	}

	/**
	 * This may run only once assetManager has loaded every SELECT_FILES entry. Each line throws if
	 * its file is not loaded yet.
	 */
	public static void getSelectScreen() {
		txsl_background = texture(assetManager, SELECT + "background.jpg");
		txsl_board = texture(assetManager, SELECT + "board.png");
		txsl_btback = texture(assetManager, SELECT + "btback.png");
		txsl_btback2 = texture(assetManager, SELECT + "btback2.png");
		txsl_btchoose = texture(assetManager, SELECT + "btchoose.png");
		txsl_btchoose2 = texture(assetManager, SELECT + "btchoose2.png");
		txsl_btnext = texture(assetManager, SELECT + "btnext.png");
		txsl_btnext2 = texture(assetManager, SELECT + "btnext2.png");
		txsl_text_lv1 = texture(assetManager, SELECT + "text_lv1.png");
		txsl_text_lv2 = texture(assetManager, SELECT + "text_lv2.png");
		txsl_text_lv3 = texture(assetManager, SELECT + "text_lv3.png");
		txsl_text_lv4 = texture(assetManager, SELECT + "text_lv4.png");
		txsl_text_lv5 = texture(assetManager, SELECT + "text_lv5.png");
		txlevel1 = texture(assetManager, SELECT + "level1.png");
		txlevel2 = texture(assetManager, SELECT + "level2.png");
		txlevel3 = texture(assetManager, SELECT + "level3.png");
		txlevel4 = texture(assetManager, SELECT + "level4.png");
		txlevel5 = texture(assetManager, SELECT + "level5.png");
		txlevel1_lock = texture(assetManager, SELECT + "level1_lock.png");
		txlevel2_lock = texture(assetManager, SELECT + "level2_lock.png");
		txlevel3_lock = texture(assetManager, SELECT + "level3_lock.png");
		txlevel4_lock = texture(assetManager, SELECT + "level4_lock.png");
		txlevel5_lock = texture(assetManager, SELECT + "level5_lock.png");
	}

	public static void disposeSelectScreen() {
		// After this, the txsl_ and txlevel fields still point to disposed textures.
		// getSelectScreen must run again after a reload before they are drawn.
		unload(assetManager, SELECT, SELECT_FILES);
	}

	// ----- shop -----
	public static void loadShopScreen() {
		// All 19 shop textures are queued on the same manager as the menu and select groups.
		load(assetManager, SHOP, SHOP_FILES);
	}

	/**
	 * Every shop field is refreshed from the manager. Call this after each reload, since unloading
	 * disposes the old textures.
	 */
	public static void getShopScreen() {
		txs_background = texture(assetManager, SHOP + "background.jpg");
		txs_btaddcoin = texture(assetManager, SHOP + "btaddcoin.png");
		txs_btaddcoin2 = texture(assetManager, SHOP + "btaddcoin2.png");
		txs_btback = texture(assetManager, SHOP + "btback.png");
		txs_btback2 = texture(assetManager, SHOP + "btback2.png");
		txs_btbuy = texture(assetManager, SHOP + "btbuy.png");
		txs_btbuy2 = texture(assetManager, SHOP + "btbuy2.png");
		txs_btnext = texture(assetManager, SHOP + "btnext.png");
		txs_btnext2 = texture(assetManager, SHOP + "btnext2.png");
		txs_coin = texture(assetManager, SHOP + "coin.png");
		txs_item_blood_big = texture(assetManager, SHOP + "item_blood_big.png");
		txs_item_blood_small = texture(assetManager, SHOP + "item_blood_small.png");
		txs_item_skill = texture(assetManager, SHOP + "item_skill.png");
		txs_price_blood_big = texture(assetManager, SHOP + "price_blood_big.png");
		txs_price_blood_small = texture(assetManager, SHOP + "price_blood_small.png");
		txs_price_skill = texture(assetManager, SHOP + "price_skill.png");
		txs_text_blood_big = texture(assetManager, SHOP + "text_blood_big.png");
		txs_text_blood_small = texture(assetManager, SHOP + "text_blood_small.png");
		txs_text_skill = texture(assetManager, SHOP + "text_skill.png");
	}

	public static void disposeShopScreen() {
		// This works like disposeSelectScreen. The txs_ fields are left pointing at disposed
		// textures until getShopScreen runs after a new load.
		unload(assetManager, SHOP, SHOP_FILES);
	}

	// ----- in-game HUD, overlays and effects, and Bruce -----
	public static void loadGameScreen() {
		// Queues 57 files, which are the buttons, overlays, effect strips and round sprites.
		// getGameScreen is private and is reached only through getScreenMainMenu.
		load(assetManager, GAME, GAME_FILES);
	}

	private static void getGameScreen() {
		// The local alias only shortens the many calls below. It refers to the same shared
		// manager.
		AssetManager m = assetManager;
		txbtright1 = texture(m, GAME + "btright1.png");
		txbtright2 = texture(m, GAME + "btright2.png");
		txbtleft1 = texture(m, GAME + "btleft1.png");
		txbtleft2 = texture(m, GAME + "btleft2.png");
		txbthit1 = texture(m, GAME + "bthit1.png");
		txbthit2 = texture(m, GAME + "bthit2.png");
		txbtskill1 = texture(m, GAME + "btskill1.png");
		txbtskill2 = texture(m, GAME + "btskill2.png");
		atxbt_btprotected1 = texture(m, GAME + "btprotected1.png");
		atxbt_btprotected2 = texture(m, GAME + "btprotected2.png");
		txbtpause1 = texture(m, GAME + "btpause1.png");
		txbtpause2 = texture(m, GAME + "btpause2.png");
		txitembloodbig = texture(m, GAME + "itembloodbig.png");
		txitembloodsmall = texture(m, GAME + "itembloodsmall.png");
		txbtcontinue1 = texture(m, GAME + "btcontinue1.png");
		txbtcontinue2 = texture(m, GAME + "btcontinue2.png");
		txbtquit1 = texture(m, GAME + "btquit1.png");
		txbtquit2 = texture(m, GAME + "btquit2.png");
		txbtshop1 = texture(m, GAME + "btshop1.png");
		txbtshop2 = texture(m, GAME + "btshop2.png");
		txbtexit1 = texture(m, GAME + "btexit1.png");
		txbtexit2 = texture(m, GAME + "btexit2.png");
		txbtsendscore1 = texture(m, GAME + "btsendscore1.png");
		txbtsendscore2 = texture(m, GAME + "btsendscore2.png");
		txbtplayagain1 = texture(m, GAME + "btplayagain1.png");
		txbtplayagain2 = texture(m, GAME + "btplayagain2.png");
		txbtplaycontinue1 = texture(m, GAME + "btplaycontinue1.png");
		txbtplaycontinue2 = texture(m, GAME + "btplaycontinue2.png");
		txbt_buy_item1 = texture(m, GAME + "bt_buy_item1.png");
		txbt_buy_item2 = texture(m, GAME + "bt_buy_item2.png");
		txbt_cancel_buy_item1 = texture(m, GAME + "bt_cancel_buy_item1.png");
		txbt_cancel_buy_item2 = texture(m, GAME + "bt_cancel_buy_item2.png");
		txbglosewin = texture(m, GAME + "bglosewin.png");
		txbackgroundpause = texture(m, GAME + "backgroundpause.png");
		txboardlosewin = texture(m, GAME + "boardlosewin.png");
		txbruceleelose = texture(m, GAME + "bruceleelose.png");
		txbruceleewin = texture(m, GAME + "bruceleewin.png");
		text_buy_item = texture(m, GAME + "text_buy_item.png");
		txbloodfull = texture(m, GAME + "bloodfull.png");
		txbloodout = texture(m, GAME + "bloodout.png");
		atxblood_boss_full = texture(m, GAME + "blood_boss_full.png");
		atxblood_boss1_out = texture(m, GAME + "blood_boss1_out.png");
		atxblood_boss2_out = texture(m, GAME + "blood_boss2_out.png");
		txitemskillfull = texture(m, GAME + "itemskillfull.png");
		txitemskillout = texture(m, GAME + "itemskillout.png");
		txbrucelee_shadow = texture(m, GAME + "brucelee_shadow.png");
		aeffect_punch = texture(m, GAME + "effect_punch.png");
		aeffect_skill_actor = texture(m, GAME + "effect_skill_actor.png");
		// The frame widths must match how each strip was drawn. A wrong width cuts frames in the
		// wrong places or drops the extra pixels at the right edge.
		effect_ani_blood = animation(m, GAME + "effect_blood.png", 100);
		effect_ani_blood2 = animation(m, GAME + "effect_blood2.png", 100);
		effect_ani_addblood = animation(m, GAME + "effect_addblood.png", 300);
		effect_protected_left = animation(m, GAME + "effect_protected_left.png", 200);
		effect_protected_right = animation(m, GAME + "effect_protected_right.png", 200);
		// The round images become sprites, so each can carry its own position and tint over one
		// shared texture.
		sp_round_red = sprite(m, GAME + "round_red.png");
		sp_round_white = sprite(m, GAME + "round_white.png");
		sp_round_white_left = sprite(m, GAME + "round_white_left.png");
		sp_round_white_right = sprite(m, GAME + "round_white_right.png");
	}

	public static void loadBrucelee() {
		// Queues 20 strips on the shared manager. They are cut into animations only when
		// getScreenMainMenu calls getBrucelee.
		load(assetManager, BRUCELEE, BRUCELEE_FILES);
	}

	/**
	 * Every Bruce strip is cut at 300 px. A 1500 px wide strip gives 5 frames, lasting 0.5 s in
	 * all.
	 */
	private static void getBrucelee() {
		AssetManager m = assetManager;
		brucelee_ani_ready = animation(m, BRUCELEE + "ready.png", 300);
		brucelee_ani_ready2 = animation(m, BRUCELEE + "ready2.png", 300);
		brucelee_ani_run = animation(m, BRUCELEE + "run.png", 300);
		brucelee_ani_run2 = animation(m, BRUCELEE + "run2.png", 300);
		brucelee_ani_santo = animation(m, BRUCELEE + "santo.png", 300);
		brucelee_ani_santo2 = animation(m, BRUCELEE + "santo2.png", 300);
		brucelee_ani_punch1 = animation(m, BRUCELEE + "punch1.png", 300);
		brucelee_ani_punch12 = animation(m, BRUCELEE + "punch12.png", 300);
		brucelee_ani_kick = animation(m, BRUCELEE + "kick.png", 300);
		brucelee_ani_kick2 = animation(m, BRUCELEE + "kick2.png", 300);
		brucelee_ani_super_punch = animation(m, BRUCELEE + "super_punch.png", 300);
		brucelee_ani_super_punch2 = animation(m, BRUCELEE + "super_punch2.png", 300);
		brucelee_ani_skill = animation(m, BRUCELEE + "skill.png", 300);
		brucelee_ani_skill2 = animation(m, BRUCELEE + "skill2.png", 300);
		brucelee_ani_protect = animation(m, BRUCELEE + "protect.png", 300);
		brucelee_ani_protect2 = animation(m, BRUCELEE + "protect2.png", 300);
		brucelee_ani_hurt = animation(m, BRUCELEE + "hurt.png", 300);
		brucelee_ani_hurt2 = animation(m, BRUCELEE + "hurt2.png", 300);
		brucelee_ani_die = animation(m, BRUCELEE + "die.png", 300);
		brucelee_ani_die2 = animation(m, BRUCELEE + "die2.png", 300);
	}

	private static void getSounds() {
		// Each lookup must use the exact path that create() queued, SOUND + name + ".wav". A
		// mismatch throws.
		m_add_coin = assetSound.get(SOUND + "add_coin.wav", Music.class);
		m_bos22_laugh = assetSound.get(SOUND + "bos22_laugh.wav", Music.class);
		m_bos22_move = assetSound.get(SOUND + "bos22_move.wav", Music.class);
		m_boss1_laugh = assetSound.get(SOUND + "boss1_laugh.wav", Music.class);
		m_boss1_move = assetSound.get(SOUND + "boss1_move.wav", Music.class);
		m_boss_die = assetSound.get(SOUND + "boss_die.wav", Music.class);
		m_bruce_addblood = assetSound.get(SOUND + "bruce_addblood.wav", Music.class);
		m_bruce_die = assetSound.get(SOUND + "bruce_die.wav", Music.class);
		m_bruce_fight1 = assetSound.get(SOUND + "bruce_fight1.wav", Music.class);
		m_bruce_hit = assetSound.get(SOUND + "bruce_hit.wav", Music.class);
		m_bruce_protected = assetSound.get(SOUND + "bruce_protected.wav", Music.class);
		m_bruce_santo = assetSound.get(SOUND + "bruce_santo.wav", Music.class);
		m_bruce_voice = assetSound.get(SOUND + "bruce_voice.wav", Music.class);
		m_click = assetSound.get(SOUND + "click.wav", Music.class);
		m_end_game_lose = assetSound.get(SOUND + "end_game_lose.wav", Music.class);
		m_end_game_win = assetSound.get(SOUND + "end_game_win.wav", Music.class);
		m_enemy_die = assetSound.get(SOUND + "enemy_die.wav", Music.class);
		m_enemy_fight = assetSound.get(SOUND + "enemy_fight.wav", Music.class);
		m_game_boss1 = assetSound.get(SOUND + "game_boss1.wav", Music.class);
		m_game_default = assetSound.get(SOUND + "game_default.wav", Music.class);
		m_menu = assetSound.get(SOUND + "menu.wav", Music.class);
		m_skill = assetSound.get(SOUND + "skill.wav", Music.class);
		// Only the menu track and the two game tracks loop. Every other sound plays once and
		// stops.
		m_menu.setLooping(true);
		m_game_default.setLooping(true);
		m_game_boss1.setLooping(true);
	}

	/**
	 * Frees the loading screen's own textures.
	 */
	public static void disposeLoadingScreen() {
		// These seven textures are not managed by any AssetManager here, so they are freed by
		// hand. Each field must have been set first, or the call fails on null. Calling this twice
		// disposes the same textures twice.
		backgroundLoading.dispose();
		brucelee_loading.dispose();
		effect_loading.dispose();
		waiting.dispose();
		progressLoading.dispose();
		frameLoading1.dispose();
		frameLoading2.dispose();
	}

	// ----- levels: level 1 has enemy types 1 and 2, level 2 types 2 to 4, level 3 types 3 to 5,
	// all with boss 2; level 4 has types 4 to 7 and level 5 types 5 to 7, with boss 1 -----
	public static void loadScreen1() {
		// Queues the level's background and grass layer on its own manager, with the same folder
		// prefix that getScreen1 uses.
		load(assetScreen1, IMAGES + "level1/", "bg.jpg", "grass.png");
		// Types 1 and 2 add 32 textures. With the 2 level images and 14 boss 2 files, assetScreen1
		// holds 48 queued files.
		loadEnemies(assetScreen1, 1, 2);
		// Boss 2's files are queued into this level's manager even if another level manager
		// already holds them. Each manager owns its own copy.
		load(assetScreen1, BOSS2, BOSS2_FILES);
	}

	/**
	 * Fetches only what loadScreen1 queued. Adding a getEnemyN here without queuing that type in
	 * loadScreen1 makes get throw.
	 */
	public static void getScreen1() {
		txbg1 = texture(assetScreen1, IMAGES + "level1/bg.jpg");
		txgrass_bg1 = texture(assetScreen1, IMAGES + "level1/grass.png");
		getEnemy1(assetScreen1);
		getEnemy2(assetScreen1);
		getBoss2(assetScreen1);
	}

	public static void disposeScreen1() {
		// The whole manager is cleared, so after this every level 1 field points to disposed
		// textures until the level is loaded and fetched again.
		unloadAll(assetScreen1);
	}

	public static void loadScreen2() {
		load(assetScreen2, IMAGES + "level2/", "bg.jpg", "grass.png");
		// Types 2 to 4 add 48 textures. With 2 level images and 14 boss files, that makes 64.
		loadEnemies(assetScreen2, 2, 4);
		load(assetScreen2, BOSS2, BOSS2_FILES);
	}

	public static void getScreen2() {
		txbg2 = texture(assetScreen2, IMAGES + "level2/bg.jpg");
		txgrass_bg2 = texture(assetScreen2, IMAGES + "level2/grass.png");
		getEnemy2(assetScreen2);
		getEnemy3(assetScreen2);
		getEnemy4(assetScreen2);
		getBoss2(assetScreen2);
	}

	public static void disposeScreen2() {
		unloadAll(assetScreen2);
	}

	public static void loadScreen3() {
		load(assetScreen3, IMAGES + "level3/", "bg.jpg", "grass.png");
		// Types 3 to 5 give 48 textures. With 2 level images and 14 boss files, that makes 64.
		loadEnemies(assetScreen3, 3, 5);
		load(assetScreen3, BOSS2, BOSS2_FILES);
	}

	public static void getScreen3() {
		txbg3 = texture(assetScreen3, IMAGES + "level3/bg.jpg");
		txgrass_bg3 = texture(assetScreen3, IMAGES + "level3/grass.png");
		getEnemy3(assetScreen3);
		getEnemy4(assetScreen3);
		getEnemy5(assetScreen3);
		getBoss2(assetScreen3);
	}

	public static void disposeScreen3() {
		unloadAll(assetScreen3);
	}

	public static void loadScreen4() {
		// Level 4 uses cot.png as its front layer instead of grass.png. getScreen4 stores it in
		// txcotbg4.
		load(assetScreen4, IMAGES + "level4/", "bg.jpg", "cot.png");
		// Types 4, 5 and 6 give 16 files each, and type 7 gives 14. That is 62 in all; with 2
		// level images and 16 boss 1 files, 80 are queued.
		loadEnemies(assetScreen4, 4, 7);
		// Boss 1's sixteen files go into this level's manager. getScreen4 then cuts them with
		// getBoss1.
		load(assetScreen4, BOSS1, BOSS1_FILES);
	}

	public static void getScreen4() {
		txbg4 = texture(assetScreen4, IMAGES + "level4/bg.jpg");
		txcotbg4 = texture(assetScreen4, IMAGES + "level4/cot.png");
		getEnemy4(assetScreen4);
		getEnemy5(assetScreen4);
		getEnemy6(assetScreen4);
		getEnemy7(assetScreen4);
		getBoss1(assetScreen4);
	}

	public static void disposeScreen4() {
		unloadAll(assetScreen4);
	}

	public static void loadScreen5() {
		// Level 5 has two front layers, so three level images are queued here.
		load(assetScreen5, IMAGES + "level5/", "bg.jpg", "cot_left.png", "cot_right.png");
		// Types 5 and 6 give 32 files and type 7 gives 14, so 46. With 3 level images and 16 boss
		// files, 65 are queued.
		loadEnemies(assetScreen5, 5, 7);
		load(assetScreen5, BOSS1, BOSS1_FILES);
	}

	public static void getScreen5() {
		txbg5 = texture(assetScreen5, IMAGES + "level5/bg.jpg");
		txcotleftbg5 = texture(assetScreen5, IMAGES + "level5/cot_left.png");
		txcotrightbg5 = texture(assetScreen5, IMAGES + "level5/cot_right.png");
		// Type 4 is not fetched for level 5, matching loadScreen5, which starts its enemy range at
		// 5.
		getEnemy5(assetScreen5);
		getEnemy6(assetScreen5);
		getEnemy7(assetScreen5);
		getBoss1(assetScreen5);
	}

	public static void disposeScreen5() {
		unloadAll(assetScreen5);
	}

	/**
	 * Fills the type 1 fields from whichever manager is passed in. That manager must have loaded
	 * every e1 file, or get throws.
	 */
	private static void getEnemy1(AssetManager m) {
		enemy_ani_e1_walk = animation(m, ENEMY + "e1/walk.png", 320);
		enemy_ani_e1_walk2 = animation(m, ENEMY + "e1/walk2.png", 320);
		enemy_ani_e1_breath = animation(m, ENEMY + "e1/breath.png", 320);
		enemy_ani_e1_breath2 = animation(m, ENEMY + "e1/breath2.png", 320);
		enemy_ani_e1_fight = animation(m, ENEMY + "e1/fight.png", 320);
		enemy_ani_e1_fight2 = animation(m, ENEMY + "e1/fight2.png", 320);
		enemy_ani_e1_die = animation(m, ENEMY + "e1/die.png", 320);
		enemy_ani_e1_die2 = animation(m, ENEMY + "e1/die2.png", 320);
		enemy_ani_e1_lui = animation(m, ENEMY + "e1/lui.png", 320);
		enemy_ani_e1_lui2 = animation(m, ENEMY + "e1/lui2.png", 320);
		enemy_ani_e1_hurt = animation(m, ENEMY + "e1/hurt.png", 320);
		enemy_ani_e1_hurt2 = animation(m, ENEMY + "e1/hurt2.png", 320);
		enemy_ani_e1_die_finish = animation(m, ENEMY + "e1/die_finish.png", 320);
		enemy_ani_e1_die2_finish = animation(m, ENEMY + "e1/die2_finish.png", 320);
		spenemy_e1_die_left = sprite(m, ENEMY + "e1/die_left.png");
		spenemy_e1_die_right = sprite(m, ENEMY + "e1/die_right.png");
	}

	private static void getEnemy2(AssetManager m) {
		enemy_ani_e2_walk = animation(m, ENEMY + "e2/walk.png", 320);
		enemy_ani_e2_walk2 = animation(m, ENEMY + "e2/walk2.png", 320);
		enemy_ani_e2_breath = animation(m, ENEMY + "e2/breath.png", 320);
		enemy_ani_e2_breath2 = animation(m, ENEMY + "e2/breath2.png", 320);
		enemy_ani_e2_fight = animation(m, ENEMY + "e2/fight.png", 320);
		enemy_ani_e2_fight2 = animation(m, ENEMY + "e2/fight2.png", 320);
		enemy_ani_e2_die = animation(m, ENEMY + "e2/die.png", 320);
		enemy_ani_e2_die2 = animation(m, ENEMY + "e2/die2.png", 320);
		enemy_ani_e2_lui = animation(m, ENEMY + "e2/lui.png", 320);
		enemy_ani_e2_lui2 = animation(m, ENEMY + "e2/lui2.png", 320);
		enemy_ani_e2_hurt = animation(m, ENEMY + "e2/hurt.png", 320);
		enemy_ani_e2_hurt2 = animation(m, ENEMY + "e2/hurt2.png", 320);
		enemy_ani_e2_die_finish = animation(m, ENEMY + "e2/die_finish.png", 320);
		enemy_ani_e2_die2_finish = animation(m, ENEMY + "e2/die2_finish.png", 320);
		spenemy_e2_die_left = sprite(m, ENEMY + "e2/die_left.png");
		spenemy_e2_die_right = sprite(m, ENEMY + "e2/die_right.png");
	}

	private static void getEnemy3(AssetManager m) {
		enemy_ani_e3_walk = animation(m, ENEMY + "e3/walk.png", 320);
		enemy_ani_e3_walk2 = animation(m, ENEMY + "e3/walk2.png", 320);
		enemy_ani_e3_breath = animation(m, ENEMY + "e3/breath.png", 320);
		enemy_ani_e3_breath2 = animation(m, ENEMY + "e3/breath2.png", 320);
		enemy_ani_e3_fight = animation(m, ENEMY + "e3/fight.png", 320);
		enemy_ani_e3_fight2 = animation(m, ENEMY + "e3/fight2.png", 320);
		enemy_ani_e3_die = animation(m, ENEMY + "e3/die.png", 320);
		enemy_ani_e3_die2 = animation(m, ENEMY + "e3/die2.png", 320);
		enemy_ani_e3_lui = animation(m, ENEMY + "e3/lui.png", 320);
		enemy_ani_e3_lui2 = animation(m, ENEMY + "e3/lui2.png", 320);
		enemy_ani_e3_hurt = animation(m, ENEMY + "e3/hurt.png", 320);
		enemy_ani_e3_hurt2 = animation(m, ENEMY + "e3/hurt2.png", 320);
		enemy_ani_e3_die_finish = animation(m, ENEMY + "e3/die_finish.png", 320);
		enemy_ani_e3_die2_finish = animation(m, ENEMY + "e3/die2_finish.png", 320);
		spenemy_e3_die_left = sprite(m, ENEMY + "e3/die_left.png");
		spenemy_e3_die_right = sprite(m, ENEMY + "e3/die_right.png");
	}

	private static void getEnemy4(AssetManager m) {
		enemy_ani_e4_walk = animation(m, ENEMY + "e4/walk.png", 320);
		enemy_ani_e4_walk2 = animation(m, ENEMY + "e4/walk2.png", 320);
		enemy_ani_e4_breath = animation(m, ENEMY + "e4/breath.png", 320);
		enemy_ani_e4_breath2 = animation(m, ENEMY + "e4/breath2.png", 320);
		enemy_ani_e4_fight = animation(m, ENEMY + "e4/fight.png", 320);
		enemy_ani_e4_fight2 = animation(m, ENEMY + "e4/fight2.png", 320);
		enemy_ani_e4_die = animation(m, ENEMY + "e4/die.png", 320);
		enemy_ani_e4_die2 = animation(m, ENEMY + "e4/die2.png", 320);
		enemy_ani_e4_lui = animation(m, ENEMY + "e4/lui.png", 320);
		enemy_ani_e4_lui2 = animation(m, ENEMY + "e4/lui2.png", 320);
		enemy_ani_e4_hurt = animation(m, ENEMY + "e4/hurt.png", 320);
		enemy_ani_e4_hurt2 = animation(m, ENEMY + "e4/hurt2.png", 320);
		enemy_ani_e4_die_finish = animation(m, ENEMY + "e4/die_finish.png", 320);
		enemy_ani_e4_die2_finish = animation(m, ENEMY + "e4/die2_finish.png", 320);
		spenemy_e4_die_left = sprite(m, ENEMY + "e4/die_left.png");
		spenemy_e4_die_right = sprite(m, ENEMY + "e4/die_right.png");
	}

	private static void getEnemy5(AssetManager m) {
		enemy_ani_e5_walk = animation(m, ENEMY + "e5/walk.png", 320);
		enemy_ani_e5_walk2 = animation(m, ENEMY + "e5/walk2.png", 320);
		enemy_ani_e5_breath = animation(m, ENEMY + "e5/breath.png", 320);
		enemy_ani_e5_breath2 = animation(m, ENEMY + "e5/breath2.png", 320);
		enemy_ani_e5_fight = animation(m, ENEMY + "e5/fight.png", 320);
		enemy_ani_e5_fight2 = animation(m, ENEMY + "e5/fight2.png", 320);
		enemy_ani_e5_die = animation(m, ENEMY + "e5/die.png", 320);
		enemy_ani_e5_die2 = animation(m, ENEMY + "e5/die2.png", 320);
		enemy_ani_e5_lui = animation(m, ENEMY + "e5/lui.png", 320);
		enemy_ani_e5_lui2 = animation(m, ENEMY + "e5/lui2.png", 320);
		enemy_ani_e5_hurt = animation(m, ENEMY + "e5/hurt.png", 320);
		enemy_ani_e5_hurt2 = animation(m, ENEMY + "e5/hurt2.png", 320);
		enemy_ani_e5_die_finish = animation(m, ENEMY + "e5/die_finish.png", 320);
		enemy_ani_e5_die2_finish = animation(m, ENEMY + "e5/die2_finish.png", 320);
		spenemy_e5_die_left = sprite(m, ENEMY + "e5/die_left.png");
		spenemy_e5_die_right = sprite(m, ENEMY + "e5/die_right.png");
	}

	private static void getEnemy6(AssetManager m) {
		enemy_ani_e6_walk = animation(m, ENEMY + "e6/walk.png", 320);
		enemy_ani_e6_walk2 = animation(m, ENEMY + "e6/walk2.png", 320);
		enemy_ani_e6_breath = animation(m, ENEMY + "e6/breath.png", 320);
		enemy_ani_e6_breath2 = animation(m, ENEMY + "e6/breath2.png", 320);
		enemy_ani_e6_fight = animation(m, ENEMY + "e6/fight.png", 320);
		enemy_ani_e6_fight2 = animation(m, ENEMY + "e6/fight2.png", 320);
		enemy_ani_e6_die = animation(m, ENEMY + "e6/die.png", 320);
		enemy_ani_e6_die2 = animation(m, ENEMY + "e6/die2.png", 320);
		enemy_ani_e6_lui = animation(m, ENEMY + "e6/lui.png", 320);
		enemy_ani_e6_lui2 = animation(m, ENEMY + "e6/lui2.png", 320);
		enemy_ani_e6_hurt = animation(m, ENEMY + "e6/hurt.png", 320);
		enemy_ani_e6_hurt2 = animation(m, ENEMY + "e6/hurt2.png", 320);
		enemy_ani_e6_die_finish = animation(m, ENEMY + "e6/die_finish.png", 320);
		enemy_ani_e6_die2_finish = animation(m, ENEMY + "e6/die2_finish.png", 320);
		spenemy_e6_die_left = sprite(m, ENEMY + "e6/die_left.png");
		spenemy_e6_die_right = sprite(m, ENEMY + "e6/die_right.png");
	}

	/**
	 * Unlike types 1 to 6, type 7 sets no lui fields. Those keep whatever they held before.
	 */
	private static void getEnemy7(AssetManager m) {
		enemy_ani_e7_walk = animation(m, ENEMY + "e7/walk.png", 320);
		enemy_ani_e7_walk2 = animation(m, ENEMY + "e7/walk2.png", 320);
		enemy_ani_e7_breath = animation(m, ENEMY + "e7/breath.png", 320);
		enemy_ani_e7_breath2 = animation(m, ENEMY + "e7/breath2.png", 320);
		enemy_ani_e7_fight = animation(m, ENEMY + "e7/fight.png", 320);
		enemy_ani_e7_fight2 = animation(m, ENEMY + "e7/fight2.png", 320);
		enemy_ani_e7_die = animation(m, ENEMY + "e7/die.png", 320);
		enemy_ani_e7_die2 = animation(m, ENEMY + "e7/die2.png", 320);
		// The hurt pair comes right after die here, because the lui pair is absent for this type.
		enemy_ani_e7_hurt = animation(m, ENEMY + "e7/hurt.png", 320);
		enemy_ani_e7_hurt2 = animation(m, ENEMY + "e7/hurt2.png", 320);
		enemy_ani_e7_die_finish = animation(m, ENEMY + "e7/die_finish.png", 320);
		enemy_ani_e7_die2_finish = animation(m, ENEMY + "e7/die2_finish.png", 320);
		spenemy_e7_die_left = sprite(m, ENEMY + "e7/die_left.png");
		spenemy_e7_die_right = sprite(m, ENEMY + "e7/die_right.png");
	}

	/**
	 * Boss 1 is cut at 320 px like the enemies. The manager passed in must have loaded all of
	 * BOSS1_FILES.
	 */
	private static void getBoss1(AssetManager m) {
		boss1_ani_walk_left = animation(m, BOSS1 + "walk_left.png", 320);
		boss1_ani_walk_right = animation(m, BOSS1 + "walk_right.png", 320);
		boss1_ani_breath_left = animation(m, BOSS1 + "breath_left.png", 320);
		boss1_ani_breath_right = animation(m, BOSS1 + "breath_right.png", 320);
		boss1_ani_fight1_left = animation(m, BOSS1 + "fight1_left.png", 320);
		boss1_ani_fight1_right = animation(m, BOSS1 + "fight1_right.png", 320);
		boss1_ani_fight2_left = animation(m, BOSS1 + "fight2_left.png", 320);
		boss1_ani_fight2_right = animation(m, BOSS1 + "fight2_right.png", 320);
		boss1_ani_die_left = animation(m, BOSS1 + "die_left.png", 320);
		boss1_ani_die_right = animation(m, BOSS1 + "die_right.png", 320);
		boss1_ani_truot_left = animation(m, BOSS1 + "truot_left.png", 320);
		boss1_ani_truot_right = animation(m, BOSS1 + "truot_right.png", 320);
		boss1_ani_choang_left = animation(m, BOSS1 + "choang_left.png", 320);
		boss1_ani_choang_right = animation(m, BOSS1 + "choang_right.png", 320);
		// The two sprite_die_ images become still sprites rather than animations.
		spboss1_die_left = sprite(m, BOSS1 + "sprite_die_left.png");
		spboss1_die_right = sprite(m, BOSS1 + "sprite_die_right.png");
	}

	/**
	 * Boss 2 has run and move_fight pairs instead of boss 1's walk, truot and choang pairs.
	 */
	private static void getBoss2(AssetManager m) {
		boss2_ani_run_left = animation(m, BOSS2 + "run_left.png", 320);
		boss2_ani_run_right = animation(m, BOSS2 + "run_right.png", 320);
		boss2_ani_breath_left = animation(m, BOSS2 + "breath_left.png", 320);
		boss2_ani_breath_right = animation(m, BOSS2 + "breath_right.png", 320);
		boss2_ani_fight1_left = animation(m, BOSS2 + "fight1_left.png", 320);
		boss2_ani_fight1_right = animation(m, BOSS2 + "fight1_right.png", 320);
		boss2_ani_fight2_left = animation(m, BOSS2 + "fight2_left.png", 320);
		boss2_ani_fight2_right = animation(m, BOSS2 + "fight2_right.png", 320);
		boss2_ani_move_fight_left = animation(m, BOSS2 + "move_fight_left.png", 320);
		boss2_ani_move_fight_right = animation(m, BOSS2 + "move_fight_right.png", 320);
		boss2_ani_die_left = animation(m, BOSS2 + "die_left.png", 320);
		boss2_ani_die_right = animation(m, BOSS2 + "die_right.png", 320);
		spboss2_die_left = sprite(m, BOSS2 + "sprite_die_left.png");
		spboss2_die_right = sprite(m, BOSS2 + "sprite_die_right.png");
	}

	// ----- sounds -----
	/**
	 * Plays a sound from its start.
	 */
	public static void playMusic(Music music) {
		// Stopping first rewinds the Music, so a sound that is still playing starts over from its
		// beginning instead of carrying on.
		music.stop();
		music.play();
	}

	public static void playMusicBruceDie(Music music) {
		// After one play, the flag stays false, so later calls do nothing until code outside this
		// method sets isMusicBruceDie back to true.
		if (isMusicBruceDie) {
			playMusic(music);
			isMusicBruceDie = false;
		}
	}

	public static void playMusicKick(Music music) {
		// Its guard is isMusicBruceKick, which is a different flag from the isMusicKichHit used by
		// playMusicBruceKichHit.
		if (isMusicBruceKick) {
			playMusic(music);
			isMusicBruceKick = false;
		}
	}

	public static void playMusicEndLose(Music music) {
		// Plays at most once per arming of isMusicEndLose. Calling it every frame during the lose
		// screen therefore sounds it just once.
		if (isMusicEndLose) {
			playMusic(music);
			isMusicEndLose = false;
		}
	}

	public static void playMusicEndWin(Music music) {
		// Works like the lose case, gated by isMusicEndWin.
		if (isMusicEndWin) {
			playMusic(music);
			isMusicEndWin = false;
		}
	}

	public static void playMusicEnemyDieBySkill(Music music) {
		// Gated by isMusicEnemyDieBySkill. Repeated calls do nothing until the flag is set to true
		// again.
		if (isMusicEnemyDieBySkill) {
			playMusic(music);
			isMusicEnemyDieBySkill = false;
		}
	}

	public static void playMusicEnemyFight(Music music) {
		// Gated by isMusicEnemyFight, which is cleared on the first play.
		if (isMusicEnemyFight) {
			playMusic(music);
			isMusicEnemyFight = false;
		}
	}

	public static void playMusicBruceKichHit(Music music) {
		// Gated by isMusicKichHit. Resetting isMusicBruceKick does not arm this one.
		if (isMusicKichHit) {
			playMusic(music);
			isMusicKichHit = false;
		}
	}

	public static void playMusicBruceSkill(Music music) {
		// The guard here is isMusicOn. Setting isMusicOn to true is what lets this method play its
		// sound again.
		if (isMusicOn) {
			playMusic(music);
			isMusicOn = false;
		}
	}

	public static void playMusicBrucePunchHit(Music music) {
		// Gated by isMusicPunchHit, which is cleared on the first play.
		if (isMusicPunchHit) {
			playMusic(music);
			isMusicPunchHit = false;
		}
	}

	public static void playMusicSkillHit(Music music) {
		// Gated by isMusicSkillHit. This is a separate flag from the isMusicOn used by
		// playMusicBruceSkill.
		if (isMusicSkillHit) {
			playMusic(music);
			isMusicSkillHit = false;
		}
	}

	// ----- helpers -----
	private static void load(AssetManager m, String folder, String... files) {
		// Each name is queued as a Texture under folder + name. Queuing the same path again while
		// it is loaded adds another reference instead of a second copy.
		for (String f : files)
			m.load(folder + f, Texture.class);
	}

	// Enemy types from..to; type 7 has no LUI art, it walks instead.
	private static void loadEnemies(AssetManager m, int from, int to) {
		// Both ends of the range are included. The folder for each type is ENEMY + "e" + type, so
		// loadEnemies(m, 5, 7) queues e5, e6 and e7.
		for (int type = from; type <= to; type++)
			for (String f : ENEMY_FILES)
				if (type != 7 || !f.startsWith("lui"))
					m.load(ENEMY + "e" + type + "/" + f, Texture.class);
	}

	// Safe when the group, or part of it, is not loaded. The screens queue a group again on every
	// frame while they wait for it, and each of those counts a reference: all of them go.
	private static void unload(AssetManager m, String folder, String... files) {
		// Each unload call drops one reference. The asset is disposed, and isLoaded turns false,
		// only when the last reference goes, so three queued loads take three passes.
		for (String f : files)
			while (m.isLoaded(folder + f))
				m.unload(folder + f);
	}

	private static void unloadAll(AssetManager m) {
		// clear() disposes every asset in the manager and empties its queue. The manager itself
		// stays usable for the next loadScreenN.
		m.clear();
	}

	private static Texture texture(AssetManager m, String file) {
		// get throws if the file is not fully loaded in this manager, even if another manager
		// holds the same path.
		Texture t = m.get(file, Texture.class);
		// Linear filtering smooths textures that are drawn scaled. It is set on every fetch,
		// including repeat fetches of the same texture.
		t.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		return t;
	}

	private static Sprite sprite(AssetManager m, String file) {
		// The Sprite wraps the managed texture and does not own it. Disposing the manager's
		// texture leaves this Sprite unusable.
		return new Sprite(texture(m, file));
	}

	/**
	 * Cuts a strip image into frames of the given width, 0.1 s each.
	 */
	private static Animation animation(AssetManager m, String file, int frameWidth) {
		// Goes through texture(), so strips get the same linear filter as plain images.
		Texture t = texture(m, file);
		// split cuts tiles of frameWidth by full height, giving one row, so [0] holds the frames
		// from left to right. The column count is width divided by frameWidth, rounded down: a
		// 1000 px strip at 320 gives 3 frames, and the last 40 px are dropped.
		return new Animation(0.1f, TextureRegion.split(t, frameWidth, t.getHeight())[0]);
	}
}
