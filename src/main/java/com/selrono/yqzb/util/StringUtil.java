/*
 * isMobileNO accepts exactly 11 digits that start with 1 followed by 3 to 9.
 */
package com.selrono.yqzb.util;

public class StringUtil {
	public static boolean isMobileNO(String s) {
		return s != null && s.matches("1[3-9]\\d{9}");
	}

	public static boolean isBlank(String s) {
		return s == null || s.trim().isEmpty();
	}
}
