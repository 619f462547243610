/*
 * Shows a simple edit-profile page whose text is the logged-in user's nickname, so
 * LoginUserHolder.user must be set.
 */
package com.selrono.yqzb.ui.activity;

import android.os.Bundle;

import com.selrono.yqzb.LoginUserHolder;

public class UserInfoEditActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ExitAppClickListener.simplePage(this, "编辑资料", LoginUserHolder.user.getNick());
	}
}
