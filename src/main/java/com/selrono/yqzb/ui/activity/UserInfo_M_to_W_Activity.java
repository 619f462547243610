/*
 * Shows a simple page for another user, with the tUserId extra, or 0 when it is absent.
 */
package com.selrono.yqzb.ui.activity;

import android.os.Bundle;

public class UserInfo_M_to_W_Activity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ExitAppClickListener.simplePage(this, "TA的主页", "用户ID：" + getIntent().getIntExtra("tUserId", 0));
	}
}
