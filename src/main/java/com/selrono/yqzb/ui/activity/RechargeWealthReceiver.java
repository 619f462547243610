/*
 * Tells the recharge screen to reload its user on every broadcast, whatever the action or extras.
 */
package com.selrono.yqzb.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** WEALTH_REFRESH and RECHARGE_SUCCESS -> reload the coins. */
public class RechargeWealthReceiver extends BroadcastReceiver {
	private final RechargeActivity a;

	public RechargeWealthReceiver(RechargeActivity a) {
		this.a = a;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		a.loadUser();
	}
}
