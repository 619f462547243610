/*
 * Connects RegisterActivity's views to its fields and click handler. bind fills seven view fields
 * by resource id and puts debouncing click listeners on three views, all of which forward to
 * target.onViewClick. btn_get_code and btn_register are each looked up once and used both as a
 * field and as a click source. The third click view has no field. unbind nulls the seven fields
 * and leaves the listeners attached.
 */
package com.selrono.yqzb.ui.activity;

import android.view.View;

public class RegisterActivity$$ViewBinder<T extends com.selrono.yqzb.ui.activity.RegisterActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout that lacks the id makes bind fail instead of leaving a
    // field null.
    view = finder.findRequiredView(source, 2131624230, "field 'edit_phone'");
    target.edit_phone = finder.castView(view, 2131624230, "field 'edit_phone'");
    view = finder.findRequiredView(source, 2131624210, "field 'edit_code'");
    target.edit_code = finder.castView(view, 2131624210, "field 'edit_code'");
    view = finder.findRequiredView(source, 2131624232, "field 'edit_password'");
    target.edit_password = finder.castView(view, 2131624232, "field 'edit_password'");
    view = finder.findRequiredView(source, 2131624231, "field 'btn_get_code' and method 'onViewClick'");
    target.btn_get_code = finder.castView(view, 2131624231, "field 'btn_get_code'");
    // The debouncing listener stops a quick double tap from calling onViewClick twice, for example
    // sending two code requests.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onViewClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131624193, "field 'btn_register' and method 'onViewClick'");
    target.btn_register = finder.castView(view, 2131624193, "field 'btn_register'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onViewClick(v);
      }
    });
    view = finder.findRequiredView(source, 2131624234, "field 'text_protocol'");
    target.text_protocol = finder.castView(view, 2131624234, "field 'text_protocol'");
    view = finder.findRequiredView(source, 2131624233, "field 'check_protocol'");
    target.check_protocol = finder.castView(view, 2131624233, "field 'check_protocol'");
    // Bound only for clicks, so unbind has no field to clear for it.
    view = finder.findRequiredView(source, 2131624148, "method 'onViewClick'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onViewClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.edit_phone = null;
    target.edit_code = null;
    target.edit_password = null;
    target.btn_get_code = null;
    target.btn_register = null;
    target.text_protocol = null;
    target.check_protocol = null;
  }
}
