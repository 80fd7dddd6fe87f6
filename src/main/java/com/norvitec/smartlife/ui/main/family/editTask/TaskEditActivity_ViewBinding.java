/*
 * Wires the action icon of TaskEditActivity: the constructor finds it by id and forwards its
 * debounced clicks to the activity's onClick, and keeps the view so unbind can take the listener
 * off again.
 */
package com.norvitec.smartlife.ui.main.family.editTask;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

/**
 * Binds TaskEditActivity: sends the clicks of R.id.iv_action to onClick.
 */
public class TaskEditActivity_ViewBinding implements Unbinder {
  private TaskEditActivity target;

  private View viewIvAction;

  @UiThread
  public TaskEditActivity_ViewBinding(final TaskEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_action, "method 'onClick'");
    viewIvAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws at the check instead of touching the released view.
    this.target = null;

    viewIvAction.setOnClickListener(null);
    viewIvAction = null;
  }
}
