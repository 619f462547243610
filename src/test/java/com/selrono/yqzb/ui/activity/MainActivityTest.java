/*
 * Robolectric tests of the main screen, run against the local ApiServer. open logs in a seeded
 * user, clears the static visibility flag, grants the required permissions and builds the
 * activity. hotListAndMarquee waits for the hot list and the notices from auto-login, then checks
 * that a broadcast notice reaches the marquee and that clicking it starts a screen for the
 * notice's user. authButtonAndMarqueeRules drives updateAuthButton through every auth state and
 * calls the marquee handler directly.
 */
package com.selrono.yqzb.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.selrono.yqzb.AiAiApplication;
import com.selrono.yqzb.GlobalData;
import com.selrono.yqzb.R;
import com.selrono.yqzb.TestSupport;
import com.selrono.yqzb.enums.AuthStateEnum;
import com.selrono.yqzb.model.getui.NotificationMsgModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity open(int userId) throws Exception {
		TestSupport.login(userId);
		MainActivity.sActivityVisible = false;
		// The permissions are granted on the shadow application before the activity is built, so
		// its checks find them already held.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MainActivity.requiredPermissions);
		return Robolectric.setupActivity(MainActivity.class);
	}

	@Test
	public void hotListAndMarquee() throws Exception {
		final MainActivity a = open(10001);
		final ListView list = a.hotListView.findViewById(R.id.list);
		TestSupport.waitFor(new Callable<Boolean>() {
			public Boolean call() {
				// Position 0 is not a host row: the first seeded host, 小美, is asserted at position
				// 1. The wait also needs notice n2, the second of the two that user/init returns.
				return list.getCount() > 1 && GlobalData.receivedNotices.contains("n2");
			}
		});
		assertEquals("小美", list.getItemAtPosition(1).toString().split("\n")[0]);
		a.sendBroadcast(new Intent("com.selrono.yqzb.NOTIFICATION").putExtra("id", "t")
				.putExtra("msg", "新通知").putExtra("serveUserId", 3));
		// Each seeded notice has a displayTime of 5000, so ten seconds pass before the broadcast
		// notice reaches the marquee.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10)); // the two notices from auto-login first
		assertEquals("新通知", a.text_marquee.getText().toString());
		a.text_marquee.performClick();
		shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
		// The expected 3 is the serveUserId extra of the broadcast notice.
		assertEquals(3, shadowOf(a).getNextStartedActivity().getIntExtra("tUserId", 0));
	}

	@Test
	public void authButtonAndMarqueeRules() throws Exception {
		MainActivity a = open(10002);
		// The array is indexed by each state's type, so types must lie from 0 to 3; only type 2
		// expects the button hidden.
		int[] shown = {View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE};
		for (AuthStateEnum s : AuthStateEnum.values()) {
			a.user.setAuth(s.getType());
			a.updateAuthButton();
			assertEquals(shown[s.getType()], a.btn_auth.getVisibility());
		}
		// marqueeMessages is static, so it is cleared to leave only A and B queued.
		GlobalData.marqueeMessages.clear();
		GlobalData.marqueeMessages.add(new NotificationMsgModel("a", "A", 1, 9));
		GlobalData.marqueeMessages.add(new NotificationMsgModel("b", "B", 2, 9));
		// handleMessage is called directly, without the looper. The first message with what 1
		// shows B, and the second, with nothing left to show, hides the marquee.
		a.marqueeHandler.handleMessage(a.marqueeHandler.obtainMessage(1));
		assertEquals("B", a.text_marquee.getText().toString());
		a.marqueeHandler.handleMessage(a.marqueeHandler.obtainMessage(1));
		assertEquals(View.GONE, a.text_marquee.getVisibility());
		// The activity is created and destroyed at once. The assertion expects it finishing, the
		// static flag set, and the application's RtcEngine still present.
		MainActivity b = Robolectric.buildActivity(MainActivity.class).create().destroy().get();
		assertEquals(true, b.isFinishing() && MainActivity.sActivityVisible && AiAiApplication.getInstance().getRtcEngine() != null);
	}
}
