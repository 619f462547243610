/*
 * Finishes the wrapped activity on click. simplePage gives an activity the shared simple_page
 * layout, fills its title and text views, and makes its back view finish that activity.
 */
package com.selrono.yqzb.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.selrono.yqzb.R;

public class ExitAppClickListener implements View.OnClickListener {
	private final Activity activity;

	public ExitAppClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

	/**
	 * This replaces the whole content view, so each caller runs it once in onCreate, after
	 * super.onCreate.
	 */
	static void simplePage(Activity activity, String title, String text) {
		activity.setContentView(R.layout.simple_page);
		((TextView) activity.findViewById(R.id.title_name)).setText(title);
		((TextView) activity.findViewById(R.id.text_content)).setText(text);
		activity.findViewById(R.id.back).setOnClickListener(new ExitAppClickListener(activity));
	}
}
