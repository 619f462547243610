/*
 * Shows a fixed simple page for the points history, with an empty-state text.
 */
package com.selrono.yqzb.ui.activity;

import android.os.Bundle;

public class PointHistoryActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ExitAppClickListener.simplePage(this, "积分记录", "暂无积分记录");
	}
}
