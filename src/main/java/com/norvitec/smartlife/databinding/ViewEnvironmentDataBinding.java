/*
 * Declares the binding for a room's environment readout. It exposes the temperature and humidity
 * TextViews as public final fields and holds an EnvironmentData as the bindable variable. The
 * concrete subclass supplies the setter and fills both texts from that data on each binding pass.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.EnvironmentData;

/**
 * The temperature and humidity of a room, read off an EnvironmentData.
 */
public abstract class ViewEnvironmentDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final TextView humidityText;
    /**
     * The concrete binding also registers this object as an observable, so changes it reports
     * cause a rebind without the setter being called again.
     */
    @Bindable
    protected EnvironmentData mEnvironmentData;

    protected ViewEnvironmentDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView temperatureText, TextView humidityText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.temperatureText = temperatureText;
        this.humidityText = humidityText;
    }

    public abstract void setEnvironmentData(@Nullable EnvironmentData environmentData);

    @Nullable
    public EnvironmentData getEnvironmentData() {
        return mEnvironmentData;
    }
}
