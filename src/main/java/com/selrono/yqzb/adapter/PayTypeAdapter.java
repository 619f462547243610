package com.selrono.yqzb.adapter;

import android.content.Context;

import java.util.Map;

/** The same selection grid, over the pay-type labels. */
public class PayTypeAdapter extends RechargeItemAdapter {
	/**
	 * The map's keys are grid positions, as in RechargeItemAdapter.
	 */
	public PayTypeAdapter(Context context, Map<Integer, Boolean> selectionMap) {
		super(context, selectionMap);
	}
}
