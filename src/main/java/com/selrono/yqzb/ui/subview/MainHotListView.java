/*
 * Extends the refresh list with a banner pager as the list header, which advances every 3 seconds
 * while the page is shown. Refresh asks for page 0. Load-more asks for the next page only while
 * the last page returned rows. updateItem moves a row to a new index.
 */
package com.selrono.yqzb.ui.subview;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.selrono.yqzb.R;
import com.selrono.yqzb.model.main.BannerModel;
import com.selrono.yqzb.model.main.HotGirlFriendModel;
import com.selrono.yqzb.net.request.MainDataRequest;
import com.selrono.yqzb.ui.activity.MainActivity;
import com.selrono.yqzb.widget.ViewListPagerAdapter;
import com.selrono.yqzb.widget.loader.AvatarLoader;

import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class MainHotListView extends MainAttenListView implements Runnable {
	private final ViewPager banners;
	private int page, bannerCount;
	private boolean hasMore;

	public MainHotListView(MainActivity activity) {
		super(activity);
		banners = new ViewPager(activity);
		// Full width (-1 is MATCH_PARENT) and 150 dp tall, converted to pixels.
		banners.setLayoutParams(new AbsListView.LayoutParams(-1, dp2px(activity, 150)));
		listView.addHeaderView(banners);
	}

	public void setBanners(List<BannerModel> models) {
		List<View> views = new ArrayList<>();
		for (BannerModel b : models) {
			ImageView image = new ImageView(activity);
			AvatarLoader.loadImage(activity, null, b.getImage(), image, R.drawable.girlsd);
			views.add(image);
		}
		bannerCount = views.size();
		banners.setAdapter(new ViewListPagerAdapter(views));
	}

	@Override
	public void setData(List<? extends HotGirlFriendModel> list, int page) {
		super.setData(list, page);
		this.page = page;
		// An empty page stops paging; if page 2 comes back empty, load-more no longer asks for
		// page 3.
		hasMore = !list.isEmpty();
	}

	public void updateItem(int position, int newPos) {
		HotGirlFriendModel m = adapter.getItem(position);
		adapter.remove(m);
		// After the removal, later indices shift down by one, so newPos counts in the shortened
		// list.
		adapter.insert(m, newPos);
	}

	@Override
	public void loadData() {
		new MainDataRequest(activity).request(0);
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout layout) {
		if (hasMore) new MainDataRequest(activity).request(page + 1);
		return hasMore;
	}

	public void onPageShown() {
		// Removing first keeps a single pending advance, so repeated calls do not stack timers.
		removeCallbacks(this);
		postDelayed(this, 3000);
	}

	public void onPageHidden() {
		removeCallbacks(this);
	}

	@Override
	public void run() {
		// Wraps around: with 3 banners, item 2 goes to 0. With 0 or 1 banners it only reschedules.
		if (bannerCount > 1) banners.setCurrentItem((banners.getCurrentItem() + 1) % bannerCount);
		postDelayed(this, 3000);
	}
}
