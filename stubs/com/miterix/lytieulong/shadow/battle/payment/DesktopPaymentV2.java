/*
 * Implements PaymentV2 on the desktop. Most calls only write their name to the Gdx.app log.
 * Sign-in and leaderboard queries return fixed false, zero, an empty string or an empty map. The
 * Save and Get methods use libGDX Preferences, and each write is flushed.
 */
package com.miterix.lytieulong.shadow.battle.payment;

import java.util.HashMap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.miterix.lytieulong.shadow.battle.screen.GameScreen;

/**
 * STAND-IN for the phone build's PaymentV2. Ads, Google Play sign-in, the leaderboard, billing and
 * the platform calls are not here: each only writes what was asked to the log. Billing answers
 * unpaid, so add-coin never adds coins. Saved settings are real, kept in libGDX Preferences.
 */
public class DesktopPaymentV2 implements PaymentV2 {
	private static final String TAG = "PaymentV2";
	private final String preferencesName;
	private Preferences preferences;

	public DesktopPaymentV2(String preferencesName) {
		this.preferencesName = preferencesName;
	}

	// Opened on first use, since the application must exist first.
	private Preferences preferences() {
		if (preferences == null)
			preferences = Gdx.app.getPreferences(preferencesName);
		return preferences;
	}

	private void log(String message) {
		Gdx.app.log(TAG, message);
	}

	public void Show() { log("Show"); }
	public void onExit() { log("onExit"); }
	public void onDownload() { log("onDownload"); }
	public void onAddCoin() { log("onAddCoin: unpaid, no coins added"); }
	public void onSetting() { log("onSetting"); }
	public void onShare() { log("onShare"); }
	public void onInfo() { log("onInfo"); }
	public void onToast(String s, int t) { log("toast: " + s); }
	public void hideAdview() { log("hideAdview"); }
	public void showAdview() { log("showAdview"); }
	public boolean getSignedInGPGS() { log("getSignedInGPGS: not signed in"); return false; }
	public void loginGPGS() { log("loginGPGS"); }
	public void ShowAds() { log("ShowAds"); }
	public void ReQuestAds() { log("ReQuestAds"); }
	public void showToastCongXu() { log("toast: " + GameScreen.STR); }

	public void SaveInt(String key, int value) {
		preferences().putInteger(key, value);
		preferences().flush();
	}

	public void SaveString(String key, String value) {
		preferences().putString(key, value);
		preferences().flush();
	}

	public void SaveBoolean(String key, boolean value) {
		preferences().putBoolean(key, value);
		preferences().flush();
	}

	public int GetInt(String key) { return preferences().getInteger(key, 0); }
	public String GetString(String key) { return preferences().getString(key, ""); }
	public boolean GetBoolean(String key) { return preferences().getBoolean(key, false); }

	public void Submit(int point) { log("Submit " + point); }
	public void showPaymentSuccess() { log("showPaymentSuccess"); }
	public void sendScore(long score) { log("sendScore " + score); }
	public void showHighScoreView() { log("showHighScoreView"); }
	public long getScore() { log("getScore: no leaderboard"); return 0; }
	public String getUsername() { log("getUsername: no leaderboard"); return ""; }
	public void saveUsername(String username) { log("saveUsername " + username); }
	public void saveScore(long score) { log("saveScore " + score); }
	public HashMap<Integer, String> getTop10() { log("getTop10: no leaderboard"); return new HashMap<Integer, String>(); }
}
