/*
 * Adds nothing to PhoneTouchListener; only the type differs.
 */
package com.selrono.yqzb.ui.activity;

public class CodeTouchListener extends PhoneTouchListener {
	public CodeTouchListener(RegisterActivity a) {
		super(a);
	}
}
