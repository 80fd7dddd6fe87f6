/*
 * Connects WorkingDeviceActivity to its layout: the constructor looks up the list and refresh
 * views by id and assigns them to the activity's fields, and unbind clears them.
 */
package com.norvitec.smartlife.ui.main.home.workingDev;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.widget.ZyRefreshLayout;

public class WorkingDeviceActivity_ViewBinding implements Unbinder {
  private WorkingDeviceActivity target;

  @UiThread
  public WorkingDeviceActivity_ViewBinding(WorkingDeviceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_working_device, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ZyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkingDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
