/*
 * Fills a category row holder's fields from its view: the title, the count text and the nested
 * device grid. unbind sets them back to null. Each row holder gets its own binding from
 * ButterKnife.bind in the ViewHolder constructor.
 */
package com.norvitec.smartlife.ui.main.home.workingDev;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class WorkingDeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkingDeviceAdapter.ViewHolder target;

  @UiThread
  public WorkingDeviceAdapter$ViewHolder_ViewBinding(WorkingDeviceAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every view is required, so a missing id or a wrong type fails here, with the quoted field
    // name in the message.
    target.deviceCategoryTv = Utils.findRequiredViewAsType(source, R.id.tv_device_category, "field 'deviceCategoryTv'", TextView.class);
    target.deviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'deviceNum'", TextView.class);
    target.deviceCategoryRv = Utils.findRequiredViewAsType(source, R.id.rv_working_device_sub, "field 'deviceCategoryRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkingDeviceAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceCategoryTv = null;
    target.deviceNum = null;
    target.deviceCategoryRv = null;
  }
}
