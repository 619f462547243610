/*
 * Timer tick for the resend countdown. It reads and then decrements the screen's counter, and
 * hands the value it read to the updater on the UI thread. Starting from 60, the ticks show 60
 * down to 1, then the 0 tick resets the counter to 60 and cancels the task.
 */
package com.selrono.yqzb.ui.activity;

import java.util.TimerTask;

public class CountdownTimerTask extends TimerTask {
	private final RegisterActivity a;
	private final CountdownUpdater updater;

	public CountdownTimerTask(RegisterActivity a, CountdownUpdater updater) {
		this.a = a;
		this.updater = updater;
	}

	@Override
	public void run() {
		int left = a.countdownSeconds--;
		if (left <= 0) {
			a.countdownSeconds = 60;
			cancel();
		}
		updater.seconds = left;
		a.runOnUiThread(updater);
	}
}
