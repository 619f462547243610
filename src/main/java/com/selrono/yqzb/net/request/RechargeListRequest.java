/*
 * Posts recharge/list with no parameters and hands the parsed options to the screen in server
 * order. The data must be an array of objects; otherwise parsing throws and the parse-failed toast
 * appears.
 */
package com.selrono.yqzb.net.request;

import com.selrono.yqzb.model.recharge.PayItemModel;
import com.selrono.yqzb.ui.activity.RechargeActivity;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class RechargeListRequest extends BaseRequest {
	RechargeActivity a;

	public RechargeListRequest(RechargeActivity a) {
		super(a);
		this.a = a;
	}

	public void send() {
		post("recharge/list");
	}

	@Override
	protected void onSuccess(Object data) throws JSONException {
		JSONArray arr = (JSONArray) data;
		List<PayItemModel> items = new ArrayList<>();
		for (int i = 0; i < arr.length(); i++) {
			items.add(new PayItemModel(arr.getJSONObject(i)));
		}
		a.showPayItems(items);
	}
}
