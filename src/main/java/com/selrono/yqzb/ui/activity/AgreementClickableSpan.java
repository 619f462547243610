/*
 * Clickable text span that opens the API base plus "terms" in whatever app handles a view intent.
 * The kept activity is used to start it.
 */
package com.selrono.yqzb.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import com.selrono.yqzb.net.okhttp.OkHttpUtils;

public class AgreementClickableSpan extends ClickableSpan {
	private final BaseActivity main;

	public AgreementClickableSpan(BaseActivity main) {
		this.main = main;
	}

	@Override
	public void onClick(View widget) {
		main.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(OkHttpUtils.url("terms"))));
	}
}
