/*
 * Holds the camera test panel's play image, play icon text, player container and delete image,
 * plus a slot for a CameraTestViewModel. A subclass passes these four views in and implements
 * setViewModel to fill the slot. The subclass uses the same views both for showing and hiding and
 * for the tap listeners.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.family.editDevice.fragment.DeviceEditCameraTestFragment;

/**
 * The camera test panel: cover, play button and player container.
 */
public abstract class FragmentDeviceEditCameraTestBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivCameraPlay;
    @NonNull
    public final TextView tvPlayIcon;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivCameraDelete;
    /**
     * Null until a subclass's setViewModel stores a model, so getViewModel may return null.
     */
    @Bindable
    protected DeviceEditCameraTestFragment.CameraTestViewModel mViewModel;

    /**
     * The four views go into final fields and stay fixed for the binding's life; the local field
     * count sizes the observable slots in ViewDataBinding.
     */
    protected FragmentDeviceEditCameraTestBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivCameraPlay, TextView tvPlayIcon, FrameLayout flContent, ImageView ivCameraDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCameraPlay = ivCameraPlay;
        this.tvPlayIcon = tvPlayIcon;
        this.flContent = flContent;
        this.ivCameraDelete = ivCameraDelete;
    }

    /**
     * Only declared here; the subclass decides which dirty bit a new model sets.
     */
    public abstract void setViewModel(@Nullable DeviceEditCameraTestFragment.CameraTestViewModel viewModel);

    /**
     * Returns the model last stored, or null before any has been set.
     */
    @Nullable
    public DeviceEditCameraTestFragment.CameraTestViewModel getViewModel() {
        return mViewModel;
    }
}
