/*
 * Backs a grid of TextView cells. setItems swaps the list and redraws, and getView writes each
 * item's toString and marks the cell selected when the shared selection map holds true for that
 * position. The map is read only at draw time.
 */
package com.selrono.yqzb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrono.yqzb.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Grid of items shown by their text; positions marked true in the selection map are drawn selected. */
public class RechargeItemAdapter extends BaseAdapter {
	private final Context context;
	private Map<Integer, Boolean> selectionMap;
	/**
	 * Starts empty, so getCount is 0 before setItems is called.
	 */
	private List<?> items = new ArrayList<>();

	public RechargeItemAdapter(Context context, Map<Integer, Boolean> selectionMap) {
		this.context = context;
		this.selectionMap = selectionMap;
	}

	/**
	 * Replacing the map does not redraw; the change shows at the next setItems or
	 * notifyDataSetChanged.
	 */
	public void setSelectionMap(Map<Integer, Boolean> selectionMap) {
		this.selectionMap = selectionMap;
	}

	public void setItems(List<?> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled cell when one is given. The layout's root must be a TextView for this
		// cast to hold.
		TextView v = (TextView) (convertView != null ? convertView : LayoutInflater
				.from(context).inflate(R.layout.recharge_grid_item, parent, false));
		v.setText(items.get(position).toString());
		// A missing or null entry counts as unselected, because Boolean.TRUE.equals(null) is
		// false.
		v.setSelected(Boolean.TRUE.equals(selectionMap.get(position)));
		return v;
	}
}
