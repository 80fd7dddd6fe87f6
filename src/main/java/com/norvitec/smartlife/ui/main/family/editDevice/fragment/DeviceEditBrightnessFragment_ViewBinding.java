/*
 * Butter Knife binding: the constructor finds tv_brightness_desc in the fragment's view and
 * assigns it to mBrightnessDescTv, and unbind clears that field again.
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
 * Binds DeviceEditBrightnessFragment: fills the field by id.
 */
public class DeviceEditBrightnessFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private DeviceEditBrightnessFragment target;

  @UiThread
  public DeviceEditBrightnessFragment_ViewBinding(DeviceEditBrightnessFragment target, View source) {
    this.target = target;

    // The field name string is used in the error raised when the id is missing from the view.
    target.mBrightnessDescTv = Utils.findRequiredViewAsType(source, R.id.tv_brightness_desc, "field 'mBrightnessDescTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceEditBrightnessFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBrightnessDescTv = null;
  }
}
