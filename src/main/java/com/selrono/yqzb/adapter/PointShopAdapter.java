/*
 * Binds point-shop products into item_point cells of a RecyclerView. For each bound position,
 * fillData writes the product name and its cost with the points suffix; a product worth 500 shows
 * as "500积分".
 */
package com.selrono.yqzb.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.selrono.yqzb.R;
import com.selrono.yqzb.model.PointItemModel;

/** One grid cell per product: name and price in points. */
public class PointShopAdapter extends BGARecyclerViewAdapter<PointItemModel> {
	public PointShopAdapter(RecyclerView recyclerView, Context context) {
		super(recyclerView, R.layout.item_point);
	}

	@Override
	protected void fillData(BGAViewHolderHelper helper, int position, PointItemModel model) {
		helper.setText(R.id.text_point_name, model.getName());
		helper.setText(R.id.text_point_cost, model.getPoint() + "积分");
	}
}
