/*
 * Sends the version code. If the server reports a code above GlobalData.versionCode, it shows the
 * description and download address in a dialog; server 12 against local 11 shows it, 11 does not.
 */
package com.selrono.yqzb.net.request;

import com.selrono.yqzb.GlobalData;
import com.selrono.yqzb.ui.activity.BaseActivity;
import com.selrono.yqzb.widget.dialog.CommonAlertDialog;

import org.json.JSONObject;

public class VersionCheckRequest extends BaseRequest {
	public VersionCheckRequest(BaseActivity activity) {
		super(activity);
	}

	public void request(int versionCode) {
		post("version/check", "versionCode", versionCode);
	}

	@Override
	protected void onSuccess(Object data) {
		JSONObject o = (JSONObject) data;
		if (o.optInt("versionCode") > GlobalData.versionCode) {
			new CommonAlertDialog(activity).build().initLayout()
					.setMessage("发现新版本：" + o.optString("desc") + "\n下载地址：" + o.optString("url"), false)
					.setPositiveButton("知道了", null).show();
		}
	}
}
