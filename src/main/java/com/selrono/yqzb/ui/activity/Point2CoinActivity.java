/*
 * Shows a simple page whose text is the name of the PointItemModel passed as the "product" extra,
 * which must be present.
 */
package com.selrono.yqzb.ui.activity;

import android.os.Bundle;

import com.selrono.yqzb.model.PointItemModel;

public class Point2CoinActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ExitAppClickListener.simplePage(this, "积分兑换", ((PointItemModel) getIntent().getSerializableExtra("product")).getName());
	}
}
