/*
 * Holds typed references to the password EditText and submit Button of the lock password layout,
 * plus the bound LockAuthViewModel. A subclass supplies the views through the constructor and
 * implements setViewModel, and getViewModel returns the model it stored.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.home.openDoor.lockAuth.LockAuthViewModel;

/**
 * Lock password check: lock icon, password field and submit button.
 */
public abstract class ActivityAuthBinding extends ViewDataBinding {
    @NonNull
    public final EditText password;
    @NonNull
    public final Button btnSubmit;
    /**
     * Null until setViewModel runs; the subclass reads it when it rebinds views.
     */
    @Bindable
    protected LockAuthViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the base binding may watch for this layout.
     */
    protected ActivityAuthBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText password, Button btnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.password = password;
        this.btnSubmit = btnSubmit;
    }

    public abstract void setViewModel(@Nullable LockAuthViewModel viewModel);

    @Nullable
    public LockAuthViewModel getViewModel() {
        return mViewModel;
    }
}
