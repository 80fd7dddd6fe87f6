/*
 * Holds the floor heating panel's mode background layout, mode title and temperature text, plus a
 * slot for a FloorHeatViewModel. A subclass passes the views in through the constructor and
 * implements setViewModel to fill the slot, which getViewModel reads back.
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
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.FloorHeatViewModel;

/**
 * The floor heating control panel (second design).
 */
public abstract class FragmentControlFloorHeatV2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llModeBg;
    @NonNull
    public final TextView modeTitle;
    @NonNull
    public final TextView tempText;
    /**
     * Null until a subclass's setViewModel stores a model, so getViewModel may return null.
     */
    @Bindable
    protected FloorHeatViewModel mViewModel;

    /**
     * The three views go into final fields and stay fixed for the binding's life; the local field
     * count sizes the observable slots in ViewDataBinding.
     */
    protected FragmentControlFloorHeatV2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout llModeBg, TextView modeTitle, TextView tempText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llModeBg = llModeBg;
        this.modeTitle = modeTitle;
        this.tempText = tempText;
    }

    /**
     * Only declared here; the subclass decides how storing a model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable FloorHeatViewModel viewModel);

    /**
     * Returns the model last stored, or null before any has been set.
     */
    @Nullable
    public FloorHeatViewModel getViewModel() {
        return mViewModel;
    }
}
