package com.selrono.yqzb.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Wires MainActivity's annotated fields and listeners to the views found in source; unbind later
 * clears the fields only.
 */
public class MainActivity$$ViewBinder<T extends MainActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and the description string becomes part of that
    // error, so every view listed here must exist in the layout.
    view = finder.findRequiredView(source, 2131624177, "field 'text_marquee' and method 'onClick'");
    target.text_marquee = finder.castView(view, 2131624177, "field 'text_marquee'");
    // The debouncing listener lets rapid repeated taps through as a single onClick; every
    // clickable view shares the one onClick on the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624176, "field 'text_msg_num'");
    target.text_msg_num = finder.castView(view, 2131624176, "field 'text_msg_num'");
    view = finder.findRequiredView(source, 2131624172, "field 'text1' and method 'onClick'");
    target.text1 = finder.castView(view, 2131624172, "field 'text1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624174, "field 'text2' and method 'onClick'");
    target.text2 = finder.castView(view, 2131624174, "field 'text2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624173, "field 'view_1'");
    target.view_1 = view;
    view = finder.findRequiredView(source, 2131624175, "field 'view_2'");
    target.view_2 = view;
    // Only selection and scroll-state changes are forwarded, matching the two @OnPageChange
    // methods on MainActivity.
    view = finder.findRequiredView(source, 2131624178, "field 'viewpager_main', method 'onPageSelected', and method 'onPageStateChanged'");
    target.viewpager_main = finder.castView(view, 2131624178, "field 'viewpager_main'");
    ((ViewPager) view).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrollStateChanged(int p0) {
        target.onPageStateChanged(p0);
      }

      // Left empty because no handler is bound to the scrolling callback.
      @Override public void onPageScrolled(int p0, float p1, int p2) {
      }

      @Override public void onPageSelected(int p0) {
        target.onPageSelected(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624179, "field 'layout_auth'");
    target.layout_auth = finder.castView(view, 2131624179, "field 'layout_auth'");
    view = finder.findRequiredView(source, 2131624180, "field 'layout_main_tip' and method 'onClick'");
    target.layout_main_tip = finder.castView(view, 2131624180, "field 'layout_main_tip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624183, "field 'btn_auth' and method 'onClick'");
    target.btn_auth = finder.castView(view, 2131624183, "field 'btn_auth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624184, "field 'layout_tip' and method 'onClick'");
    target.layout_tip = finder.castView(view, 2131624184, "field 'layout_tip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624082, "field 'image_userhead' and method 'onClick'");
    target.image_userhead = finder.castView(view, 2131624082, "field 'image_userhead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is bound for its click only and has no field, so unbind has nothing to clear for
    // it.
    view = finder.findRequiredView(source, 2131624150, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops the view references so the activity holds no views after unbinding; listeners set in
   * bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.text_marquee = null;
    target.text_msg_num = null;
    target.text1 = null;
    target.text2 = null;
    target.view_1 = null;
    target.view_2 = null;
    target.viewpager_main = null;
    target.layout_auth = null;
    target.layout_main_tip = null;
    target.btn_auth = null;
    target.layout_tip = null;
    target.image_userhead = null;
  }
}
