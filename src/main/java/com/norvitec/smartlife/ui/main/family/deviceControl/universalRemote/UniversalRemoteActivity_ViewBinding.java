/*
 * Binding for the universal remote page. The constructor finds the key list by id and stores it on
 * the activity, and unbind clears it again.
 */
package com.norvitec.smartlife.ui.main.family.deviceControl.universalRemote;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

/**
 * Binds UniversalRemoteActivity: fills the field by id.
 */
public class UniversalRemoteActivity_ViewBinding implements Unbinder {
  private UniversalRemoteActivity target;

  @UiThread
  public UniversalRemoteActivity_ViewBinding(UniversalRemoteActivity target, View source) {
    this.target = target;

    // This throws if the layout lacks the id or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_universal_remote, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UniversalRemoteActivity target = this.target;
    // The target is nulled below, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
