/*
 * Asks the server to send an SMS code, passing the caller's time and nonce and the register flag
 * as "true" or "false". Success starts the resend countdown.
 */
package com.selrono.yqzb.net.request;

import com.selrono.yqzb.ui.activity.RegisterActivity;

public class SendCodeRequest extends BaseRequest {
	private final RegisterActivity a;

	public SendCodeRequest(RegisterActivity a) {
		super(a);
		this.a = a;
	}

	public void send(int countryCode, String phone, long time, String nonce, boolean isRegister) {
		post("sms/send", "countryCode", countryCode, "phone", phone, "time", time,
				"nonce", nonce, "isRegister", isRegister);
	}

	@Override
	protected void onSuccess(Object data) {
		a.startCountdown();
	}
}
