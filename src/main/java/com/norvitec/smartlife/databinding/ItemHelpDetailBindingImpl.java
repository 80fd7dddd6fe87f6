/*
 * Binds the obj string to the TextView at the root of the layout. setObj stores the string, marks
 * bit 0x1, notifies listeners and requests a rebind. executeBindings takes and resets the dirty
 * bits under the lock and writes mObj to the view, passing null through as it is.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One line of a voice help answer.
 */
public class ItemHelpDetailBindingImpl extends ItemHelpDetailBinding {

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
    private final android.widget.TextView mboundView0;
    // dirty flag: one bit per observable and variable, 0x2L for a full rebind
    private long mDirtyFlags = -1L;

    public ItemHelpDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one view; index 0 is the root, which is also the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHelpDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With only one variable, bit 0x1 is obj and 0x2 means a full rebind; a setObj after
            // this leaves 0x3 pending, and one pass handles both.
            mDirtyFlags = 0x2L;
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
        // Only id 49 is accepted; any other id returns false and leaves the binding unchanged.
        if (49 == variableId) {
            setObj((java.lang.String) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setObj(@Nullable java.lang.String obj) {
        this.mObj = obj;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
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
            // Clearing in the same locked step keeps a concurrent setObj from having its bit wiped
            // without a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, mObj);
    }
}
