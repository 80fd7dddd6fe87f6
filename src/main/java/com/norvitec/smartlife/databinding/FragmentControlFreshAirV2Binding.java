/*
 * Holds the fresh air panel's mode background layout and its speed title, power status and mode
 * title text views, plus a slot for a FreshAirViewModel. A subclass passes the views in and
 * implements setVm to fill the slot. Unlike the other panels, the accessors are named setVm and
 * getVm rather than setViewModel.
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
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.FreshAirViewModel;

/**
 * The fresh air control panel (second design).
 */
public abstract class FragmentControlFreshAirV2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llModeBg;
    @NonNull
    public final TextView tvSpeedTitle;
    @NonNull
    public final TextView tvPowerStatus;
    @NonNull
    public final TextView tvModeTitle;
    /**
     * Null until a subclass's setVm stores a model, so getVm may return null.
     */
    @Bindable
    protected FreshAirViewModel vm;

    /**
     * The four views go into final fields and stay fixed for the binding's life; the local field
     * count sizes the observable slots in ViewDataBinding.
     */
    protected FragmentControlFreshAirV2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout llModeBg, TextView tvSpeedTitle, TextView tvPowerStatus, TextView tvModeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llModeBg = llModeBg;
        this.tvSpeedTitle = tvSpeedTitle;
        this.tvPowerStatus = tvPowerStatus;
        this.tvModeTitle = tvModeTitle;
    }

    /**
     * Only declared here; the subclass decides how storing a model triggers a rebind.
     */
    public abstract void setVm(@Nullable FreshAirViewModel vm);

    /**
     * Returns the model last stored, or null before any has been set.
     */
    @Nullable
    public FreshAirViewModel getVm() {
        return vm;
    }
}
