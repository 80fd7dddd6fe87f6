/*
 * Declares the binding for an add-remote-control layout, exposing two ImageViews, leftImage and
 * rightImage, and holding a RemoteControlViewModel that a concrete subclass sets through
 * setRemoteControl.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl.RemoteControlViewModel;

public abstract class ActivityAddRemoteControlBinding extends ViewDataBinding {

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @Bindable
    protected RemoteControlViewModel remoteControl;

    /**
     * localFieldCount is the number of observables the subclass will watch, passed straight to
     * ViewDataBinding.
     */
    protected ActivityAddRemoteControlBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView leftImage, ImageView rightImage) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    public abstract void setRemoteControl(@Nullable RemoteControlViewModel remoteControl);

}
