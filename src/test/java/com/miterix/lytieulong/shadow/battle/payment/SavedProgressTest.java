/*
 * Saves values through the running game's bridge on the render thread, then reads the preferences
 * file from disk as XML properties to check that they were written. A second DesktopPaymentV2 on
 * the same name must read them back, and must give 0, false and an empty string for missing keys.
 */
package com.miterix.lytieulong.shadow.battle.payment;

import static com.miterix.lytieulong.shadow.battle.GameHarness.*;
import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;

import org.junit.Test;

import com.miterix.lytieulong.shadow.battle.BruceLeeV2;

/** Coins, open levels and scores are on disk after each save, for the next run. */
public class SavedProgressTest {

	@Test
	public void savedProgressIsOnDiskAndReadBackByANewInstance() throws Exception {
		start();
		run(() -> {
			BruceLeeV2.payment.SaveInt("coin", 777);
			BruceLeeV2.payment.SaveBoolean("lv3", true);
			BruceLeeV2.payment.SaveInt("score2", 4321);
			BruceLeeV2.payment.SaveString("name", "Bruce");
		});
		// Reading the file directly shows the values were flushed by the save calls, not only held
		// in memory.
		Properties disk = new Properties();
		try (FileInputStream in = new FileInputStream(new File(System.getProperty("user.home"), ".prefs/" + PREFERENCES))) {
			disk.loadFromXML(in);
		}
		assertEquals("777", disk.getProperty("coin"));
		assertEquals("true", disk.getProperty("lv3"));
		assertEquals("4321", disk.getProperty("score2"));

		// A new bridge on the same name plays the part of the next run of the game. Its reads go
		// through call like the game's own.
		PaymentV2 next = new DesktopPaymentV2(PREFERENCES);
		assertEquals(777, (int) call(() -> next.GetInt("coin")));
		assertTrue(call(() -> next.GetBoolean("lv3")));
		assertEquals("Bruce", call(() -> next.GetString("name")));
		assertEquals(0, (int) call(() -> next.GetInt("missing")));
		assertFalse(call(() -> next.GetBoolean("missing")));
		assertEquals("", call(() -> next.GetString("missing")));
	}
}
