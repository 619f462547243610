/*
 * Forwards every click to the target screen's own onClick; the binder argument is not kept.
 */
package com.selrono.yqzb.ui.activity;

import android.view.View;

public class UserInfoBindClickListener implements View.OnClickListener {
	private final UserInfo_Man_Activity target;

	public UserInfoBindClickListener(UserInfo_Man_Activity$$ViewBinder<?> binder, UserInfo_Man_Activity target) {
		this.target = target;
	}

	@Override
	public void onClick(View v) {
		target.onClick(v);
	}
}
