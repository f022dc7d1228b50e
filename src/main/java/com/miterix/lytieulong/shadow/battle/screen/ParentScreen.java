/*
 * Base for every screen. It holds the camera, the sprite batch and two scene2d stages. Each frame,
 * render clears the screen, advances both stages, lets the subclass draw through the batch, and
 * then draws stage2 and stage on top. show builds fresh stages, calls setupObject and routes input
 * to stage before stage2, and hide schedules the screen to be freed on the next frame. game and
 * stage are static, so they hold the values set by the last screen constructed or shown.
 */
package com.miterix.lytieulong.shadow.battle.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;

public abstract class ParentScreen implements Screen {

    public static Game game;
    public OrthographicCamera camera;
    public static Stage stage;
    public Stage stage2;
    public SpriteBatch batch;
    public InputMultiplexer inputMultiplexer;
    public float stateTimeBruceLee = 0f;

    public ParentScreen(Game g) {
        game = g;
        // Centering the camera at 400, 240 makes world coordinates run from 0 to 800 and 0 to 480,
        // starting at the bottom-left corner.
        camera = new OrthographicCamera(800, 480);
        camera.position.set(800 / 2, 480 / 2, 0);
        batch = new SpriteBatch();
        inputMultiplexer = new InputMultiplexer();
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0.6f, 0.4f, 0.2f, 0.5f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(Gdx.graphics.getDeltaTime());
        stage2.act(Gdx.graphics.getDeltaTime());
        camera.update();
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        draw();
        batch.end();

        // stage is drawn last, so its actors appear above stage2's and above everything drawn
        // through the batch.
        stage2.draw();
        stage.draw();

    }

    public abstract void draw();

    public abstract void onPause();

    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
        stage = new Stage(800, 480, true);
        stage2 = new Stage(800, 480, true);
        stage.setViewport(800, 480, true);
        stage2.setViewport(800, 480, true);
        ((OrthographicCamera) stage.getCamera()).setToOrtho(false, 800, 480);
        // setupObject runs after both stages exist, so subclasses can add actors to them.
        setupObject();
        // InputMultiplexer offers each event to stage first, and stage2 gets it only if stage
        // leaves it unhandled.
        inputMultiplexer.addProcessor(stage);
        inputMultiplexer.addProcessor(stage2);
        Gdx.input.setInputProcessor(inputMultiplexer);
        Gdx.input.setCatchBackKey(true);
    }

    public abstract void setupObject();

    @Override
    public void hide() {
        // Every switch builds a new screen, so a hidden screen is done with. It is freed on the
        // next frame, because the switch may come from inside its own render or input handling.
        final Stage shown = stage;
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                shown.dispose();
                dispose();
            }
        });
    }

    @Override
    public void pause() {
        onPause();
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        // stage is not freed here, because hide frees the captured one.
        stage2.dispose();
        batch.dispose();
    }
}
