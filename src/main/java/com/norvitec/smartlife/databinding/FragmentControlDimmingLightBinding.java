package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.deviceControl.vm.DimmingLightViewModel;

/**
 * Base type for the dimming light control binding. It holds the views that carry ids, plus the
 * bound view model, which concrete subclasses assign and bind.
 */
public abstract class FragmentControlDimmingLightBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView childModeIcon;

  @NonNull
  public final ImageView eyeModeIcon;

  @NonNull
  public final ImageView powerIcon;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView childModeText;

  @NonNull
  public final TextView eyeModeText;

  @NonNull
  public final TextView powerStateText;

  /**
   * Marked Bindable so a change to this property can be announced to its observers.
   */
  @Bindable
  protected DimmingLightViewModel viewModel;

  protected FragmentControlDimmingLightBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ImageView childModeIcon, ImageView eyeModeIcon,
      ImageView powerIcon, SeekBar seekBar, TextView childModeText, TextView eyeModeText,
      TextView powerStateText) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.childModeIcon = childModeIcon;
    this.eyeModeIcon = eyeModeIcon;
    this.powerIcon = powerIcon;
    this.seekBar = seekBar;
    this.childModeText = childModeText;
    this.eyeModeText = eyeModeText;
    this.powerStateText = powerStateText;
  }
}
