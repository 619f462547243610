/*
 * A pull-to-refresh list of HotGirlFriendModel rows backed by an ArrayAdapter. Refreshing sends
 * MainDataRequest.requestAtten for the main screen. setData fills the adapter and marks the view
 * loaded, and finishRefresh and finishLoadMore stop the layout's indicators. Load-more is always
 * declined here.
 */
package com.selrono.yqzb.ui.subview;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.selrono.yqzb.R;
import com.selrono.yqzb.model.main.HotGirlFriendModel;
import com.selrono.yqzb.net.request.MainDataRequest;
import com.selrono.yqzb.ui.activity.MainActivity;

import java.util.List;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class MainAttenListView extends BGARefreshLayout implements BGARefreshLayout.BGARefreshLayoutDelegate {
	/**
	 * These fields are package-private so the MainHotListView subclass can use them.
	 */
	final MainActivity activity;
	final ListView listView;
	final ArrayAdapter<HotGirlFriendModel> adapter;
	/**
	 * Set true by the first setData and never cleared.
	 */
	private boolean loaded;

	public MainAttenListView(MainActivity activity) {
		super(activity);
		this.activity = activity;
		inflate(activity, R.layout.main_list, this);
		onFinishInflate(); // takes the list as its content, as when inflated from XML
		setRefreshViewHolder(new BGANormalRefreshViewHolder(activity, true));
		setDelegate(this);
		listView = findViewById(R.id.list);
		listView.setAdapter(adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1));
	}

	public void loadData() {
		new MainDataRequest(activity).requestAtten();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void setData(List<? extends HotGirlFriendModel> list, int page) {
		// Page 0 replaces all rows; any other page appends.
		if (page == 0) adapter.clear();
		adapter.addAll(list);
		loaded = true;
	}

	public void finishRefresh() {
		endRefreshing();
	}

	public void finishLoadMore() {
		endLoadingMore();
	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout layout) {
		loadData();
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout layout) {
		// Returning false tells the layout that no load-more has started.
		return false;
	}
}
