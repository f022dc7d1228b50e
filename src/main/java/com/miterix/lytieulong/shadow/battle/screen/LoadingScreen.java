/*
 * Shows a loading screen while one set of assets loads, then switches to the screen that needs
 * them. The constructor loads its own textures at once and queues the assets for the given type: 0
 * for startup, 1 to 5 for a level. Each frame, draw() sizes a progress bar, pulses an effect
 * sprite and polls the loaders. When they report done, it collects the assets and opens the main
 * menu or the matching GameScreen. A type outside 0 to 5 queues nothing, so the screen never moves
 * on.
 */
package com.miterix.lytieulong.shadow.battle.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.miterix.lytieulong.shadow.battle.AssetsV2;

public class LoadingScreen extends ParentScreen {

    private Sprite spEffectLoading;
    private TextureRegion re_progress_loading;
    private float alpha = 1f;
    /**
     * type picks both what the constructor queues and which loaders draw() polls, so the switches
     * in both methods must stay in step.
     */
    public int type;

    public LoadingScreen(Game g, int t) {
        super(g);
        type = t;
        // These textures are built directly with new Texture, so they can be drawn on the first
        // frame, unlike the queued assets below.
        AssetsV2.backgroundLoading = new Texture(Gdx.files.internal("data/images/screen/background/bgloading.jpg"));
        AssetsV2.brucelee_loading = new Texture(Gdx.files.internal("data/images/screen/background/brucelee_loading.png"));
        AssetsV2.effect_loading = new Texture(Gdx.files.internal("data/images/screen/background/effect_loading.png"));
        AssetsV2.waiting = new Texture(Gdx.files.internal("data/images/screen/background/waiting.png"));
        spEffectLoading = new Sprite(AssetsV2.effect_loading);
        spEffectLoading.setBounds(160, 120, 360, 360);
        AssetsV2.progressLoading = new Texture(Gdx.files.internal("data/images/screen/background/loading_progress.png"));
        AssetsV2.frameLoading1 = new Texture(Gdx.files.internal("data/images/screen/background/loading_frame.png"));
        AssetsV2.frameLoading2 = new Texture(Gdx.files.internal("data/images/screen/background/loading_frame2.png"));
        // The progress bar is a region of the full bar texture, and draw() narrows its width to
        // the loaded fraction.
        re_progress_loading = new TextureRegion(AssetsV2.progressLoading);
        switch (type) {
            case 0:
                // Type 0 is startup: it creates the shared loaders and queues the menu, shop, game
                // and player assets, then builds the fonts.
                AssetsV2.create();
                AssetsV2.loadScreenMainMenu();
                AssetsV2.loadShopScreen();
                AssetsV2.loadGameScreen();
                AssetsV2.loadBrucelee();
                AssetsV2.createFont();
                break;
            case 1:
                AssetsV2.loadScreen1();
                break;
            case 2:
                AssetsV2.loadScreen2();
                break;
            case 3:
                AssetsV2.loadScreen3();
                break;
            case 4:
                AssetsV2.loadScreen4();
                break;
            case 5:
                AssetsV2.loadScreen5();
                break;
            default:
                break;
        }
        setFilter();
    }

    @Override
    public void draw() {
        batch.draw(AssetsV2.backgroundLoading, 0, 0);
        switch (type) {
            case 0:
                // Type 0 averages two loaders against a full bar width of 338 pixels. For example,
                // progress of 0.5 and 1.0 gives (1.5 × 338) / 2 = 253 pixels.
                re_progress_loading.setRegionWidth(
                        (int) ((AssetsV2.assetManager.getProgress() + AssetsV2.assetSound.getProgress()) * 338 / 2));
                break;
            case 1:
                re_progress_loading.setRegionWidth((int) (AssetsV2.assetScreen1.getProgress() * 338));
                break;
            case 2:
                re_progress_loading.setRegionWidth((int) (AssetsV2.assetScreen2.getProgress() * 338));
                break;
            case 3:
                re_progress_loading.setRegionWidth((int) (AssetsV2.assetScreen3.getProgress() * 338));
                break;
            case 4:
                re_progress_loading.setRegionWidth((int) (AssetsV2.assetScreen4.getProgress() * 338));
                break;
            case 5:
                re_progress_loading.setRegionWidth((int) (AssetsV2.assetScreen5.getProgress() * 338));
                break;
            default:
                break;
        }
        // The back frame, the bar and the front frame share one position, so the bar shows between
        // the two frame layers.
        batch.draw(AssetsV2.frameLoading2, 450, 70);
        batch.draw(re_progress_loading, 450, 70);
        batch.draw(AssetsV2.frameLoading1, 450, 70);
        // alpha drops by 0.015 each frame and is reset to 1 once it reaches 0, so the effect fades
        // out over about 67 frames and then snaps back.
        alpha -= 0.015f;
        if (alpha <= 0) {
            alpha = 1f;
        }
        spEffectLoading.draw(batch, alpha);
        batch.draw(AssetsV2.brucelee_loading, 230, 160);
        batch.draw(AssetsV2.waiting, 500, 20);
        switch (type) {
            case 0:
                // Because && short-circuits, assetSound.update() runs only on frames where
                // assetManager.update() returned true. The switch waits until both report complete
                // and full progress.
                if (AssetsV2.assetManager.update() && AssetsV2.assetSound.update()
                        && AssetsV2.assetManager.getProgress() >= 1 && AssetsV2.assetSound.getProgress() >= 1) {
                    AssetsV2.getScreenMainMenu();
                    AssetsV2.getShopScreen();
                    // The loaded assets are collected into AssetsV2 before setScreen hands over.
                    // ParentScreen.hide then frees this screen on the next frame.
                    game.setScreen(new MainMenuScreen(game, false));
                }
                break;
            case 1:
                // Each level polls only its own loader and opens the matching GameScreen once that
                // loader reports done.
                if (AssetsV2.assetScreen1.update() && AssetsV2.assetScreen1.getProgress() >= 1) {
                    AssetsV2.getScreen1();
                    game.setScreen(new GameScreen1(game));
                }
                break;
            case 2:
                if (AssetsV2.assetScreen2.update() && AssetsV2.assetScreen2.getProgress() >= 1) {
                    AssetsV2.getScreen2();
                    game.setScreen(new GameScreen2(game));
                }
                break;
            case 3:
                if (AssetsV2.assetScreen3.update() && AssetsV2.assetScreen3.getProgress() >= 1) {
                    AssetsV2.getScreen3();
                    game.setScreen(new GameScreen3(game));
                }
                break;
            case 4:
                if (AssetsV2.assetScreen4.update() && AssetsV2.assetScreen4.getProgress() >= 1) {
                    AssetsV2.getScreen4();
                    game.setScreen(new GameScreen4(game));
                }
                break;
            case 5:
                if (AssetsV2.assetScreen5.update() && AssetsV2.assetScreen5.getProgress() >= 1) {
                    AssetsV2.getScreen5();
                    game.setScreen(new GameScreen5(game));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Linear filtering is set on four of the directly loaded textures. The progress and frame
     * textures keep their default filter.
     */
    public void setFilter() {
        AssetsV2.backgroundLoading.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        AssetsV2.brucelee_loading.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        AssetsV2.effect_loading.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        AssetsV2.waiting.setFilter(TextureFilter.Linear, TextureFilter.Linear);
    }

    @Override
    public void setupObject() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void dispose() {
        super.dispose();
    }
}
