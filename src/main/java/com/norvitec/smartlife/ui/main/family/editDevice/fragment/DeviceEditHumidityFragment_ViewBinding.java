/*
 * Butter Knife binding: the constructor finds tv_humiture_desc in the fragment's view and assigns
 * it to mHumitureDescTv, and unbind clears the field.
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
 * Binds DeviceEditHumidityFragment: fills the field by id.
 */
public class DeviceEditHumidityFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private DeviceEditHumidityFragment target;

  @UiThread
  public DeviceEditHumidityFragment_ViewBinding(DeviceEditHumidityFragment target, View source) {
    this.target = target;

    // The field name string is used in the error raised when the id is missing.
    target.mHumitureDescTv = Utils.findRequiredViewAsType(source, R.id.tv_humiture_desc, "field 'mHumitureDescTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceEditHumidityFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHumitureDescTv = null;
  }
}
