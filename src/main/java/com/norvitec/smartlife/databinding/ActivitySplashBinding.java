/*
 * Declares the splash layout's binding type, holding the splash ImageView and the SplashViewModel
 * field, and leaves setViewModel to a subclass that updates the views.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.splash.SplashViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView splashImage;
    // variables
    @Bindable
    protected SplashViewModel mViewModel;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
     * will register.
     */
    protected ActivitySplashBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView splashImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashImage = splashImage;
    }
    public abstract void setViewModel(@Nullable com.norvitec.smartlife.ui.splash.SplashViewModel viewModel);
}
