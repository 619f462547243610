/*
 * Loads the main screen's lists: request(page) fetches hot profiles, and requestAtten fetches
 * followed ones. The stored page decides how the answer is shown and which refresh indicator
 * stops, with a negative page routing to the followed list. page starts at -1.
 */
package com.selrono.yqzb.net.request;

import com.selrono.yqzb.GlobalData;
import com.selrono.yqzb.model.main.AttGirlFriendModel;
import com.selrono.yqzb.model.main.BannerModel;
import com.selrono.yqzb.model.main.HotGirlFriendModel;
import com.selrono.yqzb.ui.activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class MainDataRequest extends BaseRequest {
	private final MainActivity screen;
	private int page = -1;

	public MainDataRequest(MainActivity screen) {
		super(screen);
		this.screen = screen;
	}

	public void request(int page) {
		// Records the page before posting so the answer is matched to it. A newer request
		// overwrites the stored value.
		this.page = page;
		post("main/hot", "userId", GlobalData.loginUser.getUserId(), "page", page);
	}

	public void requestAtten() {
		post("main/atten", "userId", GlobalData.loginUser.getUserId(), "page", 0);
	}

	@Override
	protected void onSuccess(Object data) throws JSONException {
		JSONObject o = (JSONObject) data;
		JSONArray list = o.getJSONArray("list");
		List<AttGirlFriendModel> atten = new ArrayList<>();
		List<HotGirlFriendModel> hot = new ArrayList<>();
		for (int i = 0; i < list.length(); i++) {
			if (page < 0) atten.add(new AttGirlFriendModel(list.getJSONObject(i)));
			else hot.add(new HotGirlFriendModel(list.getJSONObject(i)));
		}
		// Only page 0 reads banners, and getJSONArray throws if "banners" is absent.
		if (page == 0) {
			JSONArray banners = o.getJSONArray("banners");
			List<BannerModel> bannerModels = new ArrayList<>();
			for (int i = 0; i < banners.length(); i++) bannerModels.add(new BannerModel(banners.getJSONObject(i)));
			screen.showBanners(bannerModels);
		}
		if (page < 0) screen.showAttenGirls(atten, 0);
		else screen.showHotGirls(hot, page);
		done();
	}

	@Override
	protected void onError(String msg) {
		super.onError(msg);
		done();
	}

	/**
	 * A page of -1 stops the followed refresh, 0 stops the hot refresh, and 3 stops the hot
	 * load-more. This also runs from onError, which includes parse failures.
	 */
	private void done() {
		if (page < 0) screen.finishAttenRefresh();
		else if (page == 0) screen.finishHotRefresh();
		else screen.finishHotLoadMore();
	}
}
