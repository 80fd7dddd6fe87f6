/*
 * Carries the two values a gate row binds, the gate response and the tap handler, as bindable
 * fields with plain getters. The generated subclass supplies the setters, which store the value,
 * mark it dirty and schedule a rebind rather than touching the view at once.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.data.model.response.BlockGatesResponse;
import com.norvitec.smartlife.ui.main.service.commute.CommuteActivity;

/**
 * One gate of the block: its name; a tap asks the GateClickHandler to open it.
 */
public abstract class ItemCommuteRecyclerviewBinding extends ViewDataBinding {
    /**
     * Read when the name is drawn and read again at tap time for the gate id.
     */
    @Bindable
    protected BlockGatesResponse mObj;
    /**
     * Read only when the row is tapped; drawing the name never uses it.
     */
    @Bindable
    protected CommuteActivity.GateClickHandler mViewModel;

    protected ItemCommuteRecyclerviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * After this call the view still shows the old name until the scheduled rebind runs.
     */
    public abstract void setObj(@Nullable BlockGatesResponse obj);

    @Nullable
    public BlockGatesResponse getObj() {
        return mObj;
    }

    public abstract void setViewModel(@Nullable CommuteActivity.GateClickHandler viewModel);

    @Nullable
    public CommuteActivity.GateClickHandler getViewModel() {
        return mViewModel;
    }
}
