/*
 * Same forwarding as UserInfoBindClickListener: clicks go to the screen's onClick.
 */
package com.selrono.yqzb.ui.activity;

public class UserInfoEditClickListener extends UserInfoBindClickListener {
	public UserInfoEditClickListener(UserInfo_Man_Activity$$ViewBinder<?> binder, UserInfo_Man_Activity target) {
		super(binder, target);
	}
}
