/*
 * When the job ends, redraws the screen with the current login user unless the screen is
 * finishing. The saved flag is not read.
 */
package com.selrono.yqzb.ui.activity;

import com.selrono.yqzb.LoginUserHolder;
import com.selrono.yqzb.util.AsyncJob;

public class UserInfoTaskCallback implements AsyncJob.AsyncResultAction<Boolean> {
	private final UserInfo_Man_Activity a;

	public UserInfoTaskCallback(UserInfo_Man_Activity a) {
		this.a = a;
	}

	@Override
	public void onResult(Boolean saved) {
		if (!a.isFinishing()) {
			a.showUserInfo(LoginUserHolder.user);
		}
	}
}
