package com.selrono.yqzb;

import com.selrono.yqzb.model.getui.NotificationMsgModel;
import com.selrono.yqzb.model.user.UserModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GlobalData {
	public static UserModel loginUser;
	/**
	 * VersionCheckRequest compares the server's code with this; only a higher server value
	 * prompts.
	 */
	public static int versionCode;
	/** Ids of the notices already shown, so a notice that arrives twice scrolls once. */
	public static Set<String> receivedNotices = new HashSet<>();
	public static List<NotificationMsgModel> marqueeMessages = new ArrayList<>();
}
