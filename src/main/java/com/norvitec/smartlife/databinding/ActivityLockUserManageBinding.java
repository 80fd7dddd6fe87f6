/*
 * Declares the abstract data-binding class for the lock user list screen. It exposes the layout's
 * RecyclerView and holds a LockUserManageActivity as its bound variable; the subclass's
 * setActivity stores it.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norvitec.smartlife.ui.main.home.openDoor.lockUserManage.LockUserManageActivity;

/**
 * The lock user list.
 */
public abstract class ActivityLockUserManageBinding extends ViewDataBinding {
    /**
     * Public and final, assigned once from the constructor argument.
     */
    @NonNull
    public final RecyclerView userListView;
    /**
     * The bound variable is the activity itself; getActivity returns it, null until a subclass's
     * setActivity stores one.
     */
    @Bindable
    protected LockUserManageActivity activity;

    protected ActivityLockUserManageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView userListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userListView = userListView;
    }

    public abstract void setActivity(@Nullable LockUserManageActivity activity);

    @Nullable
    public LockUserManageActivity getActivity() {
        return activity;
    }
}
