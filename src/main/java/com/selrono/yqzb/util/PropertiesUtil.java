/*
 * Each getInstance builds a new wrapper over the same "settings" preferences file, so all
 * instances see the same data. Writes use apply, which updates memory at once and writes to disk
 * in the background.
 */
package com.selrono.yqzb.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.selrono.yqzb.AiAiApplication;

/** The app's settings in SharedPreferences. */
public class PropertiesUtil {
	/**
	 * Key names to pass to the getters and setters below.
	 */
	public static class SpKey {
		public static final String HOT_LIST_TIP = "hot_list_tip";
		public static final String AUTH_BEFORE = "auth_before";
		public static final String PAY_WAY = "pay_way";
	}

	private final SharedPreferences prefs = AiAiApplication.getInstance().getSharedPreferences("settings", Context.MODE_PRIVATE);

	public static PropertiesUtil getInstance() {
		return new PropertiesUtil();
	}

	public boolean getBoolean(String key, boolean defValue) {
		return prefs.getBoolean(key, defValue);
	}

	public void setBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).apply();
	}

	public void setInt(String key, int value) {
		prefs.edit().putInt(key, value).apply();
	}
}
