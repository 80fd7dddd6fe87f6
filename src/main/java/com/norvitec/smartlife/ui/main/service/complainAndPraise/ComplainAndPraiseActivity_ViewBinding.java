/*
 * Wires the two submit views of the complaint-and-praise screen to the activity's single onClick
 * handler, and undoes that wiring. The constructor finds each view in source, keeps it in a field
 * and installs a debouncing listener that passes the clicked view along. Because both views share
 * one handler, onClick must tell complaint from praise by the view it receives. unbind clears the
 * target and both listeners, and works only once per binding.
 */
package com.norvitec.smartlife.ui.main.service.complainAndPraise;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvitec.smartlife.R;

/**
 * Binds ComplainAndPraiseActivity: sends the clicks of R.id.tv_submit_complain,
 * R.id.tv_submit_praise to onClick.
 */
public class ComplainAndPraiseActivity_ViewBinding implements Unbinder {
  private ComplainAndPraiseActivity target;

  private View viewTvSubmitComplain;
  private View viewTvSubmitPraise;

  @UiThread
  public ComplainAndPraiseActivity_ViewBinding(final ComplainAndPraiseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; the description string is
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.tv_submit_complain, "method 'onClick'");
    viewTvSubmitComplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_praise, "method 'onClick'");
    viewTvSubmitPraise = view;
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
    ComplainAndPraiseActivity target = this.target;
    // A second unbind call stops here, so each binding must be paired with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTvSubmitComplain.setOnClickListener(null);
    viewTvSubmitComplain = null;
    viewTvSubmitPraise.setOnClickListener(null);
    viewTvSubmitPraise = null;
  }
}
