/*
 * Fetches a user by id and places the result only in LoginUserHolder.user, not in GlobalData or
 * the stored copy. It then tells the screen to load.
 */
package com.selrono.yqzb.net.request;

import com.selrono.yqzb.LoginUserHolder;
import com.selrono.yqzb.model.user.UserModel;
import com.selrono.yqzb.ui.activity.UserInfo_Man_Activity;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoLoader extends BaseRequest {
	private final UserInfo_Man_Activity a;

	public UserInfoLoader(UserInfo_Man_Activity a) {
		super(a);
		this.a = a;
	}

	public void load(int userId) {
		post("user/get", "userId", userId);
	}

	@Override
	protected void onSuccess(Object data) throws JSONException {
		LoginUserHolder.user = new UserModel((JSONObject) data);
		a.loadInBackground();
	}
}
