/*
 * Starts one game window per JVM, with a DesktopPaymentV2 on its own preferences name that also
 * records platform calls. Every read or write of game state goes through call(), which posts a
 * task to the render thread and blocks on a latch until the task has run, so tests never touch the
 * game while a frame is drawn. frames(), waitUntil(), waitFor() and level() build on call().
 * press, release, taps and back feed events straight to the current input processor, along the
 * same path as real input.
 */
package com.miterix.lytieulong.shadow.battle;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Assume;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.miterix.lytieulong.shadow.battle.payment.DesktopPaymentV2;
import com.miterix.lytieulong.shadow.battle.screen.GameScreen;
import com.miterix.lytieulong.shadow.battle.screen.LoadingScreen;
import com.miterix.lytieulong.shadow.battle.screen.MainMenuScreen;
import com.miterix.lytieulong.shadow.battle.screen.SelectLevelScreen;

/**
 * One game window for the whole test run, started as the launcher starts it, and the player's
 * input: clicks on stage buttons and the Back key, given through the input processor on the
 * render thread.
 */
public class GameHarness {
	/**
	 * Differs from the launcher's bruceleev2, so test runs save to their own file and leave the
	 * player's progress alone.
	 */
	public static final String PREFERENCES = "bruceleev2-test";
	/**
	 * Null until start() succeeds. Tests check it to tell whether a window is up.
	 */
	public static BruceLeeV2 game;
	/** What the game asked of the platform, besides saved settings, in order. */
	public static final List<String> calls = new CopyOnWriteArrayList<String>();

