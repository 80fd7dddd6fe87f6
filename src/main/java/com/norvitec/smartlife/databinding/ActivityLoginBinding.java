/*
 * Declares the view references and the LoginViewModel2 variable for the login screen's binding;
 * the layout-specific subclass passes in the inflated views and implements setViewModel.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.login.LoginViewModel2;
import com.norvitec.smartlife.widget.WrapContentHeightViewPager;

public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final LinearLayout tipLayout;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView textView;
    @NonNull
    public final WrapContentHeightViewPager viewPager;

    /**
     * Holds the model last passed to setViewModel; the subclass reads it when binding views and
     * when handling clicks and selections.
     */
    @Bindable
    protected LoginViewModel2 mViewModel;

    /**
     * Stores the views found by the subclass in public final fields; _localFieldCount is how many
     * observables the subclass may register.
     */
    protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                   ImageView imageLeft, ImageView imageRight, LinearLayout tipLayout,
                                   Spinner spinner, TextView textView, WrapContentHeightViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.tipLayout = tipLayout;
        this.spinner = spinner;
        this.textView = textView;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable LoginViewModel2 viewModel);
}
