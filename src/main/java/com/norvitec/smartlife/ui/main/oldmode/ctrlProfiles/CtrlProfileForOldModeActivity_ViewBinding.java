/*
 * Assigns the three annotated view fields of CtrlProfileForOldModeActivity from a root view, then
 * sets them back to null in unbind. It holds the target only between construction and unbind.
 */
package com.norvitec.smartlife.ui.main.oldmode.ctrlProfiles;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class CtrlProfileForOldModeActivity_ViewBinding implements Unbinder {
  private CtrlProfileForOldModeActivity target;

  @UiThread
  public CtrlProfileForOldModeActivity_ViewBinding(CtrlProfileForOldModeActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the field in its message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_ctrl_profile, "field 'recyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mCtrlProfilePlaceholderViewStub = Utils.findRequiredViewAsType(source, R.id.viewstub_ctrl_profile_placeholder, "field 'mCtrlProfilePlaceholderViewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CtrlProfileForOldModeActivity target = this.target;
    // After the first unbind target is null, so a second call throws instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mRefreshLayout = null;
    target.mCtrlProfilePlaceholderViewStub = null;
  }
}
