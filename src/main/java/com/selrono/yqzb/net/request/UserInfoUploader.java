/*
 * Posts the edited user, sending its JSON text as the "user" field through String.valueOf. The
 * server's answer is then saved, which updates both holders, and shown on screen.
 */
package com.selrono.yqzb.net.request;

import com.selrono.yqzb.dao.UserDao;
import com.selrono.yqzb.model.user.UserModel;
import com.selrono.yqzb.ui.activity.UserInfo_Man_Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoUploader extends BaseRequest {
	private final UserInfo_Man_Activity a;

	public UserInfoUploader(UserInfo_Man_Activity a) {
		super(a);
		this.a = a;
	}

	public void upload(UserModel u) {
		post("user/update", "userId", u.getUserId(), "user", u.toJson());
	}

	@Override
	protected void onSuccess(Object data) throws JSONException {
		UserModel u = new UserModel((JSONObject) data);
		UserDao.getInstance(a).saveUser(u);
		a.showUserInfo(u);
	}
}
