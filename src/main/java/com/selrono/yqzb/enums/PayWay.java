/*
 * Payment channels, each carrying the integer tag that is sent as payWay when an order is created.
 */
package com.selrono.yqzb.enums;

public enum PayWay {
	ALI_PAY(1);

	private final int tag;

	PayWay(int tag) {
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}
}
