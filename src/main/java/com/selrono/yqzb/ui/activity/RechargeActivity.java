/*
 * Lets the user pick a recharge package and a payment method, shows the coin balance, and submits
 * an order. onCreate binds the views and sets up both grid adapters. It registers a receiver for
 * the wealth-refresh and recharge-success actions, sends a RechargeListRequest and calls
 * refreshWealth. The receiver is unregistered in onDestroy. Loaded packages arrive through
 * showPayItems, which selects the first one, and onItemClick moves the selection. The clicked
 * position indexes both selectionMap (shared with RechargeItemAdapter) and payItems, so the map,
 * the adapter items and payItems must keep the same order. Submitting saves the pay-way tag and
 * sends CreateOrderRequest with the selected item's id.
 */
package com.selrono.yqzb.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrono.yqzb.R;
import com.selrono.yqzb.adapter.PayTypeAdapter;
import com.selrono.yqzb.adapter.RechargeItemAdapter;
import com.selrono.yqzb.dao.UserDao;
import com.selrono.yqzb.enums.PayWay;
import com.selrono.yqzb.model.recharge.PayItemModel;
import com.selrono.yqzb.model.user.UserModel;
import com.selrono.yqzb.net.request.CreateOrderRequest;
import com.selrono.yqzb.net.request.RechargeListRequest;
import com.selrono.yqzb.util.PropertiesUtil;
import com.selrono.yqzb.view.GridViewForScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	@Bind(R.id.list_recharge)
	GridViewForScrollView list_recharge;

	@Bind(R.id.list_type) 
	GridViewForScrollView list_type;
	
	@Bind(R.id.title_name)
	TextView title_name;

	@Bind(R.id.more)
	TextView more;

	@Bind(R.id.text_amount)
	TextView text_amount;

	/**
	 * The pay way used on submit, where its tag is both saved and sent with the order.
	 */
	PayWay payWay = PayWay.ALI_PAY;

	RechargeItemAdapter rechargeAdapter;

	/**
	 * Maps each package position to whether it is selected; the adapter gets this same map at
	 * construction and again in showPayItems.
	 */
	private Map<Integer, Boolean> selectionMap = new HashMap<Integer, Boolean>();

	/**
	 * Same position-to-selected scheme for the pay-type grid, shared with PayTypeAdapter.
	 */
	Map<Integer, Boolean> payTypeSelectionMap = new HashMap<Integer, Boolean>();
	
	private List<PayItemModel> payItems = new ArrayList<PayItemModel>();

	/**
	 * Stays null until showPayItems receives a non-empty list; submit does nothing while it is
	 * null.
	 */
	PayItemModel selectedItem;

	UserModel user = null;

	PayTypeAdapter payTypeAdapter;
	
	private void initViews() {
		title_name.setText("我的金币");

		rechargeAdapter = new RechargeItemAdapter(this, selectionMap);
		more.setText("设置");
		list_recharge.setAdapter(rechargeAdapter);
		
		list_recharge.setOnItemClickListener(this);
		
		// Position 0 starts selected and position 1 does not.
		payTypeSelectionMap.put(0, true);
		payTypeSelectionMap.put(1, false);
		
		List<String> payWays = new ArrayList<String>();
		payWays.add("支付宝");
		
		payTypeAdapter = new PayTypeAdapter(this, payTypeSelectionMap);
		payTypeAdapter.setItems(payWays);
		list_type.setAdapter(payTypeAdapter);
		list_type.setOnItemClickListener(new PayTypeClickListener(this));
	}

	final void loadUser() {
		user = UserDao.getInstance(this).getUser();
		// Shows the stored user's coin count with the coin suffix, e.g. 50 is shown as "50艾币".
		text_amount.setText(user.getAiCoin() + "艾币");
	}

	/**
	 * Built during field initialization; it only receives the two actions after
	 * registerWealthReceiver runs in onCreate.
	 */
	private BroadcastReceiver wealthReceiver = new RechargeWealthReceiver(this);

	public void registerWealthReceiver() {
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.selrono.yqzb.WEALTH_REFRESH");
		filter.addAction("com.selrono.yqzb.RECHARGE_SUCCESS");
		registerReceiver(wealthReceiver, filter);
	}

	public void showPayItems(List<PayItemModel> newPayItems) {
		// A null or empty list is ignored, so the previous items, selection and selectedItem stay
		// as they were.
		if (newPayItems != null && newPayItems.size() > 0) {
			payItems = newPayItems;
			// Selects the first item only, e.g. three items give {0:true, 1:false, 2:false}.
			for (int i = 0; i < newPayItems.size(); i++) {
				if (i == 0) {
					selectionMap.put(i, true);
				} else {
					selectionMap.put(i, false);
				}
			}
			// Map and items are handed over before selectedItem is set, so the grid and the field
			// both point at item 0.
			rechargeAdapter.setSelectionMap(selectionMap);
			rechargeAdapter.setItems(newPayItems);
			selectedItem = newPayItems.get(0);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.recharge_layout);
		ButterKnife.bind(this);
		initViews();
		registerWealthReceiver();
		new RechargeListRequest(this).send();
		refreshWealth(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(wealthReceiver);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Marks only the tapped position, e.g. tapping position 2 of three gives {0:false,
		// 1:false, 2:true}.
		for (int i = 0; i < selectionMap.size(); i++) {
			if (i == position) {
				selectionMap.put(i, true);
			} else {
				selectionMap.put(i, false);
			}
		}
		// The position indexes payItems directly, which relies on payItems having the same order
		// as the adapter's items.
		selectedItem = payItems.get(position);
		// Redraws the grid so the changed selection map is shown.
		rechargeAdapter.notifyDataSetChanged();
	}

	@OnClick({ R.id.back, R.id.more, R.id.btn_submit })
	public void onclick(View view) {
		switch (view.getId()) {
		case R.id.back:
			finish();
			break;

		case R.id.more:
			startActivity(new Intent(this, SettingActivity.class));
			break;

		case R.id.btn_submit:
			// No order is created before a non-empty package list has arrived.
			if (selectedItem != null) {
				// The pay-way tag is saved through PropertiesUtil under PAY_WAY before the order
				// request goes out.
				PropertiesUtil.getInstance().setInt(
						PropertiesUtil.SpKey.PAY_WAY, payWay.getTag());
				new CreateOrderRequest(this).send(payWay.getTag(),
						selectedItem.getItemId());
			}
			break;

		default:
			break;
		}
	}
}
