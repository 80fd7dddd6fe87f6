/*
 * Declares the abstract data-binding class for the lock setting screen, holding only its
 * LockSettingViewModel variable. The subclass's setViewModel stores it and updates the views.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.home.openDoor.lockSetting.LockSettingViewModel;

/**
 * The lock setting screen. Its views are all bound inside the subclass.
 */
public abstract class ActivityLockSettingBinding extends ViewDataBinding {
    /**
     * Named viewModel rather than mViewModel; getViewModel returns it as is, null until a subclass
     * stores one.
     */
    @Bindable
    protected LockSettingViewModel viewModel;

    protected ActivityLockSettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable LockSettingViewModel viewModel);

    @Nullable
    public LockSettingViewModel getViewModel() {
        return viewModel;
    }
}
