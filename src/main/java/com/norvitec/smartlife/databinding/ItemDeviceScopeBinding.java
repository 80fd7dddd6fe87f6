/*
 * Carries the area entry and the view model that a scope row binds, as bindable fields with
 * getters. The generated subclass supplies the setters, which mark the value dirty and schedule a
 * rebind.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.common.model.response.SubareaBean;
import com.norvitec.smartlife.ui.main.family.editDevice.DeviceScopeViewModel;

/**
 * One area of the device scope: its name and a check box the DeviceScopeViewModel keeps.
 */
public abstract class ItemDeviceScopeBinding extends ViewDataBinding {
    @Bindable
    protected SubareaBean mObj;
    @Bindable
    protected DeviceScopeViewModel mViewModel;

    protected ItemDeviceScopeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The new area's name and checked state appear only after the scheduled rebind.
     */
    public abstract void setObj(@Nullable SubareaBean obj);

    @Nullable
    public SubareaBean getObj() {
        return mObj;
    }

    /**
     * Both the checked state and the check callback depend on this value, so a row without it
     * shows unchecked and ignores checks.
     */
    public abstract void setViewModel(@Nullable DeviceScopeViewModel viewModel);

    @Nullable
    public DeviceScopeViewModel getViewModel() {
        return mViewModel;
    }
}
