/*
 * Abstract binding base for a fresh-air control layout. It holds two radio buttons, their radio
 * group and two text views as public final fields set once by the constructor, plus a bindable
 * view-model field for subclasses to fill.
 */
package com.norvitec.smartlife.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentControlFreshAirBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RadioButton onRadioButton;
    @NonNull
    public final android.widget.RadioButton offRadioButton;
    @NonNull
    public final android.widget.RadioGroup modeRadioGroup;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView valueText;
    @Bindable
    protected com.norvitec.smartlife.ui.main.family.deviceControl.vm.FreshAirViewModel mViewModel;

    /**
     * Subclasses pass the mapped views in this order; _localFieldCount tells ViewDataBinding how
     * many observable slots to reserve.
     */
    protected FragmentControlFreshAirBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount,
        android.widget.RadioButton onRadioButton, android.widget.RadioButton offRadioButton, android.widget.RadioGroup modeRadioGroup, android.widget.TextView titleText,
        android.widget.TextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onRadioButton = onRadioButton;
        this.offRadioButton = offRadioButton;
        this.modeRadioGroup = modeRadioGroup;
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
