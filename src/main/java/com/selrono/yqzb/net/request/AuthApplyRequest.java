package com.selrono.yqzb.net.request;

import com.selrono.yqzb.ui.activity.MainActivity;

/** The answer is the new state, as auth/info gives it. */
public class AuthApplyRequest extends AuthInfoRequest {
	public AuthApplyRequest(MainActivity screen) {
		super(screen);
	}

	@Override
	String path() {
		// Success is handled as for auth/info: only auth changes.
		return "auth/apply";
	}
}
