/*
 * Shared screen base. It remembers itself as mBaseContext and offers toasts, a single progress
 * dialog and a freeze dialog built on first use. On destroy it closes the progress dialog and
 * cancels every request tagged with this activity. refreshWealth reads the stored user, fetches
 * coins and points, writes them back and broadcasts a refresh.
 */
package com.selrono.yqzb.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.selrono.yqzb.dao.UserDao;
import com.selrono.yqzb.model.user.UserModel;
import com.selrono.yqzb.net.okhttp.OkHttpUtils;
import com.selrono.yqzb.net.request.BaseRequest;
import com.selrono.yqzb.widget.dialog.CommonAlertDialog;

import org.json.JSONObject;

public class BaseActivity extends Activity {
	protected Context mBaseContext;
	private ProgressDialog progressDialog;
	private CommonAlertDialog freezeDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBaseContext = this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		dismissProgressDialog();
		// Requests are tagged with the activity, so cancelling here keeps their callbacks from
		// reaching a destroyed screen.
		OkHttpUtils.getInstance().cancelTag(this);
	}

	public void showCustomToast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}

	public void showProgressDialog(Context context) {
		// Shows a new dialog only when none is showing, so repeated calls do not stack. The passed
		// context owns the new dialog.
		if (progressDialog == null || !progressDialog.isShowing()) progressDialog = ProgressDialog.show(context, null, "请稍候...");
	}

	public void dismissProgressDialog() {
		if (progressDialog != null) progressDialog.dismiss();
	}

	/** Asks the server for the user's coins and points, stores them and tells the screens. */
	public void refreshWealth(final Activity activity) {
		// A user must already be stored, since getUser returns null when none is saved.
		final UserModel user = UserDao.getInstance(activity).getUser();
		// The anonymous request is bound to this activity for dialog handling and cancellation.
		// The passed activity is used for storage and the broadcast.
		new BaseRequest(this) {
			@Override
			protected void onSuccess(Object data) {
				// Only the two wealth fields change; the rest of the user stays as it was when
				// read.
				user.setAiCoin(((JSONObject) data).optInt("aiCoin"));
				user.setPoint(((JSONObject) data).optInt("point"));
				UserDao.getInstance(activity).saveUser(user);
				activity.sendBroadcast(new Intent("com.selrono.yqzb.WEALTH_REFRESH"));
			}

			void send() {
				post("user/wealth", "userId", user.getUserId());
			}
		}.send();
	}

	public void showFreezeDialog() {
		// Built on first use and reused afterwards, so repeated calls show the same dialog.
		if (freezeDialog == null) {
			freezeDialog = new CommonAlertDialog(this).build().initLayout()
					.setMessage("您的账号已被冻结，如有疑问请联系客服", false).setCancelable(false);
		}
		freezeDialog.show();
	}

	public void dismissFreezeDialog() {
		if (freezeDialog != null) freezeDialog.dismiss();
	}
}
