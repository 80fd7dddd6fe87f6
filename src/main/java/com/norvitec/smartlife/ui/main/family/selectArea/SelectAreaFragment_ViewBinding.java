/*
 * Fills SelectAreaFragment's RecyclerView field from the fragment's view and clears it again on
 * unbind, which may run only once.
 */
package com.norvitec.smartlife.ui.main.family.selectArea;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

/**
 * Binds SelectAreaFragment: fills the field by id.
 */
public class SelectAreaFragment_ViewBinding implements Unbinder {
  private SelectAreaFragment target;

  @UiThread
  public SelectAreaFragment_ViewBinding(SelectAreaFragment target, View source) {
    this.target = target;

    // Throws at once, naming mRecyclerView, if the layout lacks rv_select_area or that view is not
    // a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_select_area, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAreaFragment target = this.target;
    // After the first unbind target is null, so a repeated call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
