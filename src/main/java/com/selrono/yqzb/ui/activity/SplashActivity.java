package com.selrono.yqzb.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selrono.yqzb.dao.UserDao;

/** The launcher: the main screen for a stored user, else registration. */
public class SplashActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A stored user is taken as logged in, with no further check here.
		boolean loggedIn = UserDao.getInstance(this).getUser() != null;
		startActivity(new Intent(this, loggedIn ? MainActivity.class : RegisterActivity.class));
		// Finished at once, so back from the next screen does not return here.
		finish();
	}
}
