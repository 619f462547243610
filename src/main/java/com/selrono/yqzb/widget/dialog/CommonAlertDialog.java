/*
 * Builds a title-less dialog whose vertical layout holds the message and then each added button,
 * in call order. Calls go build, initLayout, the setters, then show. build must come first because
 * requestWindowFeature has to precede setContentView, which initLayout calls.
 */
package com.selrono.yqzb.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A message with up to two buttons; a button closes the dialog, then runs its listener. */
public class CommonAlertDialog implements View.OnClickListener {
	private final Dialog dialog;
	private final TextView messageView;
	private final LinearLayout layout;

	public CommonAlertDialog(Context context) {
		dialog = new Dialog(context);
		messageView = new TextView(context);
		layout = new LinearLayout(context);
	}

	public CommonAlertDialog build() {
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		return this;
	}

	public CommonAlertDialog initLayout() {
		// Padding values are raw pixels, not dp.
		layout.setPadding(40, 40, 40, 20);
		layout.addView(messageView, new LinearLayout.LayoutParams(-1, -2));
		layout.setOrientation(LinearLayout.VERTICAL);
		dialog.setContentView(layout);
		return this;
	}

	/** isHtml: the message carries simple HTML. */
	public CommonAlertDialog setMessage(String message, boolean isHtml) {
		messageView.setText(isHtml ? Html.fromHtml(message) : message);
		return this;
	}

	public CommonAlertDialog setCancelable(boolean cancelable) {
		dialog.setCancelable(cancelable);
		return this;
	}

	public CommonAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
		Button button = new Button(dialog.getContext());
		button.setText(text);
		// The listener rides on the button's tag, so this object's single onClick serves every
		// button.
		button.setTag(listener);
		button.setOnClickListener(this);
		layout.addView(button);
		return this;
	}

	public CommonAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
		// Adds a button exactly like setPositiveButton; the call order decides the order on
		// screen.
		return setPositiveButton(text, listener);
	}

	@Override
	public void onClick(View button) {
		dialog.dismiss();
		// The dialog is dismissed before the listener runs. A null listener, as for a cancel
		// button, only dismisses.
		if (button.getTag() != null) ((View.OnClickListener) button.getTag()).onClick(button);
	}

	public CommonAlertDialog show() {
		dialog.show();
		return this;
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
