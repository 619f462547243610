/*
 * Submits the registration fields. The returned user object is saved as the logged-in user before
 * the main screen opens in a fresh task that clears the back stack, so back does not return to
 * registration. This screen then finishes.
 */
package com.selrono.yqzb.net.request;

import android.content.Intent;

import com.selrono.yqzb.dao.UserDao;
import com.selrono.yqzb.model.user.UserModel;
import com.selrono.yqzb.ui.activity.MainActivity;
import com.selrono.yqzb.ui.activity.RegisterInfoActivity;

import org.json.JSONObject;

public class RegisterInfoRequest extends BaseRequest {
	private final RegisterInfoActivity a;

	public RegisterInfoRequest(RegisterInfoActivity a) {
		super(a);
		this.a = a;
	}

	public void send(String phone, String password, String code, String nick, int sex) {
		post("user/register", "phone", phone, "password", password, "code", code,
				"nick", nick, "sex", sex);
	}

	@Override
	protected void onSuccess(Object data) {
		UserDao.getInstance(a).saveUser(new UserModel((JSONObject) data));
		a.startActivity(new Intent(a, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
		a.finish();
	}
}
