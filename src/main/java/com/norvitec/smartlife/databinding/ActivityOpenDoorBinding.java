/*
 * Holds direct references to the open-door layout's nine views and the view model it binds. A
 * concrete subclass supplies the views through the constructor and implements setViewModel.
 * getViewModel only reads back the stored field.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.norvitec.common.widget.StateFrameLayout;
import com.norvitec.smartlife.ui.main.home.openDoor.OpenDoorViewModel;

/**
 * The open-door screen: toolbar, state layout, tabs and pager.
 */
public abstract class ActivityOpenDoorBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAddLock;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivToolbarRightImg;
    @NonNull
    public final StateFrameLayout stateLayout;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvToolbarRightText;
    @NonNull
    public final TextView tvToolbarTitle;
    @NonNull
    public final ViewPager viewpager;
    /**
     * Protected so a subclass can assign it; null until assigned, and marked bindable so the
     * variable can be observed.
     */
    @Bindable
    protected OpenDoorViewModel viewModel;

    /**
     * The first three arguments go straight to ViewDataBinding. Each view arrives already inflated
     * and is kept in a final field, so the references cannot change for the binding's life.
     */
    protected ActivityOpenDoorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivAddLock, ImageView ivBack, ImageView ivToolbarRightImg, StateFrameLayout stateLayout, TabLayout tab, Toolbar toolbar, TextView tvToolbarRightText, TextView tvToolbarTitle, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAddLock = ivAddLock;
        this.ivBack = ivBack;
        this.ivToolbarRightImg = ivToolbarRightImg;
        this.stateLayout = stateLayout;
        this.tab = tab;
        this.toolbar = toolbar;
        this.tvToolbarRightText = tvToolbarRightText;
        this.tvToolbarTitle = tvToolbarTitle;
        this.viewpager = viewpager;
    }

    /**
     * Abstract, so each layout implementation decides how a new model is stored and which views
     * rebind; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable OpenDoorViewModel viewModel);

    /**
     * Returns the last stored model, or null if none was set.
     */
    @Nullable
    public OpenDoorViewModel getViewModel() {
        return viewModel;
    }
}
