/*
 * Wraps the server's user JSON and reads every field from it on demand through opt getters, so
 * absent keys read as 0, false or empty. The four setters write into that same object, so toJson
 * returns it with the edits. That lets UserDao persist the edited user and UserInfoUploader post
 * it.
 */
package com.selrono.yqzb.model.user;

import org.json.JSONException;
import org.json.JSONObject;

/** The user as the server sends it; the JSON is kept whole so it can be stored and sent back. */
public class UserModel {
	private final JSONObject json;

	public UserModel(JSONObject json) {
		this.json = json;
	}

	public JSONObject toJson() {
		// Returns the held object itself, so changes made through the returned object also change
		// this model.
		return json;
	}

	/**
	 * JSONObject.put throws a checked JSONException, which happens only for a null key or a
	 * non-finite number. It is rethrown unchecked so the setters need no throws clause.
	 */
	private void put(String key, Object value) {
		try {
			json.put(key, value);
		} catch (JSONException e) {
			throw new IllegalArgumentException(e);
		}
	}

	public int getUserId() { return json.optInt("userId"); }
	public String getNick() { return json.optString("nick"); }
	public int getSex() { return json.optInt("sex"); }
	public int getAuth() { return json.optInt("auth"); }
	public boolean isFreeze() { return json.optBoolean("freeze"); }
	public String getPhone() { return json.optString("phone"); }
	public String getFace() { return json.optString("face"); }
	public int getAiCoin() { return json.optInt("aiCoin"); }
	public int getPoint() { return json.optInt("point"); }
	public int getHeight() { return json.optInt("height"); }
	public int getWeight() { return json.optInt("weight"); }
	public String getLikeTypeStr() { return json.optString("likeType"); }
	public String getPurposeStr() { return json.optString("purpose"); }
	public String getHobbiesStr() { return json.optString("hobbies"); }
	public String getGirlTypeStr() { return json.optString("girlType"); }
	public int getBust() { return json.optInt("bust"); }
	public int getWaistline() { return json.optInt("waistline"); }
	public int getHipline() { return json.optInt("hipline"); }
	public String getBirth() { return json.optString("birth"); }

	public void setFace(String face) { put("face", face); }
	public void setAuth(int auth) { put("auth", auth); }
	public void setAiCoin(int aiCoin) { put("aiCoin", aiCoin); }
	public void setPoint(int point) { put("point", point); }
}
