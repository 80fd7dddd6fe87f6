/*
 * Declares the abstract data-binding class for the lock opening history screen. It exposes the
 * layout's SwipeToLoadLayoutWrapper and holds the LockOpenHistoryViewModel variable; the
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
import com.norvitec.smartlife.ui.main.home.openDoor.lockOpenHistory.LockOpenHistoryViewModel;

/**
 * The lock opening records.
 */
public abstract class ActivityLockOpenHistoryBinding extends ViewDataBinding {
    /**
     * Public and final, assigned once from the constructor argument; the subclass binding only
     * toggles its visibility.
     */
    @NonNull
    public final SwipeToLoadLayoutWrapper swipeLayoutWrapper;
    /**
     * Null until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected LockOpenHistoryViewModel mViewModel;

    protected ActivityLockOpenHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, SwipeToLoadLayoutWrapper swipeLayoutWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeLayoutWrapper = swipeLayoutWrapper;
    }

    public abstract void setViewModel(@Nullable LockOpenHistoryViewModel viewModel);

    @Nullable
    public LockOpenHistoryViewModel getViewModel() {
        return mViewModel;
    }
}
