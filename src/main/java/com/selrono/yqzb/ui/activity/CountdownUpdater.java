/*
 * Applies the latest count to the code button on the UI thread. A positive count shows the
 * seconds; zero or less restores the label and enables the button. seconds is volatile because the
 * timer thread writes it.
 */
package com.selrono.yqzb.ui.activity;

public class CountdownUpdater implements Runnable {
	private final RegisterActivity a;
	volatile int seconds;

	public CountdownUpdater(RegisterActivity a) {
		this.a = a;
	}

	@Override
	public void run() {
		if (seconds > 0) {
			a.btn_get_code.setText(seconds + "s");
		} else {
			a.btn_get_code.setText("获取验证码");
			a.btn_get_code.setEnabled(true);
		}
	}
}
