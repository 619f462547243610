/*
 * Helpers for random ids and for a profile badge. The badge's color and icon follow sex, with 1
 * for man and any other value for woman, and its age is counted from a "yyyy-MM-dd" birth date
 * against today.
 */
package com.selrono.yqzb.util;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrono.yqzb.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class AiAiUtil {

	public static String getRandomStr() {
		// 32 hex digits: the UUID without its four hyphens.
		return UUID.randomUUID().toString().replace("-", "");
	}

	public static void setUserSexAndAge(LinearLayout layout, TextView text_age, ImageView image_sex, String birth, int sex) {
		layout.setBackgroundResource(sex == 1 ? R.color.profile_man : R.color.profile_woman);
		image_sex.setImageResource(sex == 1 ? R.drawable.man_icon_default : R.drawable.woman_icon_default);
		int age = getAge(birth, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
		// An unknown or zero age leaves the text empty.
		text_age.setText(age > 0 ? String.valueOf(age) : "");
	}

	/** Both "yyyy-MM-dd"; 0 when unknown. */
	public static int getAge(String birth, String today) {
		try {
			// Example: 20200614 - 20000615 = 199999, which gives 19; a day later, 200000 gives 20.
			// Future or unparsable dates give 0.
			return Math.max(0, (dayNumber(today) - dayNumber(birth)) / 10000);
		} catch (RuntimeException e) {
			return 0;
		}
	}

	// "2000-06-15" -> 20000615, so a difference / 10000 counts full years
	private static int dayNumber(String date) {
		String[] p = date.split("-");
		return Integer.parseInt(p[0]) * 10000 + Integer.parseInt(p[1]) * 100 + Integer.parseInt(p[2]);
	}
}
