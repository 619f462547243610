/*
 * Moves focus to the touched view, then returns false so the view still handles the touch itself.
 */
package com.selrono.yqzb.ui.activity;

import android.view.MotionEvent;
import android.view.View;

public class PhoneTouchListener implements View.OnTouchListener {
	public PhoneTouchListener(RegisterActivity a) {
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		v.requestFocus();
		return false;
	}
}
