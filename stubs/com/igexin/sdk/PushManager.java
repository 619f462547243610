// Stand-in for the Getui push SDK's PushManager (the SDK is not served here): no push service is
// reached; it keeps the alias that the app binds.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
	private static final PushManager instance = new PushManager();
	private boolean initialized;
	private String alias;

	public static PushManager getInstance() {
		return instance;
	}

	public void initialize(Context context) {
		initialized = true;
	}

	public boolean bindAlias(Context context, String alias) {
		if (!initialized) return false;
		this.alias = alias;
		return true;
	}
}
