/*
 * Adds nothing to PhoneFocusListener; only the type differs.
 */
package com.selrono.yqzb.ui.activity;

public class CodeFocusListener extends PhoneFocusListener {
	public CodeFocusListener(RegisterActivity a) {
		super(a);
	}
}
