/*
 * Connects RechargeActivity's views to its fields and click handler. bind fills five view fields
 * by resource id. The 'more' view is also given a debouncing click listener, and two more views
 * are bound only for clicks. All three click listeners forward to target.onclick. unbind nulls the
 * five fields.
 */
package com.selrono.yqzb.ui.activity;

import android.view.View;

public class RechargeActivity$$ViewBinder<T extends com.selrono.yqzb.ui.activity.RechargeActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624227, "field 'list_recharge'");
    target.list_recharge = finder.castView(view, 2131624227, "field 'list_recharge'");
    view = finder.findRequiredView(source, 2131624228, "field 'list_type'");
    target.list_type = finder.castView(view, 2131624228, "field 'list_type'");
    view = finder.findRequiredView(source, 2131624149, "field 'title_name'");
    target.title_name = finder.castView(view, 2131624149, "field 'title_name'");
    // One lookup serves both as the 'more' field and as a click source, so the same view instance
    // gets both bindings.
    view = finder.findRequiredView(source, 2131624150, "field 'more' and method 'onclick'");
    target.more = finder.castView(view, 2131624150, "field 'more'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onclick(v);
      }
    });
    view = finder.findRequiredView(source, 2131624512, "field 'text_amount'");
    target.text_amount = finder.castView(view, 2131624512, "field 'text_amount'");
    // Bound only for clicks, so no field keeps this view.
    view = finder.findRequiredView(source, 2131624148, "method 'onclick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onclick(v);
      }
    });
    view = finder.findRequiredView(source, 2131624229, "method 'onclick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onclick(v);
      }
    });
  }

  /**
   * The click listeners set in bind remain attached to their views after these fields are cleared.
   */
  @Override public void unbind(T target) {
    target.list_recharge = null;
    target.list_type = null;
    target.title_name = null;
    target.more = null;
    target.text_amount = null;
  }
}
