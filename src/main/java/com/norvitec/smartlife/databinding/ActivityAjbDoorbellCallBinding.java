/*
 * Abstract binding that keeps the DoorbellCallViewModel in mViewModel. It exposes the video area
 * and the ringing-wave view as final fields that its constructor fixes once. The subclass
 * implements setViewModel and does the actual binding of views to the call and unlock states.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell.DoorbellCallViewModel;
import jaygoo.widget.wlv.WaveLineView;

/**
 * The intercom call screen: video area, ringing wave and the call actions.
 */
public abstract class ActivityAjbDoorbellCallBinding extends ViewDataBinding {
    /**
     * The subclass passes this view in as bindings[1].
     */
    @NonNull
    public final RelativeLayout videoLayout;
    /**
     * Passed in as bindings[2]; the subclass shows it only while the call state is 1.
     */
    @NonNull
    public final WaveLineView callAnimView;
    @Bindable
    protected DoorbellCallViewModel mViewModel;

    /**
     * Takes the two views the subclass has already located, and passes the count of watched
     * observable fields on to ViewDataBinding.
     */
    protected ActivityAjbDoorbellCallBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout videoLayout, WaveLineView callAnimView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoLayout = videoLayout;
        this.callAnimView = callAnimView;
    }

    /**
     * Implementations must set mViewModel and schedule a rebind so that the views follow the new
     * model.
     */
    public abstract void setViewModel(@Nullable DoorbellCallViewModel viewModel);

    /**
     * Null until setViewModel has run with a non-null model.
     */
    @Nullable
    public DoorbellCallViewModel getViewModel() {
        return mViewModel;
    }
}
