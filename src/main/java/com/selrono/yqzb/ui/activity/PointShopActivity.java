/*
 * Shows the user's point balance and a three-column grid of point-exchange items, and sends a tap
 * on an item to the exchange screen for its type. onCreate inflates the layout, binds the views
 * and builds the adapter. It then registers a receiver for the wealth-refresh action, requests the
 * item list and calls refreshWealth. The receiver is unregistered in onDestroy. showPoints takes a
 * loaded list and stores it in pointItems, which onRVItemClick indexes by grid position, so
 * pointItems and the adapter's data must be the same list in the same order. The refresh-layout
 * callbacks do no work.
 */
package com.selrono.yqzb.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.selrono.yqzb.R;
import com.selrono.yqzb.adapter.PointShopAdapter;
import com.selrono.yqzb.enums.PointTypeEnum;
import com.selrono.yqzb.LoginUserHolder;
import com.selrono.yqzb.model.PointItemModel;
import com.selrono.yqzb.net.request.PointListRequest;

import java.util.ArrayList;
import java.util.List;

public class PointShopActivity extends BaseActivity
		implements
		BGAOnRVItemClickListener,
		BGARefreshLayout.BGARefreshLayoutDelegate {
	@Bind(R.id.recyclerview_list)
	RecyclerView recyclerview_list;

	@Bind(R.id.title_name)
	TextView title_name;

	@Bind(R.id.text_score)
	TextView text_score;

	PointShopAdapter pointAdapter;

	/**
	 * Starts empty so the field is never null before data arrives; showPoints replaces it whole.
	 */
	List<PointItemModel> pointItems = new ArrayList<>();

	/**
	 * Created on the first loadPointList call and reused on later calls.
	 */
	PointListRequest pointListRequest = null;

	@OnClick({R.id.back, R.id.btn_points_his})
	void onclick(View view) {
		switch (view.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.btn_points_his:
			startActivity(new Intent(this, PointHistoryActivity.class));
			break;
		}
	}

	private void initViews() {
		title_name.setText("积分兑换");
		// Shows the held balance followed by the points suffix, e.g. a balance of 120 is shown as
		// "120积分".
		text_score.setText(LoginUserHolder.getPoint() + "积分");
		// The adapter is created and its click listener set before it is attached, so taps on the
		// first loaded items already reach onRVItemClick.
		pointAdapter = new PointShopAdapter(recyclerview_list, this);
		pointAdapter.setOnRVItemClickListener(this);
		recyclerview_list.setLayoutManager(new GridLayoutManager(this, 3));
		recyclerview_list.setAdapter(pointAdapter);
	}

	public void loadPointList() {
		if (pointListRequest == null)
			pointListRequest = new PointListRequest(this);
		pointListRequest.send(0);
	}

	public void showPoints(List<PointItemModel> pointList) {
		// A null list is ignored, which keeps the previous items both here and in the adapter.
		if (pointList != null) {
			pointItems = pointList;
			pointAdapter.setDatas(pointList);
		}
	}

	/**
	 * Built during field initialization, before onCreate runs; it only receives broadcasts once
	 * registerWealthReceiver has run.
	 */
	private BroadcastReceiver wealthReceiver = new PointWealthReceiver(this);

	public void registerWealthReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.selrono.yqzb.WEALTH_REFRESH");
		registerReceiver(wealthReceiver, filter);
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(
			BGARefreshLayout refreshLayout) {
		return false;
	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pointshop_layout);
		// Must come before initViews, which dereferences the bound fields.
		ButterKnife.bind(this);
		initViews();
		registerWealthReceiver();
		loadPointList();
		refreshWealth(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate, so each created activity registers and
		// unregisters exactly once.
		unregisterReceiver(wealthReceiver);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onRVItemClick(ViewGroup parent, View itemView, int position) {
		// getByType can return null for an unknown type code; then nothing happens and no toast is
		// shown.
		PointTypeEnum ptype = PointTypeEnum
				.getByType(pointItems.get(position).getType());
		if (ptype != null) {
			switch (ptype) {
			case AI_COIN:
				
				// The tapped item goes along as the "product" extra; putExtra only accepts it
				// because PointItemModel is Serializable or Parcelable.
				startActivity(new Intent(PointShopActivity.this,
						Point2CoinActivity.class).putExtra("product",
								pointItems.get(position)));
				
				break;
			case CASH:
				
				startActivity(new Intent(PointShopActivity.this,
						Point2CashActivity.class).putExtra("product",
								pointItems.get(position)));
				
				break;
			case REAL:
				// physical goods: no action
				break;

			// Reached only for enum constants other than AI_COIN, CASH and REAL.
			default:
				showCustomToast("没有此类商品");
				break;
			}
		}
	}
}
