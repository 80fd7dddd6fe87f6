/*
 * Declares the abstract data-binding class for the lock warning history screen. It exposes the
 * layout's SwipeToLoadLayoutWrapper and holds the LockWarningHistoryViewModel variable; the
 * subclass's setViewModel stores it and triggers the rebind.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.leon.swipeToLoadLayout.SwipeToLoadLayoutWrapper;
import com.norvitec.smartlife.ui.main.home.openDoor.lockWarningHistory.LockWarningHistoryViewModel;

/**
 * The lock warning history list.
 */
public abstract class ActivityLockWarningHistoryBinding extends ViewDataBinding {
    /**
     * Public and final, assigned once from the constructor argument.
     */
    @NonNull
    public final SwipeToLoadLayoutWrapper swipeLayout;
    /**
     * Named viewModel, not mViewModel; getViewModel returns it, null until a subclass's
     * setViewModel stores one.
     */
    @Bindable
    protected LockWarningHistoryViewModel viewModel;

    protected ActivityLockWarningHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, SwipeToLoadLayoutWrapper swipeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeLayout = swipeLayout;
    }

    public abstract void setViewModel(@Nullable LockWarningHistoryViewModel viewModel);

    @Nullable
    public LockWarningHistoryViewModel getViewModel() {
        return viewModel;
    }
}
