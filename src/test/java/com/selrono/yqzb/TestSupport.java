package com.selrono.yqzb;

import static org.junit.Assert.fail;

import com.selrono.yqzb.dao.UserDao;
import com.selrono.yqzb.model.user.UserModel;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.Callable;

import server.ApiServer;

public class TestSupport {
	/**
	 * Once the server runs, further calls do nothing (see ApiServer.start).
	 */
	public static void startServer() throws Exception {
		ApiServer.start();
	}

	/** Runs the main looper until cond holds, as the screen would while its calls come back. */
	public static void waitFor(Callable<Boolean> cond) throws Exception {
		// The limit is 10 s. fail throws, which ends the loop.
		long end = System.currentTimeMillis() + 10000;
		while (!cond.call()) {
			if (System.currentTimeMillis() > end) fail("timed out");
			// The sleep comes before idling so the server's threads have time to answer.
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
	}

	/** Stores the server's user as the app does after login. */
	public static UserModel login(int userId) throws Exception {
		startServer();
		// The JSON is parsed anew, so the stored model does not share the server's object.
		UserModel user = new UserModel(new JSONObject(ApiServer.users.get(userId).toString()));
		UserDao.getInstance(RuntimeEnvironment.getApplication()).saveUser(user);
		return user;
	}
}
