/*
 * Carries the call record and the adapter that a call row binds, as bindable fields with getters.
 * The generated subclass supplies the setters, which store the value, mark it dirty and schedule a
 * rebind.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.CallRecordAdapter;
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.model.CallRecord;

/**
 * One doorbell call: the day header when the day changes, its time, text, snapshot and whether it was
 * answered.
 */
public abstract class ItemDoorbellCallRecordBinding extends ViewDataBinding {
    @Bindable
    protected CallRecord mObj;
    @Bindable
    protected CallRecordAdapter mViewModel;

    protected ItemDoorbellCallRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Every view in the row is drawn from this value; the change shows only after the scheduled
     * rebind.
     */
    public abstract void setObj(@Nullable CallRecord obj);

    @Nullable
    public CallRecord getObj() {
        return mObj;
    }

    /**
     * Stored and marked dirty like obj, but drawing the row reads only obj.
     */
    public abstract void setViewModel(@Nullable CallRecordAdapter viewModel);

    @Nullable
    public CallRecordAdapter getViewModel() {
        return mViewModel;
    }
}
