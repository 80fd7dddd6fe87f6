/*
 * Declares the abstract binding type for the newer dimming-light screen. It holds the mode
 * background, scroll view, seek bar and value text passed in by a subclass constructor, and the
 * bindable view model that the subclass's setViewModel assigns before rebinding.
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

import com.norvitec.smartlife.ui.main.family.deviceControl.vm.DimmingLightViewModel;

/**
 * 灯光控制界面
 */
public abstract class FragmentControlDimmingLightV3Binding extends ViewDataBinding {

  @NonNull
  public final LinearLayout modeBackground;

  @NonNull public final NestedScrollView scrollView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView valueText;

  /**
   * Null until setViewModel runs; the implementation then treats power as off, the level as zero
   * and no mode as selected.
   */
  @Bindable
  protected DimmingLightViewModel viewModel;

  protected FragmentControlDimmingLightV3Binding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout modeBackground, NestedScrollView scrollView, SeekBar seekBar, TextView valueText) {
    super(bindingComponent, root, localFieldCount);
    this.modeBackground = modeBackground;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.valueText = valueText;
  }
}
