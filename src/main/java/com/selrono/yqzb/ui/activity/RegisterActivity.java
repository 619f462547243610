/*
 * Collects a phone number, an SMS code and a password for sign-up, checks them, and passes them on
 * to RegisterInfoActivity. The get-code button checks the phone and sends SendCodeRequest.
 * startCountdown enables registering, disables the code button and starts a timer task that runs
 * once per second. The register button checks every field and the agreement checkbox before it
 * sends RegisterRequest, and openRegisterInfo passes the entered values on. onCreate adds touch
 * and focus listeners to each input and builds the agreement line with a clickable span.
 */
package com.selrono.yqzb.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrono.yqzb.R;
import com.selrono.yqzb.net.request.RegisterRequest;
import com.selrono.yqzb.net.request.SendCodeRequest;
import com.selrono.yqzb.util.AiAiUtil;
import com.selrono.yqzb.util.StringUtil;

import java.util.Timer;

public class RegisterActivity extends BaseActivity {
	@Bind(R.id.edit_phone)
	EditText edit_phone;

	@Bind(R.id.edit_code)
	EditText edit_code;

	@Bind(R.id.edit_password)
	EditText edit_password;

	@Bind(R.id.btn_get_code)
	TextView btn_get_code;

	@Bind(R.id.btn_register)
	TextView btn_register;
	
	@Bind(R.id.text_protocol)
	TextView text_protocol;
	
	@Bind(R.id.check_protocol)
	CheckBox check_protocol;

	int countdownSeconds = 60;

	/**
	 * Wraps the span construction so onCreate can attach it to the agreement text.
	 */
	public static ClickableSpan createAgreementSpan(BaseActivity main) {
		return new AgreementClickableSpan(main);
	}

	@OnClick({ R.id.back, R.id.btn_get_code, R.id.btn_register })
	void onViewClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			finish();
			break;

		case R.id.btn_get_code:
			sendCode();
			break;

		case R.id.btn_register:
			register();
			break;

		default:
			break;
		}
	}

	private void sendCode() {
		String mobile = edit_phone.getText().toString().trim();
		// An empty number gets its own message; otherwise StringUtil.isMobileNO must accept the
		// trimmed number before any request is made.
		if (TextUtils.isEmpty(mobile))
			showCustomToast("请输入手机号码");
		else if (!StringUtil.isMobileNO(mobile))
			showCustomToast("输入的号码不符合手机号码规则");
		else {
			showProgressDialog(mBaseContext);
			// Each request carries the current time and a fresh AiAiUtil random string.
			new SendCodeRequest(this).send(86, mobile,
					System.currentTimeMillis(), AiAiUtil.getRandomStr(), true);
		}
	}

	private void register() {
		String mobile = edit_phone.getText().toString().trim();
		String code = edit_code.getText().toString().trim();
		String password = edit_password.getText().toString().trim();

		// Checks run in this order and only the first failure is shown, e.g. a valid phone, code
		// "1234" and password "abc" stop at the length check because 3 is below 6.
		if (!StringUtil.isMobileNO(mobile)) {
			showCustomToast("手机号码格式错误");
		} else if (StringUtil.isBlank(code)) {
			showCustomToast("验证码不能为空");
		} else if (StringUtil.isBlank(password)) {
			showCustomToast("密码不能为空");
		} else if (password.length() > 12 || password.length() < 6) {
			showCustomToast("请设置6-12位的密码");
		} else if(!check_protocol.isChecked()) {
			showCustomToast("请阅读并勾选用户服务协议哦~");
		} else {
			// Only 86, the phone and the code are sent; the password is read again from its field
			// in openRegisterInfo.
			new RegisterRequest(this).send(86, mobile, code);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.register_layout);
		ButterKnife.bind(this);
		((TextView) findViewById(R.id.title_name)).setText("注册");

		// Runs after ButterKnife.bind, because these fields are null until then.
		edit_phone.setOnTouchListener(new PhoneTouchListener(this));
		edit_phone.setOnFocusChangeListener(new PhoneFocusListener(this));
		edit_code.setOnTouchListener(new CodeTouchListener(this));
		edit_code.setOnFocusChangeListener(new CodeFocusListener(this));
		edit_password.setOnTouchListener(new PasswordTouchListener(this));
		edit_password.setOnFocusChangeListener(new PasswordFocusListener(this));
		text_protocol.setText("");
		text_protocol.append("我已阅读并同意");
		// The agreement line is plain prefix text followed by this suffix, and the span covers the
		// whole suffix.
		SpannableStringBuilder sb = new SpannableStringBuilder(
				"使用条款和隐私政策");
		sb.setSpan(createAgreementSpan(this), 0, sb.length(),
				Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		text_protocol.append(sb);
		// Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
		text_protocol.setMovementMethod(LinkMovementMethod.getInstance());
	}

	public void startCountdown() {
		// Allows registering and stops a second code request while the countdown runs.
		btn_register.setEnabled(true);
		btn_get_code.setEnabled(false);
		CountdownUpdater updater = new CountdownUpdater(this);
		CountdownTimerTask task = new CountdownTimerTask(this, updater);
		// A java.util.Timer runs its task on its own background thread, not the UI thread.
		Timer timer = new Timer();
		// tick once per second, starting immediately
		timer.schedule(task, 0, 1000);
	}

	public void openRegisterInfo() {
		Intent intent = new Intent(this, RegisterInfoActivity.class);
		// The extras take type 1 plus the trimmed phone, password and code, read from the fields
		// at the moment of the call.
		intent.putExtra("type", 1);
		intent.putExtra("phone", edit_phone.getText().toString().trim());
		intent.putExtra("password", edit_password.getText().toString().trim());
		intent.putExtra("checkCode", edit_code.getText().toString().trim());
		startActivity(intent);
	}
}
