package com.selrono.yqzb;

import com.selrono.yqzb.model.user.UserModel;

/** The logged-in user; UserDao keeps it the same object as GlobalData.loginUser. */
public class LoginUserHolder {
	public static UserModel user;

	/**
	 * 0 when nobody is logged in.
	 */
	public static int getPoint() {
		return user == null ? 0 : user.getPoint();
	}
}
