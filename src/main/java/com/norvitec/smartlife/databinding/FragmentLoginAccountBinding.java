/*
 * Declares the binding base for the account login layout: it keeps four views handed in by a
 * subclass constructor and a bindable LoginViewModel that the subclass reads when binding.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.login.LoginViewModel;

public abstract class FragmentLoginAccountBinding extends ViewDataBinding {

    @NonNull
    public final EditText accountInput;
    @NonNull
    public final ImageView clearAccountButton;
    @NonNull
    public final ImageView togglePasswordButton;
    @NonNull
    public final EditText passwordInput;

    /**
     * Kept protected so that only subclasses set it and read it during binding.
     */
    @Bindable
    protected LoginViewModel viewModel;

    protected FragmentLoginAccountBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText accountInput, ImageView clearAccountButton, ImageView togglePasswordButton, EditText passwordInput
    ) {
        // localFieldCount tells the base binding how many observable slots the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.accountInput = accountInput;
        this.clearAccountButton = clearAccountButton;
        this.togglePasswordButton = togglePasswordButton;
        this.passwordInput = passwordInput;
    }
}
