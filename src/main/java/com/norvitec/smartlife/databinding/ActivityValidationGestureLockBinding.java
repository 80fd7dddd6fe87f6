/*
 * Declares the bindable surface of a gesture-lock screen: a GestureLockViewModel variable and two
 * public views, a GestureLockView and a tip TextView, both fixed by the constructor. Subclasses
 * supply the binding logic and the count of watched observable fields.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wangnan.library.GestureLockView;
import com.norvitec.smartlife.ui.main.mine.gestureLock.GestureLockViewModel;

public abstract class ActivityValidationGestureLockBinding extends ViewDataBinding {
  @Bindable
  protected GestureLockViewModel viewModel;

  @NonNull
  public final GestureLockView gestureLockView;

  @NonNull
  public final TextView tipView;

  protected ActivityValidationGestureLockBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, GestureLockView gestureLockView, TextView tipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gestureLockView = gestureLockView;
    this.tipView = tipView;
  }
}
