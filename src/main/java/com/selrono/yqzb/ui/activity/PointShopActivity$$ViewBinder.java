/*
 * Connects PointShopActivity's views to its fields and click handler. bind looks up each required
 * view in source by resource id and casts it into the matching target field. It also puts
 * debouncing click listeners on two more views, and both forward to target.onclick. unbind clears
 * the three view fields so the activity stops holding them, but the click listeners stay on the
 * views.
 */
package com.selrono.yqzb.ui.activity;

import android.view.View;

public class PointShopActivity$$ViewBinder<T extends com.selrono.yqzb.ui.activity.PointShopActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout that lacks the id makes bind fail instead of leaving
    // the field null.
    view = finder.findRequiredView(source, 2131624149, "field 'title_name'");
    target.title_name = finder.castView(view, 2131624149, "field 'title_name'");
    view = finder.findRequiredView(source, 2131624213, "field 'text_score'");
    target.text_score = finder.castView(view, 2131624213, "field 'text_score'");
    view = finder.findRequiredView(source, 2131624208, "field 'recyclerview_list'");
    target.recyclerview_list = finder.castView(view, 2131624208, "field 'recyclerview_list'");
    // Views bound only for clicks are not kept in fields, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, 2131624148, "method 'onclick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onclick(v);
      }
    });
    view = finder.findRequiredView(source, 2131624085, "method 'onclick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onclick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.title_name = null;
    target.text_score = null;
    target.recyclerview_list = null;
  }
}
