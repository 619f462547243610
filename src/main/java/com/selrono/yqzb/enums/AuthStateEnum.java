package com.selrono.yqzb.enums;

/** The server's codes are the ordinals. */
public enum AuthStateEnum {
	NOT_AUTH, AUTHING, AUTH, AUTH_FAIL;

	public int getType() {
		return ordinal();
	}

	public static AuthStateEnum getType(int type) {
		// An out-of-range code gives null, e.g. 4 or -1.
		return type >= 0 && type < values().length ? values()[type] : null;
	}
}
