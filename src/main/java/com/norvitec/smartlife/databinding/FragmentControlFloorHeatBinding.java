/*
 * Declares the abstract binding for a floor-heat control layout. It keeps the two radio buttons,
 * their group and a title text view passed in by a subclass, plus a bindable FloorHeatViewModel.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.deviceControl.vm.FloorHeatViewModel;

public abstract class FragmentControlFloorHeatBinding extends ViewDataBinding {

  @NonNull public final RadioButton radioOn;

  @NonNull public final RadioButton radioOff;

  @NonNull public final RadioGroup modeGroup;
  @NonNull
  public final TextView titleText;

  @Bindable
  protected FloorHeatViewModel viewModel;


  /**
   * localFieldCount is forwarded to ViewDataBinding as the number of observable fields a subclass
   * will register; the view arguments are stored exactly as given.
   */
  protected FragmentControlFloorHeatBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RadioButton radioOn, RadioButton radioOff, RadioGroup modeGroup, TextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.radioOn = radioOn;
    this.radioOff = radioOff;
    this.modeGroup = modeGroup;
    this.titleText = titleText;
  }

}
