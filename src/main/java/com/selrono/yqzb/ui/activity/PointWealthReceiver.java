/*
 * On every broadcast it receives, rewrites the point shop's score text with the stored user's
 * points followed by the points suffix.
 */
package com.selrono.yqzb.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selrono.yqzb.LoginUserHolder;

/** WEALTH_REFRESH: shows the stored user's points. */
public class PointWealthReceiver extends BroadcastReceiver {
	private final PointShopActivity screen;

	public PointWealthReceiver(PointShopActivity screen) {
		this.screen = screen;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		screen.text_score.setText(LoginUserHolder.getPoint() + "积分");
	}
}
