/*
 * Shows a fixed simple page as the host home, with a waiting text.
 */
package com.selrono.yqzb.ui.activity;

import android.os.Bundle;

public class MainGirlActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ExitAppClickListener.simplePage(this, "主播首页", "等待用户发起视频邀请");
	}
}