	/** Starts the game once and waits for the main menu; skips where the natives do not exist. */
	public static synchronized void start() {
		String arch = System.getProperty("os.arch");
		// Assume makes the tests skip on other architectures instead of failing.
		Assume.assumeTrue("libGDX 0.9.9 desktop natives exist for x86_64 only, not " + arch,
				arch.equals("amd64") || arch.equals("x86_64"));
		// Later calls return at once, so all tests share the window started first.
		if (game != null)
			return;
		// Deletes saved preferences so each run begins with fresh coins and levels.
		new File(System.getProperty("user.home"), ".prefs/" + PREFERENCES).delete();
		// Each override records the call and then delegates, so the game sees the normal bridge
		// behaviour.
		game = new BruceLeeV2(new DesktopPaymentV2(PREFERENCES) {
			public void onAddCoin() { calls.add("onAddCoin"); super.onAddCoin(); }
			public void onSetting() { calls.add("onSetting"); super.onSetting(); }
			public void onToast(String s, int t) { calls.add("onToast " + s); super.onToast(s, t); }
			public void sendScore(long score) { calls.add("sendScore " + score); super.sendScore(score); }
		});
		LwjglApplicationConfiguration config = DesktopLauncher.config();
		// With forceExit off, closing the application does not end the JVM that runs the tests.
		config.forceExit = false;
		new LwjglApplication(game, config);
		// Closing the game before the JVM ends keeps OpenAL's mixer from running on into exit.
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			Gdx.app.exit();
			// Finds the render thread by its name and waits up to 5 seconds for it to finish
			// exiting before the JVM halts.
			for (Thread t : Thread.getAllStackTraces().keySet())
				if (t.getName().equals("LWJGL Application"))
					try {
						t.join(5000);
					} catch (InterruptedException e) {
					}
		}));
		// Blocks until the loading screen has opened the menu, or fails after 60 seconds.
		waitFor(MainMenuScreen.class, 60);
	}

	/** Runs the task on the render thread, between two frames, and returns its result. */
	public static <T> T call(Callable<T> task) {
		AtomicReference<T> result = new AtomicReference<T>();
		AtomicReference<Throwable> error = new AtomicReference<Throwable>();
		// The latch is counted down whether the task returns or throws, so the waiting thread is
		// always released.
		CountDownLatch done = new CountDownLatch(1);
		Gdx.app.postRunnable(() -> {
			try {
				result.set(task.call());
			} catch (Throwable t) {
				error.set(t);
			}
			done.countDown();
		});
		try {
			// The 30-second bound turns a stuck render thread into a test failure instead of a
			// hang.
			assertTrue("render thread did not answer", done.await(30, TimeUnit.SECONDS));
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
		if (error.get() != null)
			throw new RuntimeException(error.get());
		return result.get();
	}

	public static void run(Runnable task) {
		call(() -> {
			task.run();
			return null;
		});
	}

	/**
	 * Each empty task waits for the render loop to come round and run it, so the test advances
	 * about one frame per call.
	 */
	public static void frames(int count) {
		for (int i = 0; i < count; i++)
			run(() -> {
			});
	}

	/** Waits, frame by frame, until the condition holds on the render thread. */
	public static void waitUntil(String what, int seconds, Callable<Boolean> condition) {
		// Each check is one round trip to the render thread, so the condition is read between
		// frames. The deadline is tested only after a false answer.
		long end = System.currentTimeMillis() + seconds * 1000L;
		while (!call(condition))
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
	}

	public static Screen screen() {
		return call(() -> game.getScreen());
	}

	@SuppressWarnings("unchecked")
	public static <T extends Screen> T waitFor(Class<T> type, int seconds) {
		waitUntil(type.getSimpleName(), seconds, () -> type.isInstance(game.getScreen()));
		// Reads the screen again through call() after the wait, and casts it to the requested
		// type.
		return (T) screen();
	}

	/** Opens level n as a player reaches it: level select first, then the loading screen. */
	public static GameScreen level(int n) {
		// Makes sure the window exists and the menu has loaded before walking to a level.
		start();
		run(() -> {
			AssetsV2.loadSelectScreen();
			// finishLoading blocks until the select assets are in, so getSelectScreen can read
			// them in the same task.
			AssetsV2.assetManager.finishLoading();
			AssetsV2.getSelectScreen();
			// Level select frees the level last played, as leaving a fight for it does.
			game.setScreen(new SelectLevelScreen(game, false, false, GameScreen.levelgame));
		});
		// A later frame, as a player's: the fight left behind is freed first.
		run(() -> game.setScreen(new LoadingScreen(game, n)));
		// Waits until the loading screen has replaced itself with the fight.
		GameScreen screen = waitFor(GameScreen.class, 60);
		// Two more frames let the new screen run before the test reads or changes it.
		frames(2);
		return screen;
	}

	/** No more spawns and no enemy on the field, so a test places its own. */
	public static void quiet(GameScreen screen) {
		run(() -> {
			// The timers and both lists change in one task, so no frame can spawn or move an enemy
			// in between.
			screen.timeToSpawnEnemy = Long.MAX_VALUE;
			screen.timeToSpawnBoss = Long.MAX_VALUE;
			screen.arrEnemy.clear();
			screen.arrBoss.clear();
		});
	}

	/** Waits until the actor's slide or other actions have ended. */
	public static void settle(Actor actor) {
		// Polled on the render thread, up to 10 seconds.
		waitUntil("actions to end", 10, () -> actor.getActions().size == 0);
	}

	/**
	 * Input processors take window coordinates with y measured down from the top. The centre is
	 * therefore flipped against the 480-pixel window height, so a centre at stage y 100 becomes
	 * window y 380.
	 */
	private static Vector2 centre(Actor actor) {
		Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
		return new Vector2(p.x, 480 - p.y);
	}

	public static void press(Actor actor, int pointer) {
		run(() -> {
			Vector2 p = centre(actor);
			// The pointer index lets a test hold two fingers down at once, as the santo test does
			// with a direction and hit.
			Gdx.input.getInputProcessor().touchDown((int) p.x, (int) p.y, pointer, 0);
		});
	}

	public static void release(Actor actor, int pointer) {
		run(() -> {
			Vector2 p = centre(actor);
			Gdx.input.getInputProcessor().touchUp((int) p.x, (int) p.y, pointer, 0);
		});
	}

	/** Quick taps on the actor, all between two frames. */
	public static void taps(Actor actor, int count) {
		tapThen(actor, count, () -> null);
	}

	/** Taps the actor and returns what the check reads before the next frame can move on. */
	public static <T> T tapThen(Actor actor, int count, Callable<T> check) {
		return call(() -> {
			Vector2 p = centre(actor);
			for (int i = 0; i < count; i++) {
				// Every tap uses pointer 0 and is pressed and released at once. All taps fall
				// between the same two frames, and the check reads state before the next frame can
				// change it.
				Gdx.input.getInputProcessor().touchDown((int) p.x, (int) p.y, 0, 0);
				Gdx.input.getInputProcessor().touchUp((int) p.x, (int) p.y, 0, 0);
			}
			return check.call();
		});
	}

	public static void click(Actor actor) {
		taps(actor, 1);
	}

	/** The phone's Back key, which the desktop lacks. */
	public static void back() {
		// keyDown is sent straight to the processor because the desktop has no Back key.
		run(() -> Gdx.input.getInputProcessor().keyDown(Keys.BACK));
	}
}
