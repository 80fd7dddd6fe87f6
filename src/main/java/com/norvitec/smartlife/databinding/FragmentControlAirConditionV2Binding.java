/*
 * Holds the air conditioner panel's header layout and its mode, swing, temperature and wind speed
 * text views, plus a slot for an AirConditionViewModel. A subclass passes the views in through the
 * constructor and implements setViewModel. getViewModel reads back whatever that subclass stored.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.AirConditionViewModel;

/**
 * The air conditioner control panel (second design).
 */
public abstract class FragmentControlAirConditionV2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView modeText;
    @NonNull
    public final TextView swingText;
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final TextView windSpeedText;
    /**
     * Stays null until a subclass's setViewModel stores a model here, so getViewModel can return
     * null.
     */
    @Bindable
    protected AirConditionViewModel viewModel;

    /**
     * The local field count goes to ViewDataBinding as the number of observables the subclass may
     * register; the views are kept in final fields, so they stay fixed for the binding's life.
     */
    protected FragmentControlAirConditionV2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout headerLayout, TextView modeText, TextView swingText, TextView temperatureText, TextView windSpeedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.modeText = modeText;
        this.swingText = swingText;
        this.temperatureText = temperatureText;
        this.windSpeedText = windSpeedText;
    }

    /**
     * Only declared here; the subclass decides which dirty bits a new model sets and when the
     * views are rebound.
     */
    public abstract void setViewModel(@Nullable AirConditionViewModel viewModel);

    /**
     * Returns the model last stored, or null before any has been set.
     */
    @Nullable
    public AirConditionViewModel getViewModel() {
        return viewModel;
    }
}
