/*
 * Recharge option parsed from JSON. The item id goes to order creation, and toString feeds the
 * recharge grid; price stays text, so it prints exactly as sent.
 */
package com.selrono.yqzb.model.recharge;

import org.json.JSONObject;

public class PayItemModel {
	private final int itemId;
	private final String name, price;

	public PayItemModel(JSONObject json) {
		itemId = json.optInt("itemId");
		name = json.optString("name");
		price = json.optString("price");
	}

	public int getItemId() {
		return itemId;
	}

	/** The grid's text, e.g. "60艾币\n¥6". */
	@Override
	public String toString() {
		return name + "\n¥" + price;
	}
}
