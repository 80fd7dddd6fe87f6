/*
 * Holds the BatteryViewModel set on the battery layout. A subclass implements setViewModel, and
 * getViewModel returns what it stored. No view of the layout is exposed.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.BatteryViewModel;

/**
 * The doorbell battery screen; it holds the BatteryViewModel.
 */
public abstract class ActivityDoorbellBatteryBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs.
     */
    @Bindable
    protected BatteryViewModel mViewModel;

    /**
     * With no exposed views, the constructor only passes the watch count on.
     */
    protected ActivityDoorbellBatteryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable BatteryViewModel viewModel);

    @Nullable
    public BatteryViewModel getViewModel() {
        return mViewModel;
    }
}
