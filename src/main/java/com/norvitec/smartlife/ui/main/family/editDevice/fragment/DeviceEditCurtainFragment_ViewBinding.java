/*
 * Butter Knife binding: the constructor finds the open, stop and close views of the curtain part
 * and assigns them to its three fields as plain views, and unbind clears all three.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

/**
 * Binds DeviceEditCurtainFragment: fills the 3 fields by id.
 */
public class DeviceEditCurtainFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private DeviceEditCurtainFragment target;

  @UiThread
  public DeviceEditCurtainFragment_ViewBinding(DeviceEditCurtainFragment target, View source) {
    this.target = target;

    // Each lookup raises an error naming the field when its id is missing.
    target.mOpenView = Utils.findRequiredView(source, R.id.tv_curtain_open, "field 'mOpenView'");
    target.mStopView = Utils.findRequiredView(source, R.id.tv_curtain_stop, "field 'mStopView'");
    target.mCloseView = Utils.findRequiredView(source, R.id.tv_curtain_close, "field 'mCloseView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceEditCurtainFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOpenView = null;
    target.mStopView = null;
    target.mCloseView = null;
  }
}
