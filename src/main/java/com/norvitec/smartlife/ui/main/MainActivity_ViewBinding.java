/*
 * ButterKnife binding for the main page: the constructor looks up eight views in the source by id
 * and writes them into MainActivity's fields, and unbind writes null into the same eight fields.
 * Each lookup throws if its id is missing, or if the view has the wrong type, naming the field in
 * the message, so a layout change fails at bind time rather than later. The target reference is
 * cleared on unbind, so a second call throws.
 */
package com.norvitec.smartlife.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

/**
 * Binds MainActivity: fills the 8 fields by id.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Untyped lookup: mStatusBarOverlay is a plain View, so any view type with this id passes.
    target.mStatusBarOverlay = Utils.findRequiredView(source, R.id.view_statusbar_overlay, "field 'mStatusBarOverlay'");
    // Typed lookups also check the class, for example rg_tabbar must be a RadioGroup.
    target.mTabbarRadioGroup = Utils.findRequiredViewAsType(source, R.id.rg_tabbar, "field 'mTabbarRadioGroup'", RadioGroup.class);
    target.mHomeBtn = Utils.findRequiredViewAsType(source, R.id.btn_home, "field 'mHomeBtn'", RadioButton.class);
    target.mHouseBtn = Utils.findRequiredViewAsType(source, R.id.btn_house, "field 'mHouseBtn'", RadioButton.class);
    target.mServiceBtn = Utils.findRequiredViewAsType(source, R.id.btn_service, "field 'mServiceBtn'", RadioButton.class);
    target.mMyBtn = Utils.findRequiredViewAsType(source, R.id.btn_my, "field 'mMyBtn'", RadioButton.class);
    target.mVoiceIv = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'mVoiceIv'", ImageView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mContentLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that, if it is called again, the check above throws rather than
    // unbinding twice.
    this.target = null;

    // All eight fields are released here, matching the constructor one for one.
    target.mStatusBarOverlay = null;
    target.mTabbarRadioGroup = null;
    target.mHomeBtn = null;
    target.mHouseBtn = null;
    target.mServiceBtn = null;
    target.mMyBtn = null;
    target.mVoiceIv = null;
    target.mContentLayout = null;
  }
}
