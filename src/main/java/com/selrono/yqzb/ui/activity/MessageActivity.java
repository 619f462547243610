/*
 * Shows a fixed simple page for messages, with a no-new-messages text.
 */
package com.selrono.yqzb.ui.activity;

import android.os.Bundle;

public class MessageActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ExitAppClickListener.simplePage(this, "消息", "暂无新消息");
	}
}
