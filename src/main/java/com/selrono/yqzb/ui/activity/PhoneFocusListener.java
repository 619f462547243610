/*
 * Mirrors focus into the view's selected state, so drawables keyed on selection follow focus.
 */
package com.selrono.yqzb.ui.activity;

import android.view.View;

public class PhoneFocusListener implements View.OnFocusChangeListener {
	public PhoneFocusListener(RegisterActivity a) {
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		v.setSelected(hasFocus);
	}
}
