/*
 * Connects a home tab item's views to the matching HomeTabAdapter.ViewHolder fields by resource
 * id, and clears them again on unbind.
 */
package com.norvitec.smartlife.ui.main.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class HomeTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeTabAdapter.ViewHolder target;

  @UiThread
  public HomeTabAdapter$ViewHolder_ViewBinding(HomeTabAdapter.ViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is absent or the view has another
    // type. The quoted field name is used in that error message.
    target.homeTabServiceView = Utils.findRequiredViewAsType(source, R.id.view_home_tab_service, "field 'homeTabServiceView'", LinearLayout.class);
    target.homeTabName = Utils.findRequiredViewAsType(source, R.id.tv_home_tab_name, "field 'homeTabName'", TextView.class);
    target.homeTabNameEn = Utils.findRequiredViewAsType(source, R.id.tv_home_tab_name_en, "field 'homeTabNameEn'", TextView.class);
    target.homeTabPlaceholderView = Utils.findRequiredViewAsType(source, R.id.view_home_tab_placeholder, "field 'homeTabPlaceholderView'", FrameLayout.class);
    target.homeTabIv = Utils.findRequiredViewAsType(source, R.id.iv_home_tab_icon, "field 'homeTabIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local before the field is nulled, so its views can still be
    // cleared. A second call throws because the field is already null.
    HomeTabAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTabServiceView = null;
    target.homeTabName = null;
    target.homeTabNameEn = null;
    target.homeTabPlaceholderView = null;
    target.homeTabIv = null;
  }
}
