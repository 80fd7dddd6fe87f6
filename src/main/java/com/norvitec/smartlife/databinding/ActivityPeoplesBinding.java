/*
 * Exposes the members screen as three nested bindings of one role-section layout, one each for
 * owner, administrators and users, together with a bindable view model field.
 * ActivityPeoplesBindingImpl fills in the sections and stores the model.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.databinding.ViewRolePeoplesBinding;
import com.norvitec.smartlife.ui.main.mine.peoples.PeopleListViewModel;

/**
 * The house members, one section per role.
 */
public abstract class ActivityPeoplesBinding extends ViewDataBinding {
    /**
     * These are nested bindings rather than plain views, so each section keeps its own binding
     * state.
     */
    @NonNull
    public final ViewRolePeoplesBinding ownerPeoples;
    @NonNull
    public final ViewRolePeoplesBinding adminPeoples;
    @NonNull
    public final ViewRolePeoplesBinding userPeoples;
    /**
     * Holds the model passed to setViewModel; null until assigned.
     */
    @Bindable
    protected PeopleListViewModel mViewModel;

    /**
     * The sections are stored in constructor order: owner, then admin, then user.
     */
    protected ActivityPeoplesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ViewRolePeoplesBinding ownerPeoples, ViewRolePeoplesBinding adminPeoples, ViewRolePeoplesBinding userPeoples) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ownerPeoples = ownerPeoples;
        this.adminPeoples = adminPeoples;
        this.userPeoples = userPeoples;
    }

    public abstract void setViewModel(@Nullable PeopleListViewModel viewModel);

    @Nullable
    public PeopleListViewModel getViewModel() {
        return mViewModel;
    }
}
