/*
 * Binds a LockWarningHistoryViewModel's loading flag to the warning history screen. While loading,
 * a PlaceholderView is shown and both a plain View and the swipe-to-load wrapper are hidden; once
 * loading ends this is reversed. A new view model sets dirty bit 0x2, a change in the observed
 * loading flag sets 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings takes
 * and clears these bits and, if any is set, reads loading again and applies all three visibilities
 * together.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.binding.BindingAdapters;

public class ActivityLockWarningHistoryBindingImpl extends ActivityLockWarningHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.norvitec.common.widget.PlaceholderView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    /**
     * 0x1 means loading changed, 0x2 view model replaced and 0x4 full rebind; -1 reports pending
     * bindings until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityLockWarningHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityLockWarningHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for the loading observable; slot 3 of the four-slot array is the swipe
        // layout, which the base class holds as swipeLayout.
        super(bindingComponent, root, 1
                , (com.leon.swipeToLoadLayout.SwipeToLoadLayoutWrapper) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.norvitec.common.widget.PlaceholderView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        // swipeLayout is also bound in executeBindings, so its marker tag is cleared like the
        // others.
        swipeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 23 is the viewModel variable id; other ids return false.
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.LockWarningHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.LockWarningHistoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 falls inside the 0x7 mask, so a new model re-reads loading and re-registers slot
            // 0 on its observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the loading observable registered in executeBindings.
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only fieldId 0, the ObservableBoolean's own value change, marks the binding dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change during this pass schedules
            // another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ViewModelLoadingBooleanValue1 = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean ViewModelLoadingBooleanValueBooleanValue = false;
        com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.LockWarningHistoryViewModel viewModel = this.viewModel;

        // Every bit this binding uses lies in 0x7, so any pending change re-reads loading and
        // updates all three views.
        if ((dirtyFlags & 0x7L) != 0) {


            viewModelLoading = ((viewModel != null) ? viewModel.loading : null);
            updateRegistration(0, viewModelLoading);
            if (viewModelLoading != null) {
                // The value stays false when the model or its observable is null, so with no model
                // the placeholder is hidden and the other two views show.
                ViewModelLoadingBooleanValue1 = viewModelLoading.get();
            }
            // Example: loading true makes the placeholder visible and hides the view and the swipe
            // layout; loading false flips all three.
            ViewModelLoadingBooleanValueBooleanValue = !ViewModelLoadingBooleanValue1;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setVisible(this.mboundView1, ViewModelLoadingBooleanValue1);
            BindingAdapters.setVisible(this.mboundView2, ViewModelLoadingBooleanValueBooleanValue);
            BindingAdapters.setVisible(this.swipeLayout, ViewModelLoadingBooleanValueBooleanValue);
        }
    }
}
