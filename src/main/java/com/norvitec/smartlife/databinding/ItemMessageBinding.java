/*
 * Declares the one bindable value of a message row, a CommonBaseLoadMoreBean in mMessage, with a
 * plain getter and an abstract setter.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.mine.messageCenter.model.CommonBaseLoadMoreBean;

/**
 * One message of the message center.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
    @Bindable
    protected CommonBaseLoadMoreBean mMessage;

    protected ItemMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so that the subclass can mark the value dirty and schedule a rebind; null is
     * allowed.
     */
    public abstract void setMessage(@Nullable CommonBaseLoadMoreBean message);

    @Nullable
    public CommonBaseLoadMoreBean getMessage() {
        return mMessage;
    }
}
