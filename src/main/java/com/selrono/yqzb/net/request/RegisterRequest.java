/*
 * Checks the SMS code against the country code and phone. Success only lets the screen move on to
 * the details form.
 */
package com.selrono.yqzb.net.request;

import com.selrono.yqzb.ui.activity.RegisterActivity;

public class RegisterRequest extends BaseRequest {
	private final RegisterActivity a;

	public RegisterRequest(RegisterActivity a) {
		super(a);
		this.a = a;
	}

	public void send(int countryCode, String phone, String code) {
		post("user/checkCode", "countryCode", countryCode, "phone", phone, "code", code);
	}

	@Override
	protected void onSuccess(Object data) {
		a.openRegisterInfo();
	}
}
