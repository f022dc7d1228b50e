/*
 * Declares the platform services the game calls into. These cover exit, settings, share and info
 * screens, toasts, and showing, hiding and requesting ads. They also cover sign-in, key-value
 * storage of ints, strings and booleans, and score submission, saving and a top-ten map. The game
 * holds only this contract, so every behaviour, including how values persist, comes from the
 * implementing class.
 */
package com.miterix.lytieulong.shadow.battle.payment;

import java.util.HashMap;

public interface PaymentV2 {
	public void Show();
	public void onExit();
	public void onDownload();
	public void onAddCoin();
	public void onSetting();
	public void onShare();
	public void onInfo();
	public void onToast(String s, int t);
	public void hideAdview();
	public void showAdview();
	public boolean getSignedInGPGS();
	public void loginGPGS();
	public void ShowAds();
	public void ReQuestAds();
	public void showToastCongXu();
	public void SaveInt(String key,int value);
	public void SaveString(String key,String value);
	public void SaveBoolean(String key,boolean value);
	public int GetInt(String key);
	public String GetString(String key);
	public boolean GetBoolean(String key);
	public void Submit(int point);
	public void showPaymentSuccess();
	public void sendScore(long score);
	public void showHighScoreView();
	public long getScore();
	public String getUsername();
	public void saveUsername(String username);
	public void saveScore(long score);
	public HashMap<Integer, String> getTop10();
}
