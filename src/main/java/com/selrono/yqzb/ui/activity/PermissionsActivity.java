/*
 * Requests the permissions from the "permissions" extra as soon as it is created. When the system
 * answers, it checks all of them again and finishes with the result.
 */
package com.selrono.yqzb.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.selrono.yqzb.util.PermissionsChecker;

/** Asks for the permissions; result 1 when any is refused, else 0. */
public class PermissionsActivity extends Activity {
	public static void startForResult(Activity activity, int requestCode, String... permissions) {
		activity.startActivityForResult(new Intent(activity, PermissionsActivity.class)
				.putExtra("permissions", permissions), requestCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestPermissions(getIntent().getStringArrayExtra("permissions"), 0);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// grantResults is not read. A fresh check decides, so a permission granted before this
		// request also counts as held.
		setResult(new PermissionsChecker(this).lacksPermissions(getIntent().getStringArrayExtra("permissions")) ? 1 : 0);
		finish();
	}
}
