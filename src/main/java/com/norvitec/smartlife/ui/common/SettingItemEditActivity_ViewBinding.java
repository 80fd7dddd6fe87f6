/*
 * ButterKnife binding for the one-field editor: the constructor fills the edit field from the
 * source view and unbind clears it; unbind may run only once.
 */
package com.norvitec.smartlife.ui.common;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.common.widget.CursorRightEditText;
import com.norvitec.smartlife.R;

/**
 * Binds SettingItemEditActivity: fills the field by id.
 */
public class SettingItemEditActivity_ViewBinding implements Unbinder {
  private SettingItemEditActivity target;

  @UiThread
  public SettingItemEditActivity_ViewBinding(SettingItemEditActivity target, View source) {
    this.target = target;

    // Throws if et_item is missing or is not a CursorRightEditText; the quoted field name goes
    // into that error.
    target.mItemEt = Utils.findRequiredViewAsType(source, R.id.et_item, "field 'mItemEt'", CursorRightEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingItemEditActivity target = this.target;
    // A second unbind fails here, since target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemEt = null;
  }
}
