/*
 * Butter Knife binding: the constructor assigns iv_find_device to mIconIv and routes taps on
 * btn_find to the fragment's onClick. unbind clears the field and removes the listener.
 */
package com.norvitec.smartlife.ui.main.family.editDevice.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

/**
 * Binds DeviceEditFindFragment: fills the field by id; sends the clicks of R.id.btn_find to
 * onClick.
 */
public class DeviceEditFindFragment_ViewBinding implements Unbinder {
  private DeviceEditFindFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View viewBtnFind;

  @UiThread
  public DeviceEditFindFragment_ViewBinding(final DeviceEditFindFragment target, View source) {
    this.target = target;

    View view;
    target.mIconIv = Utils.findRequiredViewAsType(source, R.id.iv_find_device, "field 'mIconIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_find, "method 'onClick'");
    viewBtnFind = view;
    // The debouncing listener drops further taps that arrive before the first one has been
    // handled, so onClick is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceEditFindFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconIv = null;

    // Removing the listener drops its hold on the fragment.
    viewBtnFind.setOnClickListener(null);
    viewBtnFind = null;
  }
}
