/*
 * Final registration step: collects a nickname and a sex and checks that both are given. It then
 * sends them together with the phone, password and check code carried in the launching intent. The
 * back view only finishes the screen.
 */
package com.selrono.yqzb.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.selrono.yqzb.R;
import com.selrono.yqzb.net.request.RegisterInfoRequest;
import com.selrono.yqzb.util.StringUtil;

public class RegisterInfoActivity extends BaseActivity implements View.OnClickListener {
	EditText edit_nick;
	RadioGroup radio_sex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_info_layout);
		((TextView) findViewById(R.id.title_name)).setText("完善资料");
		edit_nick = findViewById(R.id.edit_nick);
		radio_sex = findViewById(R.id.radio_sex);
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.btn_submit).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only back and submit are wired to this listener, so any id other than back is treated as
		// submit.
		if (v.getId() == R.id.back) {
			finish();
			return;
		}
		String nick = edit_nick.getText().toString().trim();
		int checked = radio_sex.getCheckedRadioButtonId();
		if (StringUtil.isBlank(nick)) {
			showCustomToast("请输入昵称");
		} else if (checked == -1) {
			showCustomToast("请选择性别");
		} else {
			Intent i = getIntent();
			showProgressDialog(mBaseContext);
			// Sex is sent as 2 for the woman button and as 1 for any other checked button.
			new RegisterInfoRequest(this).send(i.getStringExtra("phone"), i.getStringExtra("password"),
					i.getStringExtra("checkCode"), nick, checked == R.id.radio_woman ? 2 : 1);
		}
	}
}
