// Stand-in for the Easemob chat SDK's chat manager (the SDK is not served here): no chat server is
// reached, so no message arrives and none is unread.
package com.easemob.chat;

public class EMChatManager {
	private static final EMChatManager instance = new EMChatManager();
	private int unreadCount;

	public static EMChatManager getInstance() {
		return instance;
	}

	public int getUnreadMsgsCount() {
		return unreadCount;
	}
}
