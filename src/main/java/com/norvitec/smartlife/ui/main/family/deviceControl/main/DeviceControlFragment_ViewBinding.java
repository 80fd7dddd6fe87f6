/*
 * Binding for the device grid fragment. The constructor looks up the recycler view and the state
 * layout in the given root and stores them on the fragment. unbind clears both fields and its own
 * target, so the fragment stops holding the views.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.R;

/**
 * Binds DeviceControlFragment: fills the 2 fields by id.
 */
public class DeviceControlFragment_ViewBinding implements Unbinder {
  private DeviceControlFragment target;

  @UiThread
  public DeviceControlFragment_ViewBinding(DeviceControlFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_device_control, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceControlFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mStateLayout = null;
  }
}
