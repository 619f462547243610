/*
 * Read-only point-shop product parsed once from a JSON object. Missing numeric fields read as 0,
 * so a product without "point" shows a cost of 0.
 */
package com.selrono.yqzb.model;

import org.json.JSONObject;

import java.io.Serializable;

/** A point-shop product as the server sends it. */
public class PointItemModel implements Serializable {
	private final String name;
	private final int type;
	private final int point;

	public PointItemModel(JSONObject json) {
		name = json.optString("name");
		type = json.optInt("type");
		point = json.optInt("point");
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	public int getPoint() {
		return point;
	}
}
