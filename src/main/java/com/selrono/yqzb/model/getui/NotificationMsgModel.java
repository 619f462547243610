/*
 * Immutable marquee notice. InitDataRequest builds it from the server's list and uses a
 * displayTime of 5000 ms when the server omits one.
 */
package com.selrono.yqzb.model.getui;

/** displayTime in ms. */
public class NotificationMsgModel {
	private final String id, msg;
	private final int serveUserId, displayTime;

	public NotificationMsgModel(String id, String msg, int serveUserId, int displayTime) {
		this.id = id;
		this.msg = msg;
		this.serveUserId = serveUserId;
		this.displayTime = displayTime;
	}

	public String getId() { return id; }
	public String getMsg() { return msg; }
	public int getServeUserId() { return serveUserId; }
	public int getDisplayTime() { return displayTime; }
}
