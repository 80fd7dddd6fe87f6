/*
 * Butter Knife binding: the constructor finds tv_humiture_desc and tv_temperature_desc in the
 * fragment's view and assigns them to mHumitureDescTv and mTempDescTv, and unbind clears both.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

/**
 * Binds DeviceEditHumitureFragment: fills the 2 fields by id.
 */
public class DeviceEditHumitureFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private DeviceEditHumitureFragment target;

  @UiThread
  public DeviceEditHumitureFragment_ViewBinding(DeviceEditHumitureFragment target, View source) {
    this.target = target;

    // Each lookup raises an error naming the field when its id is missing.
    target.mHumitureDescTv = Utils.findRequiredViewAsType(source, R.id.tv_humiture_desc, "field 'mHumitureDescTv'", TextView.class);
    target.mTempDescTv = Utils.findRequiredViewAsType(source, R.id.tv_temperature_desc, "field 'mTempDescTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceEditHumitureFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHumitureDescTv = null;
    target.mTempDescTv = null;
  }
}
