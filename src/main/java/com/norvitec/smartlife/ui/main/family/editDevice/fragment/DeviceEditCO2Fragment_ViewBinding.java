/*
 * Butter Knife binding: the constructor finds tv_co2_desc in the fragment's view and assigns it to
 * mCO2DescTv, and unbind clears the field.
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
 * Binds DeviceEditCO2Fragment: fills the field by id.
 */
public class DeviceEditCO2Fragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private DeviceEditCO2Fragment target;

  @UiThread
  public DeviceEditCO2Fragment_ViewBinding(DeviceEditCO2Fragment target, View source) {
    this.target = target;

    // The field name string is used in the error raised when the id is missing.
    target.mCO2DescTv = Utils.findRequiredViewAsType(source, R.id.tv_co2_desc, "field 'mCO2DescTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceEditCO2Fragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCO2DescTv = null;
  }
}
