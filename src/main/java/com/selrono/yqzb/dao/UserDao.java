/*
 * Stores the logged-in user as JSON under "login_user" in the private "user" preferences. getUser
 * reads it back and saveUser writes it, and both assign the same object to GlobalData.loginUser
 * and LoginUserHolder.user in one chained statement.
 */
package com.selrono.yqzb.dao;

import android.content.Context;
import android.content.SharedPreferences;

import com.selrono.yqzb.GlobalData;
import com.selrono.yqzb.LoginUserHolder;
import com.selrono.yqzb.model.user.UserModel;

import org.json.JSONException;
import org.json.JSONObject;

/** Keeps the logged-in user as JSON in SharedPreferences; both holders of the user follow it. */
public class UserDao {
	private final SharedPreferences prefs;

	private UserDao(Context context) {
		prefs = context.getSharedPreferences("user", Context.MODE_PRIVATE);
	}

	public static UserDao getInstance(Context context) {
		// Each call builds a new wrapper, but all wrappers read the same named preferences file.
		return new UserDao(context);
	}

	public UserModel getUser() {
		String json = prefs.getString("login_user", null);
		try {
			// With nothing stored, both holders are set to null and null is returned.
			return GlobalData.loginUser = LoginUserHolder.user = json == null ? null : new UserModel(new JSONObject(json));
		} catch (JSONException e) {
			throw new IllegalStateException(e); // only saveUser writes it
		}
	}

	public void saveUser(UserModel user) {
		prefs.edit().putString("login_user", user.toJson().toString()).commit();
		GlobalData.loginUser = LoginUserHolder.user = user;
	}
}
