/*
 * Base for requests bound to one screen. Subclasses call post or upload with alternating key/value
 * varargs, tagged with the screen so its onDestroy cancels them. The answer arrives through
 * onSuccess or onError after the progress dialog is dismissed. A JSONException from onSuccess is
 * turned into the parse-failed message through onError.
 */
package com.selrono.yqzb.net.request;

import com.selrono.yqzb.net.okhttp.OkHttpUtils;
import com.selrono.yqzb.ui.activity.BaseActivity;

import org.json.JSONException;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** The shared part of every request: posts for one screen and hands the answer back to it. */
public abstract class BaseRequest {
	protected final BaseActivity activity;

	private final OkHttpUtils.ResultCallback callback = new OkHttpUtils.ResultCallback() {
		@Override
		public void onSuccess(Object data) {
			// Dismisses the dialog before handling, so it closes even when onSuccess fails.
			activity.dismissProgressDialog();
			try {
				BaseRequest.this.onSuccess(data);
			} catch (JSONException e) {
				BaseRequest.this.onError("数据解析失败");
			}
		}

		@Override
		public void onError(String msg) {
			activity.dismissProgressDialog();
			BaseRequest.this.onError(msg);
		}
	};

	protected BaseRequest(BaseActivity activity) {
		this.activity = activity;
	}

	private static Map<String, String> params(Object... keyValues) {
		Map<String, String> params = new HashMap<>();
		// Reads pairs two at a time and drops a trailing odd key; ("page", 2, "x") sends only
		// page=2. Keys and values pass through String.valueOf, so a null is sent as the text
		// "null".
		for (int i = 0; i + 1 < keyValues.length; i += 2) {
			params.put(String.valueOf(keyValues[i]), String.valueOf(keyValues[i + 1]));
		}
		return params;
	}

	protected void post(String path, Object... keyValues) {
		OkHttpUtils.getInstance().post(activity, path, params(keyValues), callback);
	}

	protected void upload(String path, File file, Object... keyValues) {
		OkHttpUtils.getInstance().upload(activity, path, params(keyValues), file, callback);
	}

	protected abstract void onSuccess(Object data) throws JSONException;

	/** A server error or a failed call: the screen shows the message. */
	protected void onError(String msg) {
		activity.showCustomToast(msg);
	}
}
