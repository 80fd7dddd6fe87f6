/*
 * Declares the single bindable value of a text line item, a string kept in mObj; the getter reads
 * it directly, while the abstract setter leaves change tracking and rebinding to the subclass.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * One line of a voice help answer.
 */
public abstract class ItemHelpDetailBinding extends ViewDataBinding {
    @Bindable
    protected String mObj;

    protected ItemHelpDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setObj(@Nullable String obj);

    @Nullable
    public String getObj() {
        return mObj;
    }
}
