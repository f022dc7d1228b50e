/*
 * Builds libGDX dialogs for quitting and for buying a large or small blood item. All of them share
 * one bitmap font, a red label style and a window style backed by the board texture. The
 * constructor must run first, since every builder reads those styles. Each builder overwrites the
 * text and dialog fields, so those fields point only at the last dialog built. The buy dialogs
 * store their confirm and cancel buttons in static fields and attach no listeners. The exit dialog
 * wires its own button.
 */
package com.miterix.lytieulong.shadow.battle.actor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Dialog;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.miterix.lytieulong.shadow.battle.AssetsV2;

public class MyDialogV2 {
	public TextureRegion background;
	public Dialog dialog;
	public Label text;
	/**
	 * These are reassigned by every call to the matching builder, so a listener takes effect only
	 * if it is added to the buttons from the latest call.
	 */
	public static Button btbuyitembloodbig, btbuyitembloodsmall, btcancel1,
			btcancel2;
	public Button bt;
	public Label.LabelStyle lbstyle;
	public Window.WindowStyle style;
	public BitmapFont font;

	/**
	 * Loads the font from the app's internal files and builds the two styles that every builder
	 * reuses.
	 */
	public MyDialogV2() {
		font = new BitmapFont(Gdx.files.internal("data/font/font.fnt"),
				Gdx.files.internal("data/font/font.png"), false);
		lbstyle = new Label.LabelStyle(font, Color.RED);
		background = new TextureRegion(AssetsV2.txboardlosewin);
		style = new Window.WindowStyle(font, Color.RED,
				new TextureRegionDrawable(background));
	}

	/** Frees the font; the dialogs built from this instance must be gone by then. */
	public void dispose() {
		font.dispose();
	}

	/**
	 * Label and button positions are relative to the dialog, which sits at 150,100 with a size of
	 * 500x300.
	 */
	public Dialog createDialogExit() {
		text = new Label("exit game???", lbstyle);
		text.setPosition(200, 200);
		bt = new Button(new TextureRegionDrawable(new TextureRegion(
				AssetsV2.txbtright1)), new TextureRegionDrawable(
				new TextureRegion(AssetsV2.txbtright2)));
		bt.setBounds(200, 50, 77, 77);
		dialog = new Dialog("", style);
		dialog.addActor(bt);
		dialog.addActor(text);
		dialog.setBounds(150, 100, 500, 300);
		// Clicking the button ends the application through Gdx.app.exit.
		bt.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				Gdx.app.exit();
			}
		});
		return dialog;
	}

	/**
	 * Confirm sits at x 300 and cancel at x 100 inside the dialog. Neither gets a listener here,
	 * so callers hook btbuyitembloodbig and btcancel1 after this returns.
	 */
	public Dialog createDialogBuyItemBloodBig() {
		text = new Label("Ban co muon mua vat pham nay \n luon va ngay khong??",
				lbstyle);
		text.setPosition(10, 200);
		btbuyitembloodbig = new Button(new TextureRegionDrawable(
				new TextureRegion(AssetsV2.txbtright1)),
				new TextureRegionDrawable(new TextureRegion(
						AssetsV2.txbtright2)));
		btbuyitembloodbig.setBounds(300, 50, 77, 77);
		btcancel1 = new Button(new TextureRegionDrawable(new TextureRegion(
				AssetsV2.txbtleft1)), new TextureRegionDrawable(
				new TextureRegion(AssetsV2.txbtleft2)));
		btcancel1.setBounds(100, 50, 77, 77);
		dialog = new Dialog("", style);
		dialog.addActor(btbuyitembloodbig);
		dialog.addActor(btcancel1);
		dialog.addActor(text);
		dialog.setBounds(150, 100, 500, 300);
		return dialog;
	}

	/**
	 * Uses the same layout and prompt as the large-item dialog but fills btbuyitembloodsmall and
	 * btcancel2.
	 */
	public Dialog createDialogBuyItemBloodSmall() {
		text = new Label("Ban co muon mua vat pham nay \n luon va ngay khong??",
				lbstyle);
		text.setPosition(10, 200);
		btbuyitembloodsmall = new Button(new TextureRegionDrawable(
				new TextureRegion(AssetsV2.txbtright1)),
				new TextureRegionDrawable(new TextureRegion(
						AssetsV2.txbtright2)));
		btbuyitembloodsmall.setBounds(300, 50, 77, 77);
		btcancel2 = new Button(new TextureRegionDrawable(new TextureRegion(
				AssetsV2.txbtleft1)), new TextureRegionDrawable(
				new TextureRegion(AssetsV2.txbtleft2)));
		btcancel2.setBounds(100, 50, 77, 77);
		dialog = new Dialog("", style);
		dialog.addActor(btbuyitembloodsmall);
		dialog.addActor(btcancel2);
		dialog.addActor(text);
		dialog.setBounds(150, 100, 500, 300);
		return dialog;
	}
}
