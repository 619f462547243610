package com.selrono.yqzb.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.selrono.yqzb.GlobalData;
import com.selrono.yqzb.model.getui.NotificationMsgModel;

/** Message 1: the shown notice's time is up. */
public class MarqueeHandler extends Handler {
	private final MainActivity activity;

	public MarqueeHandler(MainActivity activity) {
		// Bound to the main looper, so the marquee views are only touched on the UI thread.
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Other message codes are ignored.
		if (msg.what != 1) return;
		// If anything is queued past the head, show it; otherwise the notice just shown was the
		// last one.
		if (GlobalData.marqueeMessages.size() > 1) activity.showNextMarquee();
		else activity.hideMarquee();
	}

	/** Once per id. The head is the notice shown (or last shown): a hidden marquee moves on at once,
	 *  a running one reaches the new notice in turn. */
	public static void queue(MainActivity activity, NotificationMsgModel model) {
		if (!GlobalData.receivedNotices.add(model.getId())) return;
		GlobalData.marqueeMessages.add(model);
		if (activity.text_marquee.getVisibility() != View.VISIBLE) activity.showNextMarquee();
	}
}
