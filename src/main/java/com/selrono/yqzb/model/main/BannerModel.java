/*
 * Banner reduced to its "image" value, which is read once at construction.
 */
package com.selrono.yqzb.model.main;

import org.json.JSONObject;

public class BannerModel {
	private final String image;

	public BannerModel(JSONObject json) {
		image = json.optString("image");
	}

	public String getImage() { return image; }
}
