/*
 * Background step of an AsyncJob: writes LoginUserHolder.user to the user store and always returns
 * true.
 */
package com.selrono.yqzb.ui.activity;

import com.selrono.yqzb.LoginUserHolder;
import com.selrono.yqzb.dao.UserDao;
import com.selrono.yqzb.util.AsyncJob;

public class UserInfoBackgroundTask implements AsyncJob.AsyncAction<Boolean> {
	private final UserInfo_Man_Activity a;

	public UserInfoBackgroundTask(UserInfo_Man_Activity a) {
		this.a = a;
	}

	@Override
	public Boolean doAsync() {
		UserDao.getInstance(a).saveUser(LoginUserHolder.user);
		return true;
	}
}
