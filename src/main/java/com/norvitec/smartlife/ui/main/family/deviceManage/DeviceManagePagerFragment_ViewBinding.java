/*
 * Looks up the page's state layout and RecyclerView by id when constructed and stores them into
 * the fragment's fields.
 */
package com.norvitec.smartlife.ui.main.family.deviceManage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.R;

public class DeviceManagePagerFragment_ViewBinding implements Unbinder {
    private DeviceManagePagerFragment target;

    @UiThread
    public DeviceManagePagerFragment_ViewBinding(DeviceManagePagerFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has another view type, naming the field.
        target.mStateFrameLayout = Utils.findRequiredViewAsType(source, R.id.sv_device, "field 'mStateFrameLayout'", StateFrameLayout.class);
        target.mDeviceManageRv = Utils.findRequiredViewAsType(source, R.id.rv_device_manage, "field 'mDeviceManageRv'", RecyclerView.class);
    }

    @Override
    @CallSuper public void unbind() {
        DeviceManagePagerFragment target = this.target;
        // unbind clears the target and both fields; a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStateFrameLayout = null;
        target.mDeviceManageRv = null;
    }
}
