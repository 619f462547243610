/*
 * Connects UserInfo_Man_Activity's view fields to the views found in the given source, then
 * attaches click listeners to four more views. bind works in pairs: findRequiredView looks up each
 * id and fails with the quoted description if the view is absent, and castView converts the view
 * to the field's declared type. unbind clears the same eighteen fields and leaves the four
 * listeners attached to their views.
 */
package com.selrono.yqzb.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class UserInfo_Man_Activity$$ViewBinder<T extends UserInfo_Man_Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup. Each field is assigned right after its own
   * lookup, so an exception for a missing view leaves the earlier fields set and the later ones
   * untouched on the target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text is used only in the error message when the view is missing or has the wrong
    // type. It must name the field, or that message points to the wrong place.
    view = finder.findRequiredView(source, 2131624083, "field 'text_user_nick'");
    target.text_user_nick = finder.castView(view, 2131624083, "field 'text_user_nick'");
    view = finder.findRequiredView(source, 2131624132, "field 'image_user_info_head'");
    target.image_user_info_head = finder.castView(view, 2131624132, "field 'image_user_info_head'");
    view = finder.findRequiredView(source, 2131624131, "field 'image_blur'");
    target.image_blur = finder.castView(view, 2131624131, "field 'image_blur'");
    view = finder.findRequiredView(source, 2131624135, "field 'text_user_id'");
    target.text_user_id = finder.castView(view, 2131624135, "field 'text_user_id'");
    view = finder.findRequiredView(source, 2131624138, "field 'text_user_height'");
    target.text_user_height = finder.castView(view, 2131624138, "field 'text_user_height'");
    view = finder.findRequiredView(source, 2131624139, "field 'text_user_weight'");
    target.text_user_weight = finder.castView(view, 2131624139, "field 'text_user_weight'");
    view = finder.findRequiredView(source, 2131624141, "field 'text_user_like'");
    target.text_user_like = finder.castView(view, 2131624141, "field 'text_user_like'");
    view = finder.findRequiredView(source, 2131624142, "field 'text_user_aim'");
    target.text_user_aim = finder.castView(view, 2131624142, "field 'text_user_aim'");
    view = finder.findRequiredView(source, 2131624143, "field 'text_user_hobby'");
    target.text_user_hobby = finder.castView(view, 2131624143, "field 'text_user_hobby'");
    view = finder.findRequiredView(source, 2131624146, "field 'text_user_type'");
    target.text_user_type = finder.castView(view, 2131624146, "field 'text_user_type'");
    view = finder.findRequiredView(source, 2131624145, "field 'text_user_bwh'");
    target.text_user_bwh = finder.castView(view, 2131624145, "field 'text_user_bwh'");
    // The two info layouts are bound separately because the activity shows one or the other
    // depending on sex.
    view = finder.findRequiredView(source, 2131624140, "field 'layout_boy_info'");
    target.layout_boy_info = finder.castView(view, 2131624140, "field 'layout_boy_info'");
    view = finder.findRequiredView(source, 2131624144, "field 'layout_girl_info'");
    target.layout_girl_info = finder.castView(view, 2131624144, "field 'layout_girl_info'");
    view = finder.findRequiredView(source, 2131624424, "field 'layout_sex_color'");
    target.layout_sex_color = finder.castView(view, 2131624424, "field 'layout_sex_color'");
    view = finder.findRequiredView(source, 2131624425, "field 'image_sex'");
    target.image_sex = finder.castView(view, 2131624425, "field 'image_sex'");
    view = finder.findRequiredView(source, 2131624426, "field 'text_age'");
    target.text_age = finder.castView(view, 2131624426, "field 'text_age'");
    view = finder.findRequiredView(source, 2131624137, "field 'text_balance'");
    target.text_balance = finder.castView(view, 2131624137, "field 'text_balance'");
    view = finder.findRequiredView(source, 2131624097, "field 'layout_top'");
    target.layout_top = finder.castView(view, 2131624097, "field 'layout_top'");
    // From here on, the found views are not stored in fields; each one only receives a listener
    // built from this binder and the target. These lookups also fail if the view is absent.
    view = finder.findRequiredView(source, 2131624148, "method 'onClick'");
    view.setOnClickListener(new UserInfoBindClickListener(this, target));
    view = finder.findRequiredView(source, 2131624150, "method 'onClick'");
    view.setOnClickListener(new UserInfoSettingClickListener(this, target));
    view = finder.findRequiredView(source, 2131624136, "method 'onClick'");
    view.setOnClickListener(new UserInfoRechargeClickListener(this, target));
    view = finder.findRequiredView(source, 2131624133, "method 'onClick'");
    view.setOnClickListener(new UserInfoEditClickListener(this, target));
  }

  /**
   * Sets every bound field back to null so the target stops referencing the views. The click
   * listeners from bind stay on their views, and calling unbind before bind only writes nulls.
   */
  @Override public void unbind(T target) {
    target.text_user_nick = null;
    target.image_user_info_head = null;
    target.image_blur = null;
    target.text_user_id = null;
    target.text_user_height = null;
    target.text_user_weight = null;
    target.text_user_like = null;
    target.text_user_aim = null;
    target.text_user_hobby = null;
    target.text_user_type = null;
    target.text_user_bwh = null;
    target.layout_boy_info = null;
    target.layout_girl_info = null;
    target.layout_sex_color = null;
    target.image_sex = null;
    target.text_age = null;
    target.text_balance = null;
    target.layout_top = null;
  }
}
