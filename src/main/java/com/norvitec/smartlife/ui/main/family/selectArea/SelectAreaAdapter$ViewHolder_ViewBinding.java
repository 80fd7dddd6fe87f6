/*
 * Ties a row's views to SelectAreaAdapter.ViewHolder. The constructor looks up both fields by id
 * in the row view, and unbind nulls them and drops the target.
 */
package com.norvitec.smartlife.ui.main.family.selectArea;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

/**
 * Binds SelectAreaAdapter.ViewHolder: fills the 2 fields by id.
 */
public class SelectAreaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectAreaAdapter.ViewHolder target;

  @UiThread
  public SelectAreaAdapter$ViewHolder_ViewBinding(SelectAreaAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the row lacks tv_area_name or that view is not a TextView.
    target.areaNameTv = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'areaNameTv'", TextView.class);
    target.itemView = Utils.findRequiredView(source, R.id.item_view, "field 'itemView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAreaAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.areaNameTv = null;
    target.itemView = null;
  }
}
