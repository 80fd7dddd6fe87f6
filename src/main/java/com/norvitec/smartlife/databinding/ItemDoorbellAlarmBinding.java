/*
 * Carries the alarm entry and the doorbell view model that an alarm row binds, as bindable fields
 * with getters. The generated subclass supplies the setters, which store the value, mark it dirty
 * and schedule a rebind.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellViewModel2;
import com.norvitec.smartlife.ui.main.home.openDoor.lock.model.DeviceAlarm;

/**
 * One doorbell alarm: the day header when the day changes, its time, message and snapshot.
 */
public abstract class ItemDoorbellAlarmBinding extends ViewDataBinding {
    @Bindable
    protected DeviceAlarm mObj;
    @Bindable
    protected DoorbellViewModel2 mViewModel;

    protected ItemDoorbellAlarmBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Every view in the row is drawn from this value; the new alarm shows only after the scheduled
     * rebind.
     */
    public abstract void setObj(@Nullable DeviceAlarm obj);

    @Nullable
    public DeviceAlarm getObj() {
        return mObj;
    }

    /**
     * Stored and marked dirty like obj, but drawing the row reads only obj.
     */
    public abstract void setViewModel(@Nullable DoorbellViewModel2 viewModel);

    @Nullable
    public DoorbellViewModel2 getViewModel() {
        return mViewModel;
    }
}
