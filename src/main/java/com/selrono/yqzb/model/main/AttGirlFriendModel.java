/*
 * Uses HotGirlFriendModel's row text unchanged; only the type marks the followed list.
 */
package com.selrono.yqzb.model.main;

import org.json.JSONObject;

public class AttGirlFriendModel extends HotGirlFriendModel {
	public AttGirlFriendModel(JSONObject json) {
		super(json);
	}
}
