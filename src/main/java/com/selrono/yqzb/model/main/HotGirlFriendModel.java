/*
 * Wraps a profile's JSON and reads the fields each time toString runs. It renders two lines: the
 * nick, then a line such as "22岁 city 30艾币/分钟 在线".
 */
package com.selrono.yqzb.model.main;

import org.json.JSONObject;

/** toString is its list row. */
public class HotGirlFriendModel {
	private final JSONObject json;

	public HotGirlFriendModel(JSONObject json) {
		this.json = json;
	}

	@Override
	public String toString() {
		return json.optString("nick") + "\n" + json.optInt("age") + "岁 " + json.optString("city") + " "
				+ json.optInt("price") + "艾币/分钟" + (json.optBoolean("online") ? " 在线" : " 离线");
	}
}
