/*
 * Shows a fixed simple page that asks for phone binding before verification.
 */
package com.selrono.yqzb.ui.activity;

import android.os.Bundle;

public class PhoneBindActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ExitAppClickListener.simplePage(this, "绑定手机", "认证前请先绑定手机号");
	}
}
