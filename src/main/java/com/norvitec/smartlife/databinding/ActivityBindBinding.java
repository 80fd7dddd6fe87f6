/*
 * Holds the sign-up TextView of the account-binding layout and the LoginAccountViewModel behind
 * it. A subclass supplies the view and implements setViewModel, and getViewModel returns the
 * stored model.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.login.LoginAccountViewModel;

/**
 * WeChat account binding: account, password, login and the sign-up hint.
 */
public abstract class ActivityBindBinding extends ViewDataBinding {
    @NonNull
    public final TextView signupText;
    /**
     * Null until setViewModel runs; the subclass reads it in its bindings and its input callbacks.
     */
    @Bindable
    protected LoginAccountViewModel mViewModel;

    protected ActivityBindBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView signupText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signupText = signupText;
    }

    public abstract void setViewModel(@Nullable LoginAccountViewModel viewModel);

    @Nullable
    public LoginAccountViewModel getViewModel() {
        return mViewModel;
    }
}
