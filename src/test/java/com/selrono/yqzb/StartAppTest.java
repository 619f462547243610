/*
 * Starts the app from its splash screen and builds whichever screen the splash starts next. It
 * lets the main looper run for a fixed number of rounds, then prints the visible text and list
 * items of that screen's view tree. The test launches twice: a fresh install must land on
 * RegisterActivity, and after TestSupport.login stores a user it must land on MainActivity.
 */
package com.selrono.yqzb;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.selrono.yqzb.ui.activity.MainActivity;
import com.selrono.yqzb.ui.activity.RegisterActivity;
import com.selrono.yqzb.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

/** Also the start command (see README): it prints what the first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
	private Activity launch() throws Exception {
		// setupActivity runs the splash screen through its start-up. The intent it started names
		// the next screen, and building with that same intent keeps its extras.
		Intent next = shadowOf(Robolectric.setupActivity(SplashActivity.class)).getNextStartedActivity();
		Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
				.asSubclass(Activity.class), next).setup().get();
		TestSupport.waitFor(new Callable<Boolean>() {
			int rounds;

			public Boolean call() {
				// call is checked before each round, so it turns true on the 41st check, after 40
				// rounds of a 20 ms sleep and a main-looper idle, about 0.8 s.
				return ++rounds > 40; // lets the screen's first calls come back
			}
		});
		System.out.println("== " + screen.getClass().getSimpleName());
		print(screen.getWindow().getDecorView());
		return screen;
	}

	private void print(View view) {
		// A view that is not visible is skipped together with all its children.
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof TextView && ((TextView) view).length() > 0) System.out.println(((TextView) view).getText());
		for (int i = 0; view instanceof AdapterView && i < ((AdapterView<?>) view).getCount(); i++) {
			Object item = ((AdapterView<?>) view).getItemAtPosition(i);
			if (item != null) System.out.println(item); // a list's rows, headers aside
		}
		// An AdapterView's children are not walked, since its rows were already printed from the
		// adapter's items above.
		for (int i = 0; view instanceof ViewGroup && !(view instanceof AdapterView) && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}

	@Test
	public void newInstallOpensRegisterAndStoredUserOpensMain() throws Exception {
		TestSupport.startServer();
		assertTrue(launch() instanceof RegisterActivity);
		TestSupport.login(10001);
		// The static flag is cleared before the second launch, as MainActivityTest.open also does.
		MainActivity.sActivityVisible = false;
		assertTrue(launch() instanceof MainActivity);
	}
}
