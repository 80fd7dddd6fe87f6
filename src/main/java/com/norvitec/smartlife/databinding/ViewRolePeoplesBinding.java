/*
 * Declares the binding for one role section of the member list. It exposes the section's
 * SwipeMenuRecyclerView as a public final field and holds a RolePeopleInfo as its bindable
 * variable. The concrete subclass supplies the setter.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.mine.peoples.RolePeopleInfo;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * One role section of the member list.
 */
public abstract class ViewRolePeoplesBinding extends ViewDataBinding {
    @NonNull
    public final SwipeMenuRecyclerView recyclerView;
    /**
     * The concrete binding also observes this object, so the section's visibility, label and count
     * follow changes it reports.
     */
    @Bindable
    protected RolePeopleInfo mRoleInfo;

    protected ViewRolePeoplesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, SwipeMenuRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setRoleInfo(@Nullable RolePeopleInfo roleInfo);

    @Nullable
    public RolePeopleInfo getRoleInfo() {
        return mRoleInfo;
    }
}
