/*
 * Sends a new InitDataRequest for the main screen, with argument 0, on each click.
 */
package com.selrono.yqzb.ui.activity;

import android.view.View;

import com.selrono.yqzb.net.request.InitDataRequest;

public class RetryLoginClickListener implements View.OnClickListener {
	private final MainActivity activity;

	public RetryLoginClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new InitDataRequest(activity).request(0);
	}
}
