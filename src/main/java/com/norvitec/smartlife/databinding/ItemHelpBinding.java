/*
 * Declares the bindable state of a one-line text item: a string in mObj and an untyped view model
 * in mViewModel, both read back through plain getters.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One voice help question.
 */
public abstract class ItemHelpBinding extends ViewDataBinding {
    @Bindable
    protected String mObj;
    @Bindable
    protected Object mViewModel;

    protected ItemHelpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so that the subclass decides how a change is recorded and pushed to the views; the
     * getters only read the fields.
     */
    public abstract void setObj(@Nullable String obj);

    @Nullable
    public String getObj() {
        return mObj;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }
}
