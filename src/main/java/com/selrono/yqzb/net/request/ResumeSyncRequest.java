/*
 * Refreshes the logged-in user by posting its id to path(). It saves the returned user, which
 * replaces both holders, then updates the freeze state and broadcasts the change. Subclasses
 * change path() and onSuccess, and GlobalData.loginUser must already be set.
 */
package com.selrono.yqzb.net.request;

import com.selrono.yqzb.GlobalData;
import com.selrono.yqzb.dao.UserDao;
import com.selrono.yqzb.model.user.UserModel;
import com.selrono.yqzb.ui.activity.MainActivity;
import com.selrono.yqzb.ui.activity.MainBroadcastReceiver;

import org.json.JSONException;
import org.json.JSONObject;

public class ResumeSyncRequest extends BaseRequest {
	final MainActivity screen;

	public ResumeSyncRequest(MainActivity screen) {
		super(screen);
		this.screen = screen;
	}

	public void request(int unused) {
		post(path(), "userId", GlobalData.loginUser.getUserId());
	}

	String path() {
		return "user/get";
	}

	@Override
	protected void onSuccess(Object data) throws JSONException {
		UserDao.getInstance(screen).saveUser(new UserModel((JSONObject) data));
		screen.refreshFreezeState();
		MainBroadcastReceiver.userChanged(screen);
	}
}
