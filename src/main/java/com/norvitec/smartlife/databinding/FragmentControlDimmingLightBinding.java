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
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageCenter;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textCenter;

  @NonNull
  public final TextView textRight;

  /**
   * Marked Bindable so a change to this property can be announced to its observers.
   */
  @Bindable
  protected DimmingLightViewModel viewModel;

  protected FragmentControlDimmingLightBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ImageView imageLeft, ImageView imageCenter,
      ImageView imageRight, SeekBar seekBar, TextView textLeft, TextView textCenter,
      TextView textRight) {
    // _localFieldCount is the number of observable slots the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageLeft = imageLeft;
    this.imageCenter = imageCenter;
    this.imageRight = imageRight;
    this.seekBar = seekBar;
    this.textLeft = textLeft;
    this.textCenter = textCenter;
    this.textRight = textRight;
  }
}
