/*
 * Makes the tapped payment row the only selected entry in the map, takes the pay way from the same
 * position, and redraws the list.
 */
package com.selrono.yqzb.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.selrono.yqzb.enums.PayWay;

public class PayTypeClickListener implements AdapterView.OnItemClickListener {
	private final RechargeActivity a;

	public PayTypeClickListener(RechargeActivity a) {
		this.a = a;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		for (Integer key : a.payTypeSelectionMap.keySet()) {
			// Keys are compared by ==, which works here because Integer caches small values such
			// as list positions.
			a.payTypeSelectionMap.put(key, key == position);
		}
		// Row order must match PayWay's declaration order; position 1 picks the second constant.
		a.payWay = PayWay.values()[position];
		a.payTypeAdapter.notifyDataSetChanged();
	}
}
