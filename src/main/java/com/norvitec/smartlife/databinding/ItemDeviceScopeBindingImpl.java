/*
 * Binds an area row whose CheckBox shows the area name and whether the view model counts the area
 * as selected. It reports user checks back through a CheckedChangeCallback tagged with source id
 * 1. Setters set dirty bits and request a rebind. executeBindings clears the bits under the lock,
 * rewrites the label and checked state each pass, and attaches the listener only on a full rebind.
 * The callback reads the current fields, so the area reported is the one bound when the box
 * changes.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One area of the device scope: its name and a check box the DeviceScopeViewModel keeps.
 */
public class ItemDeviceScopeBindingImpl extends ItemDeviceScopeBinding implements com.norvitec.smartlife.generated.callback.CheckedChangeCallback.CheckedChangeListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView1;
    /**
     * Built once in the constructor and attached to the CheckBox on the first full rebind.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCheckedListener;
    // dirty flag: one bit per observable and variable, 0x4L for a full rebind
    private long mDirtyFlags = -1L;

    public ItemDeviceScopeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are requested: slot 0 is the root layout and slot 1 the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDeviceScopeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The 1 given here reaches _internalCallbackOnCheckedChanged as sourceId, though that
        // method does not test it.
        mCheckedListener = new com.norvitec.smartlife.generated.callback.CheckedChangeCallback(this, 1);
        // Sets 0x4L so the first pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 49 selects obj and 23 selects viewModel; any other id returns false.
        if (49 == variableId) {
            setObj((com.norvitec.common.model.response.SubareaBean) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.editDevice.DeviceScopeViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setObj(@Nullable com.norvitec.common.model.response.SubareaBean obj) {
        this.mObj = obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.editDevice.DeviceScopeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The view model feeds isSelected, so changing it alone still rewrites the checked
            // state on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the setters' lock lets a set that races with binding cause another
            // pass.
            mDirtyFlags = 0;
        }
        com.norvitec.common.model.response.SubareaBean obj = mObj;
        com.norvitec.smartlife.ui.main.family.editDevice.DeviceScopeViewModel viewModel = mViewModel;
        // The name goes onto the CheckBox itself as its label; a null obj clears it.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, obj != null ? obj.getName() : null);
        // The box is checked only when obj and viewModel are both present and isSelected(obj) is
        // true. For example, an area bound before its view model shows unchecked until
        // setViewModel triggers another pass.
        com.norvitec.smartlife.binding.BindingAdapters.setChecked(this.mboundView1, obj != null && viewModel != null && viewModel.isSelected(obj));
        // On the first pass the checked state is written before the listener is attached, so that
        // first write does not reach the view model through this listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnCheckedChangeListener(mCheckedListener);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        com.norvitec.smartlife.ui.main.family.editDevice.DeviceScopeViewModel viewModel = mViewModel;
        // Needs both the view model and an area; it passes the button, the new state and the area
        // bound at the time of the change.
        if (viewModel != null && mObj != null) {
            viewModel.onScopeChecked(callbackArg_0, callbackArg_1, mObj);
        }
    }
}
