/*
 * Routes app broadcasts to the main screen by the action name after the "com.selrono.yqzb."
 * prefix. A new message refreshes the unread count and plays a sound. A notice goes to the marquee
 * queue. Other actions set the girl-main flag, refresh the auth button or show a toast. run shows
 * the low-coin dialog, and onClick, fired by that dialog's recharge button, opens
 * RechargeActivity.
 */
package com.selrono.yqzb.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.selrono.yqzb.AiAiApplication;
import com.selrono.yqzb.GlobalData;
import com.selrono.yqzb.model.getui.NotificationMsgModel;
import com.selrono.yqzb.widget.dialog.CommonAlertDialog;

/** Also the low-coin dialog's recharge button. */
public class MainBroadcastReceiver extends BroadcastReceiver implements View.OnClickListener, Runnable {
	private final MainActivity activity;

	public MainBroadcastReceiver(MainActivity activity) {
		this.activity = activity;
	}

	/**
	 * The user is copied into the screen before updateAuthButton, so the button is redrawn for the
	 * current login user.
	 */
	public static void userChanged(MainActivity activity) {
		activity.user = GlobalData.loginUser;
		activity.updateAuthButton();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Example: "com.selrono.yqzb.NEW_MESSAGE" becomes "NEW_MESSAGE" before the switch.
		String action = intent.getAction().substring("com.selrono.yqzb.".length());
		switch (action) {
			case "NEW_MESSAGE":
				activity.updateUnreadCount();
				activity.playNotificationSound();
				break;
			case "NOTIFICATION":
				// A missing displayTime defaults to 5000 and a missing serveUserId to 0.
				MarqueeHandler.queue(activity, new NotificationMsgModel(intent.getStringExtra("id"), intent.getStringExtra("msg"),
						intent.getIntExtra("serveUserId", 0), intent.getIntExtra("displayTime", 5000)));
				break;
			case "CHANGE_MAIN":
				activity.redirectToGirlMain = true;
				break;
			case "CHANGE_MAIN_AUTH_BTN":
				userChanged(activity);
				break;
			case "COIN_UNENOUGH": // the dialog waits until the main screen is in front
				// When the screen is not resumed, this receiver is parked as the application's
				// pending action, to be run later.
				if (activity.isResumed()) run();
				else AiAiApplication.getInstance().setPendingAction(this);
				break;
			default: // the video answers and NEED_EVALUATE
				// Every unmatched action lands here. NEED_EVALUATE gets the rating prompt, any
				// action containing "AGREE" gets the accepted text, and all others get the refused
				// text.
				activity.showCustomToast(action.equals("NEED_EVALUATE") ? "请为本次视频评价"
						: action.contains("AGREE") ? "对方已同意视频" : "对方拒绝了视频");
		}
	}

	/** The low-coin dialog. */
	@Override
	public void run() {
		new CommonAlertDialog(activity).build().initLayout().setMessage("艾币不足，请先充值", false)
				.setPositiveButton("去充值", this).setNegativeButton("取消", null).show();
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, RechargeActivity.class));
	}
}
