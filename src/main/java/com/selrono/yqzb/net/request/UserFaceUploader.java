/*
 * Uploads the image at the given path as multipart, together with the user id, after showing the
 * progress dialog. The returned url goes to the screen, and BaseRequest dismisses the dialog on
 * either outcome.
 */
package com.selrono.yqzb.net.request;

import com.selrono.yqzb.LoginUserHolder;
import com.selrono.yqzb.ui.activity.UserInfo_Man_Activity;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class UserFaceUploader extends BaseRequest {
	private final UserInfo_Man_Activity a;

	public UserFaceUploader(UserInfo_Man_Activity a) {
		super(a);
		this.a = a;
	}

	public void upload(String path) {
		a.showProgressDialog(a);
		upload("upload/face", new File(path), "userId", LoginUserHolder.user.getUserId());
	}

	@Override
	protected void onSuccess(Object data) throws JSONException {
		a.changeFace(((JSONObject) data).getString("url"));
	}
}
