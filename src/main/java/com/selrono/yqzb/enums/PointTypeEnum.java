package com.selrono.yqzb.enums;

public enum PointTypeEnum {
	/**
	 * Codes start at 1, so the ordinals do not match them.
	 */
	AI_COIN(1), CASH(2), REAL(3);

	private final int type;

	PointTypeEnum(int type) {
		this.type = type;
	}

	/** null for a type the app does not know. */
	public static PointTypeEnum getByType(int type) {
		for (PointTypeEnum e : values()) {
			if (e.type == type)
				return e;
		}
		return null;
	}
}
