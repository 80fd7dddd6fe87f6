/*
 * Base for the lock picker row binding: it holds the DeviceEditHandler and SubareaDevicesResponse
 * variables that the implementing class reads when it binds the text and handles clicks.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.norvitec.common.model.response.SubareaDevicesResponse;
import com.norvitec.smartlife.ui.main.family.editDevice.DeviceEditHandler;

public abstract class ItemSelectLockBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected DeviceEditHandler handler;
    @Bindable
    protected SubareaDevicesResponse device;

    protected ItemSelectLockBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
