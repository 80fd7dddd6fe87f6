/*
 * Keeps the lock icon's selected state in step with LockAuthViewModel.isLocked. The constructor
 * collects the views and marks a full rebind. setViewModel and changes to the watched isLocked
 * field also set bits in mDirtyFlags and request a rebind. executeBindings then reads the model,
 * watches isLocked in slot 0 and applies its value to the icon. The password field and button are
 * only exposed, not bound.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Lock password check: the lock icon follows LockAuthViewModel.isLocked; the password field and the
 * submit button are handled by the activity.
 */
public class ActivityAuthBindingImpl extends ActivityAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids land in fixed slots, the password at 2 and the button at 3; slots 0 and
        // 1, the root and the icon, are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norvitec.smartlife.R.id.password, 2);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.btn_submit, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // dirty flag: one bit per observable and variable, 0x4L for a full rebind
    private long mDirtyFlags = -1L;

    public ActivityAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched observable, isLocked in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing leaves only the full-rebind bit until executeBindings
            // clears it.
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
        // Only variable id 23 is accepted; any other id returns false.
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.home.openDoor.lockAuth.LockAuthViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.lockAuth.LockAuthViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model; bit 0x1 belongs to isLocked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any change of a watched observable rebinds the views that read it
        synchronized(this) {
            // isLocked is slot 0, so its change sets 1L << 0 = 0x1, and returning true makes the
            // base binding request a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the lock means a change made during binding sets
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.home.openDoor.lockAuth.LockAuthViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<Boolean> isLocked = viewModel != null ? viewModel.isLocked : null;
        // Each pass moves the watch to the current model's field, or drops it when there is no
        // model.
        updateRegistration(0, isLocked);
        // A null model, field or value becomes false, so the icon is selected only when isLocked
        // holds true.
        com.norvitec.smartlife.binding.BindingAdapters.setSelected(this.mboundView1, Boolean.TRUE.equals((isLocked != null ? isLocked.get() : null)));
    }
}
