/*
 * Fills a device cell holder's fields from its view: the subarea and name labels, the icon, the
 * state label, the power toggle, the clickable area around it and the cell root. unbind sets them
 * all back to null.
 */
package com.norvitec.smartlife.ui.main.home.workingDev;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class WorkingDeviceSubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkingDeviceSubAdapter.ViewHolder target;

  @UiThread
  public WorkingDeviceSubAdapter$ViewHolder_ViewBinding(WorkingDeviceSubAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a wrong view type fails here, and the quoted
    // text names the field in that error.
    target.subareaNameTv = Utils.findRequiredViewAsType(source, R.id.tv_device_subareaName, "field 'subareaNameTv'", TextView.class);
    target.deviceIconIv = Utils.findRequiredViewAsType(source, R.id.iv_device_icon, "field 'deviceIconIv'", ImageView.class);
    target.deviceNameTv = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'deviceNameTv'", TextView.class);
    target.deviceStateTv = Utils.findRequiredViewAsType(source, R.id.tv_device_state, "field 'deviceStateTv'", TextView.class);
    target.togglePower = Utils.findRequiredViewAsType(source, R.id.toggle_power, "field 'togglePower'", ToggleButton.class);
    target.rlToggle = Utils.findRequiredViewAsType(source, R.id.rl_toggle, "field 'rlToggle'", RelativeLayout.class);
    // ViewHolder declares its own itemView field, which hides RecyclerView.ViewHolder.itemView.
    // This line sets the subclass field from view_item and leaves the inherited one as the view
    // passed to the constructor.
    target.itemView = Utils.findRequiredView(source, R.id.view_item, "field 'itemView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkingDeviceSubAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subareaNameTv = null;
    target.deviceIconIv = null;
    target.deviceNameTv = null;
    target.deviceStateTv = null;
    target.togglePower = null;
    target.rlToggle = null;
    target.itemView = null;
  }
}
