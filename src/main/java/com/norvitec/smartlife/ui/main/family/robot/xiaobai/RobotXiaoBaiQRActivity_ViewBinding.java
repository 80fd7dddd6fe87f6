/*
 * Butter Knife binding for RobotXiaoBaiQRActivity: the constructor looks up iv_qr into mQRIv and
 * wires bt_next to the activity's onClick through a debouncing listener, and unbind releases both.
 * The findRequired calls throw when a view is missing from the layout, and unbind works once only,
 * since a second call finds target already cleared and throws IllegalStateException.
 */
package com.norvitec.smartlife.ui.main.family.robot.xiaobai;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

public class RobotXiaoBaiQRActivity_ViewBinding implements Unbinder {
  private RobotXiaoBaiQRActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View nextView;

  @UiThread
  public RobotXiaoBaiQRActivity_ViewBinding(final RobotXiaoBaiQRActivity target, View source) {
    this.target = target;

    View view;
    target.mQRIv = Utils.findRequiredViewAsType(source, R.id.iv_qr, "field 'mQRIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_next, "method 'onClick'");
    nextView = view;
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
    RobotXiaoBaiQRActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQRIv = null;

    nextView.setOnClickListener(null);
    nextView = null;
  }
}
