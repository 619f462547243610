/*
 * Posts user/init and hands the answer's "user" object to ResumeSyncRequest's refresh. It then
 * queues each "notices" entry on the marquee. A missing object or array throws, and the error path
 * here opens the relogin dialog instead of a toast.
 */
package com.selrono.yqzb.net.request;

import com.selrono.yqzb.model.getui.NotificationMsgModel;
import com.selrono.yqzb.ui.activity.MainActivity;
import com.selrono.yqzb.ui.activity.MarqueeHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InitDataRequest extends ResumeSyncRequest {
	public InitDataRequest(MainActivity screen) {
		super(screen);
	}

	@Override
	String path() {
		return "user/init";
	}

	@Override
	protected void onSuccess(Object data) throws JSONException {
		JSONObject o = (JSONObject) data;
		super.onSuccess(o.getJSONObject("user"));
		// The user has already been saved at this point, so a malformed notices list does not undo
		// the refresh.
		JSONArray notices = o.getJSONArray("notices");
		for (int i = 0; i < notices.length(); i++) {
			JSONObject n = notices.getJSONObject(i);
			MarqueeHandler.queue(screen, new NotificationMsgModel(n.optString("id"), n.optString("msg"),
					n.optInt("serveUserId"), n.optInt("displayTime", 5000)));
		}
	}

	@Override
	protected void onError(String msg) {
		screen.showReloginFailedDialog();
	}
}
