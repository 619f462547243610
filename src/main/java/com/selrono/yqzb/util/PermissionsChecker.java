/*
 * Returns true at the first permission this context does not hold; an empty list yields false.
 */
package com.selrono.yqzb.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionsChecker {
	private final Context context;

	public PermissionsChecker(Context context) {
		this.context = context;
	}

	public boolean lacksPermissions(String... permissions) {
		for (String p : permissions) {
			if (context.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) return true;
		}
		return false;
	}
}
