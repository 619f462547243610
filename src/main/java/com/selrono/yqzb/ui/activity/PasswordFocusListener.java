/*
 * Adds nothing to PhoneFocusListener; focus still drives the selected state.
 */
package com.selrono.yqzb.ui.activity;

public class PasswordFocusListener extends PhoneFocusListener {
	public PasswordFocusListener(RegisterActivity a) {
		super(a);
	}
}
