/*
 * Exposes the passcode detail screen's capture area, QR code image, back button and action area as
 * final fields, plus a protected bindable viewModel that a subclass fills in and reads when
 * binding. The constructor passes the observed-field count on to ViewDataBinding and stores the
 * four views once.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;

import com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell.PasscodeDetailViewModel;

public abstract class ActivityPasscodeDetailsBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected PasscodeDetailViewModel viewModel;

    @NonNull
    public final LinearLayout captureLayout;

    @NonNull
    public final ImageView qrCodeImage;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final FrameLayout actionLayout;

    protected ActivityPasscodeDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , LinearLayout captureLayout
            , ImageView qrCodeImage
            , ImageView ivBack
            , android.widget.FrameLayout actionLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captureLayout = captureLayout;
        this.qrCodeImage = qrCodeImage;
        this.ivBack = ivBack;
        this.actionLayout = actionLayout;
    }
}
