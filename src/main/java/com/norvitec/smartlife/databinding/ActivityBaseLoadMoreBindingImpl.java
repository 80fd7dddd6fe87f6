/*
 * Shows the placeholder view only while the LoadMoreController's empty flag is true. The
 * constructor collects the four views and marks a full rebind. setViewModel and changes to the
 * empty flag also set bits in mDirtyFlags and request a rebind. executeBindings then reads the
 * controller, watches its empty flag in slot 0 and sets the placeholder's visibility.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A pull-to-refresh, load-more list; the placeholder shows while the LoadMoreController has no data.
 */
public class ActivityBaseLoadMoreBindingImpl extends ActivityBaseLoadMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id lookup table, so all four views are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag: one bit per observable and variable, 0x4L for a full rebind
    private long mDirtyFlags = -1L;

    public ActivityBaseLoadMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root FrameLayout at 0, then the refresh layout, the wrapper and the
        // placeholder at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBaseLoadMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.leon.swipeToLoadLayout.SwipeToLoadLayoutWrapper) bindings[2]
            , (com.norvitec.common.widget.PlaceholderView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.swipeToLoadLayoutWrapper.setTag(null);
        // Each view was found by its tag, so each tag is cleared once the view is held.
        this.placeholderView.setTag(null);
        setRootTag(root);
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
        // Only id 23 sets the controller; any other id returns false.
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.common.baseLoadMore.LoadMoreController) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.common.baseLoadMore.LoadMoreController viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 marks a new controller; bit 0x1 belongs to the empty flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any change of a watched observable rebinds the views that read it
        synchronized(this) {
            // The empty flag sits in slot 0, so its change sets bit 0x1, and returning true
            // requests a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock lets hasPendingBindings report false until
            // something new marks a change.
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.common.baseLoadMore.LoadMoreController viewModel = mViewModel;
        androidx.databinding.ObservableBoolean emptyFlag = viewModel != null ? viewModel.getEmptyFlag() : null;
        // Re-registering on each pass follows the current controller's flag and stops watching
        // when the controller is null.
        updateRegistration(0, emptyFlag);
        // A null controller counts as not empty, so the placeholder is hidden.
        com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.placeholderView, (emptyFlag != null ? emptyFlag.get() : false));
    }
}
