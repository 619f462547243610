/*
 * Posts point/list for one page; the data must be a JSON array. Each element becomes a
 * PointItemModel, and the whole list goes to the shop screen at once.
 */
package com.selrono.yqzb.net.request;

import com.selrono.yqzb.model.PointItemModel;
import com.selrono.yqzb.ui.activity.PointShopActivity;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class PointListRequest extends BaseRequest {
	private final PointShopActivity screen;

	public PointListRequest(PointShopActivity screen) {
		super(screen);
		this.screen = screen;
	}

	public void send(int page) {
		post("point/list", "page", page);
	}

	@Override
	protected void onSuccess(Object data) throws JSONException {
		JSONArray array = (JSONArray) data;
		List<PointItemModel> list = new ArrayList<>();
		for (int i = 0; i < array.length(); i++)
			list.add(new PointItemModel(array.getJSONObject(i)));
		screen.showPoints(list);
	}
}
