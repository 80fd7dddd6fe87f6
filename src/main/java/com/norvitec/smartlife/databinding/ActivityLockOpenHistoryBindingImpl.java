/*
 * Binds the lock opening history layout to one observable, LockOpenHistoryViewModel.isEmpty. It
 * switches between the SwipeToLoadLayoutWrapper and the TextView at index 2, so exactly one of
 * them is visible. setViewModel, changes of isEmpty and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then clears the bits and re-applies both
 * visibilities, whichever bits were set.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The lock opening records: the load-more list, or a notice while LockOpenHistoryViewModel.isEmpty.
 */
public class ActivityLockOpenHistoryBindingImpl extends ActivityLockOpenHistoryBinding {

    /**
     * Null because the layout has three tagged views and no includes.
     */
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
    private final android.widget.FrameLayout mboundView0;
    /**
     * Notice TextView, visible only while isEmpty is true.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // dirty flag: one bit per observable and variable, 0x4L for a full rebind
    private long mDirtyFlags = -1L;

    public ActivityLockOpenHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLockOpenHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, for isEmpty; bindings[1] becomes the base class's swipeLayoutWrapper.
        super(bindingComponent, root, 1
            , (com.leon.swipeToLoadLayout.SwipeToLoadLayoutWrapper) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeLayoutWrapper.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // There are no listeners to attach, so this bit only marks the binding as pending and
            // makes the first pass run.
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
        // 23 is the only variable id accepted; any other id returns false.
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.LockOpenHistoryViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    /**
     * Sets bit 0x2; executeBindings does not test it, but every pass re-reads isEmpty from
     * whichever model is current.
     */
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.LockOpenHistoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any change of a watched observable rebinds the views that read it
        synchronized(this) {
            // isEmpty is slot 0, so its changes set bit 0x1.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.LockOpenHistoryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean isEmpty = viewModel != null ? viewModel.isEmpty : null;
        // Moves the listener to the current model's isEmpty, or drops it when there is no model.
        updateRegistration(0, isEmpty);
        // No model counts as not empty: the list shows and the notice hides.
        boolean empty = (isEmpty != null ? isEmpty.get() : false);
        // Both visibilities are set on every pass from the same value, so they never show
        // together.
        com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.mboundView2, empty);
        com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.swipeLayoutWrapper, !empty);
    }
}
