/*
 * Declares the family group page's views (a more icon, a list and a top toolbar) and a bindable
 * HomePageViewModel. A subclass must supply the setter. The getter returns whatever that setter
 * last stored, and null before any call.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norvitec.smartlife.ui.main.family.homePage.HomePageViewModel;

/**
 * The family group list.
 */
public abstract class FragmentFamilyGroupBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar componentTopBar;
    @Bindable
    protected HomePageViewModel viewModel;

    protected FragmentFamilyGroupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivMore, RecyclerView recyclerView, Toolbar componentTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMore = ivMore;
        this.recyclerView = recyclerView;
        this.componentTopBar = componentTopBar;
    }

    /**
     * Abstract, so the concrete binding decides how storing a new model marks it dirty and
     * triggers a rebind.
     */
    public abstract void setViewModel(@Nullable HomePageViewModel viewModel);

    @Nullable
    public HomePageViewModel getViewModel() {
        return viewModel;
    }
}
