package com.selrono.yqzb;

import android.text.Html;

public class TextFormatter {
	/** The notice text may carry simple HTML such as coloured names. */
	public static CharSequence formatMessage(String msg) {
		// A null message gives empty text, not an exception.
		return Html.fromHtml(msg == null ? "" : msg);
	}
}
