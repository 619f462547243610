/*
 * Adds nothing to PhoneTouchListener; a touch still requests focus.
 */
package com.selrono.yqzb.ui.activity;

public class PasswordTouchListener extends PhoneTouchListener {
	public PasswordTouchListener(RegisterActivity a) {
		super(a);
	}
}
