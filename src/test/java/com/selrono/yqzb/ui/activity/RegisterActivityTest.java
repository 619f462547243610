/*
 * Runs the registration flow against ApiServer: request a code, wait out the countdown, read the
 * code from the server's codes map, register, then fill the info screen, which must lead to
 * MainActivity with the new user stored. checksInput clicks the buttons with one field fixed at a
 * time and expects the toast for the first check that fails.
 */
package com.selrono.yqzb.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import com.selrono.yqzb.R;
import com.selrono.yqzb.TestSupport;
import com.selrono.yqzb.dao.UserDao;
import com.selrono.yqzb.util.StringUtil;
import java.util.concurrent.Callable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
	/**
	 * The looper is idled so the click's toast is shown. If the click shows no toast, the returned
	 * text is that of an earlier toast.
	 */
	static String click(View v) {
		v.performClick();
		ShadowLooper.idleMainLooper();
		return ShadowToast.getTextOfLatestToast();
	}

	/** Waits until o, a view, is enabled or not, or o, a screen, has started the next one. */
	static void waitFor(Object o, boolean on) throws Exception {
		TestSupport.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// For a screen, peekNextStartedActivity leaves the intent in place, so
				// getNextStartedActivity can still take it afterwards.
				return on == (o instanceof View ? ((View) o).isEnabled()
						: shadowOf((BaseActivity) o).peekNextStartedActivity() != null);
			}
		});
	}

	@Test
	public void registersNewUser() throws Exception {
		TestSupport.startServer();
		RegisterActivity a = Robolectric.setupActivity(RegisterActivity.class);
		// The trailing space has to be dropped by the screen, because the code is later looked up
		// under the bare number.
		a.edit_phone.setText("13912340006 ");
		click(a.btn_get_code);
		waitFor(a.btn_get_code, false);
		// Lowering countdownSeconds to 1 lets the countdown end, and the button re-enable, well
		// within waitFor's ten-second limit.
		a.countdownSeconds = 1;
		waitFor(a.btn_get_code, true);
		assertEquals("获取验证码", "" + a.btn_get_code.getText());
		a.edit_code.setText(ApiServer.codes.get("13912340006"));
		a.edit_password.setText("secret1");
		a.check_protocol.setChecked(true);
		click(a.btn_register);
		waitFor(a, true);
		// The info screen is built from the intent that the register screen started.
		RegisterInfoActivity b = Robolectric.buildActivity(RegisterInfoActivity.class,
				shadowOf(a).getNextStartedActivity()).setup().get();
		b.edit_nick.setText("小明");
		b.radio_sex.check(R.id.radio_woman);
		click(b.findViewById(R.id.btn_submit));
		waitFor(b, true);
		assertEquals(MainActivity.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
		assertEquals("13912340006", UserDao.getInstance(b).getUser().getPhone());
	}

	@Test
	public void checksInput() {
		RegisterActivity a = Robolectric.setupActivity(RegisterActivity.class);
		// Checks run in order: empty phone, then a phone failing the pattern, then empty code,
		// empty password, a password shorter than six characters, and the unchecked protocol.
		assertEquals("请输入手机号码", click(a.btn_get_code));
		a.edit_phone.setText("1234");
		assertEquals("输入的号码不符合手机号码规则", click(a.btn_get_code));
		assertEquals("手机号码格式错误", click(a.btn_register));
		a.edit_phone.setText("13912340007");
		assertEquals("验证码不能为空", click(a.btn_register));
		a.edit_code.setText("1");
		assertEquals("密码不能为空", click(a.btn_register));
		a.edit_password.setText("12345");
		assertEquals("请设置6-12位的密码", click(a.btn_register));
		a.edit_password.setText("123456");
		assertEquals("请阅读并勾选用户服务协议哦~", click(a.btn_register));
		// A number starting with 13 passes and one starting with 12 fails, matching the server's
		// 1[3-9] rule.
		assertTrue(StringUtil.isMobileNO("13800000001") && !StringUtil.isMobileNO("12800000001"));
	}
}
