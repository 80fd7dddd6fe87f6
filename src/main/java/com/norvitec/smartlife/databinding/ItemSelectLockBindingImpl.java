/*
 * Binds a row made of a single TextView that shows a SubareaDevicesResponse's name and, when
 * clicked, passes that device to DeviceEditHandler.onLockClick. The root view is the TextView
 * itself, so it receives both the text and the listener. Setters mark bit 0x1 for the device and
 * 0x2 for the handler, and invalidateAll marks 0x4. executeBindings applies the pending bits once,
 * then clears them.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSelectLockBindingImpl extends ItemSelectLockBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ItemSelectLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot: the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSelectLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        // The first pass is a full rebind, so it attaches the listener and sets the name together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 stores the device and 23 the handler; any other id returns false without storing
        // anything.
        if (49 == variableId) {
            setDevice((com.norvitec.common.model.response.SubareaDevicesResponse) variable);
        }
        else if (23 == variableId) {
            setHandler((com.norvitec.smartlife.ui.main.family.editDevice.DeviceEditHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@Nullable com.norvitec.common.model.response.SubareaDevicesResponse Device) {
        this.device = Device;
        synchronized(this) {
            // The lock pairs with the snapshot in executeBindings, so this bit survives a
            // concurrent pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setHandler(@Nullable com.norvitec.smartlife.ui.main.family.editDevice.DeviceEditHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field-change callbacks never affect this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared while still under the lock, so bits set by setters during the
            // view updates wait for the next pass.
            mDirtyFlags = 0;
        }
        com.norvitec.common.model.response.SubareaDevicesResponse device = this.device;
        com.norvitec.smartlife.ui.main.family.editDevice.DeviceEditHandler handler = this.handler;
        java.lang.String deviceName = null;

        // Handler changes (0x2) fall outside this mask because only clicks read the handler.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null device leaves deviceName null, and that null is passed to setText.
                if (device != null) {
                    // read device.name
                    deviceName = device.getName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full rebind; it reads device and handler at click
            // time.
            this.mboundView0.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, deviceName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // device
        com.norvitec.common.model.response.SubareaDevicesResponse device = this.device;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.norvitec.smartlife.ui.main.family.editDevice.DeviceEditHandler handler = this.handler;



        // device and handler are snapshots taken above; a null handler makes the click do nothing,
        // and a null device is still forwarded.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {
            // handler.onLockClick(device)
            handler.onLockClick(device);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
