/*
 * Declares the views and the view-model slot that a floor-heating screen binding exposes: the mode
 * row, the scroll container, a SeekBar and the temperature text. A subclass passes in the
 * already-inflated views and its count of observable slots, and writes mViewModel.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.deviceControl.vm.FloorHeatViewModel;

public abstract class FragmentControlFloorHeatV3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout modeLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tempText;

  @Bindable
  protected FloorHeatViewModel mViewModel;

  protected FragmentControlFloorHeatV3Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout modeLayout, NestedScrollView scrollView, SeekBar seekBar,
      TextView tempText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modeLayout = modeLayout;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.tempText = tempText;
  }
}
