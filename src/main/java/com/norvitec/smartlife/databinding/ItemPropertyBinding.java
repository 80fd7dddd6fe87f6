/*
 * Declares the bindable values of a housekeeping request row: a HouseKeepReqSimpleBean in mObj and
 * an untyped view model in mViewModel. Getters return the fields as stored; the abstract setters
 * leave rebinding to the subclass.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.home.houseKeeper.model.HouseKeepReqSimpleBean;

/**
 * One housekeeping request: its description, status and time.
 */
public abstract class ItemPropertyBinding extends ViewDataBinding {
    @Bindable
    protected HouseKeepReqSimpleBean mObj;
    /**
     * Typed as Object, so any value can be set, and the getter hands it back without a cast.
     */
    @Bindable
    protected Object mViewModel;

    protected ItemPropertyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setObj(@Nullable HouseKeepReqSimpleBean obj);

    @Nullable
    public HouseKeepReqSimpleBean getObj() {
        return mObj;
    }

    public abstract void setViewModel(@Nullable Object viewModel);

    @Nullable
    public Object getViewModel() {
        return mViewModel;
    }
}
