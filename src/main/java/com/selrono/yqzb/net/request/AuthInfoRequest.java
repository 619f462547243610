/*
 * Posts auth/info with the user id through ResumeSyncRequest.request. It copies only the returned
 * auth code into the cached login user, saves that user and broadcasts the change;
 * AuthApplyRequest reuses this handling for auth/apply. GlobalData.loginUser must already be set.
 */
package com.selrono.yqzb.net.request;

import com.selrono.yqzb.GlobalData;
import com.selrono.yqzb.dao.UserDao;
import com.selrono.yqzb.ui.activity.MainActivity;
import com.selrono.yqzb.ui.activity.MainBroadcastReceiver;

import org.json.JSONObject;

public class AuthInfoRequest extends ResumeSyncRequest {
	public AuthInfoRequest(MainActivity screen) {
		super(screen);
	}

	@Override
	String path() {
		return "auth/info";
	}

	@Override
	protected void onSuccess(Object data) {
		GlobalData.loginUser.setAuth(((JSONObject) data).optInt("auth"));
		UserDao.getInstance(screen).saveUser(GlobalData.loginUser);
		MainBroadcastReceiver.userChanged(screen);
	}
}
