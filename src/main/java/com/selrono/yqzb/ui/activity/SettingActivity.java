/*
 * Shows a simple settings page with an empty body text.
 */
package com.selrono.yqzb.ui.activity;

import android.os.Bundle;

public class SettingActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ExitAppClickListener.simplePage(this, "设置", "");
	}
}
