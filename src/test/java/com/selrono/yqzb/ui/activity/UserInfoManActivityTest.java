/*
 * Tests the user info screen. The nick is changed on the server after login, so the wait proves
 * the screen fetched the user itself. Tapping the head and choosing the camera item starts a
 * capture intent. The test writes a 60x40 JPEG to cameraPhotoPath and feeds request codes 1, 2 and
 * 3 to onActivityResult, running the real crop and filter screens in between. It ends when the
 * server's face URL points at an uploaded file and matches the stored user.
 */
package com.selrono.yqzb.ui.activity;

import static com.selrono.yqzb.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import com.selrono.yqzb.dao.UserDao;
import com.selrono.yqzb.util.AiAiUtil;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserInfoManActivityTest {
	@Test
	public void showsServerUserAndCameraPhotoBecomesFace() throws Exception {
		login(10001);
		ApiServer.users.get(10001).put("nick", "新昵称");
		final UserInfo_Man_Activity a = Robolectric.buildActivity(UserInfo_Man_Activity.class).setup().get();
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				return a.text_user_nick.getText().toString().equals("新昵称");
			}
		});
		assertEquals("ID 10001", a.text_user_id.getText().toString());

		a.image_user_info_head.performClick();
		// Item 1 is the camera choice, as the capture-intent assertion confirms.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(a).getNextStartedActivityForResult().intent.getAction());
		FileOutputStream out = new FileOutputStream(a.cameraPhotoPath);
		Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		// Request code 1 handles the camera result; the data intent is null because the photo is
		// already in the file.
		a.onActivityResult(1, Activity.RESULT_OK, null);
		Intent cropped = run(a, PhotoCropActivity.class);
		// From the 60x40 photo the crop yields a width of 40, the shorter side.
		assertEquals(40, BitmapFactory.decodeStream(new FileInputStream(cropped.getStringExtra("path"))).getWidth());
		a.onActivityResult(2, Activity.RESULT_OK, cropped);
		a.onActivityResult(3, Activity.RESULT_OK, run(a, PhotoFilterActivity.class));
		waitFor(new Callable<Boolean>() {
			public Boolean call() {
				String face = ApiServer.users.get(10001).optString("face");
				// A face URL containing /files/ comes from upload/face, and it must also have been
				// saved into the locally stored user.
				return face.contains("/files/") && face.equals(UserDao.getInstance(a).getUser().getFace());
			}
		});
	}

	/**
	 * Takes the next intent started for a result, checks that it targets the given screen, and
	 * builds that screen with it. The screen must set RESULT_OK during setup, and its result
	 * intent is returned.
	 */
	static Intent run(Activity a, Class<? extends Activity> screen) {
		Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(screen.getName(), i.getComponent().getClassName());
		Activity s = Robolectric.buildActivity(screen, i).setup().get();
		assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
		return shadowOf(s).getResultIntent();
	}

	@Test
	public void ageInWholeYears() {
		// Age counts whole years: one day before the birthday gives 19, on the birthday it gives
		// 20, and an empty birth date gives 0.
		assertEquals(19, AiAiUtil.getAge("2000-06-15", "2020-06-14"));
		assertEquals(20, AiAiUtil.getAge("2000-06-15", "2020-06-15"));
		assertEquals(0, AiAiUtil.getAge("", "2020-06-15"));
	}
}
