/*
 * Declares the abstract data-binding class for the forgot-password screen. It holds the
 * ForgetPasswordViewModel variable, and the subclass's setViewModel stores it and triggers the
 * rebind.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.forgetPassword.ForgetPasswordViewModel;

/**
 * Password reset: cellphone, code, new password and confirm.
 */
public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
    /**
     * Current view model, null until a subclass's setViewModel stores one; getViewModel returns it
     * as is.
     */
    @Bindable
    protected ForgetPasswordViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected ActivityForgetPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

    @Nullable
    public ForgetPasswordViewModel getViewModel() {
        return mViewModel;
    }
}
