/*
 * Exposes the building door screen's animation view, the QR code container, image and countdown
 * text, and the layout shown once the code has expired, together with a bindable
 * OpenDoorViewModel. The subclass binds the rest of the screen and implements setViewModel.
 * getViewModel returns the last model stored, or null before one is set.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell.OpenDoorViewModel;
import com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell.widget.DoorBellAnimalView;

/**
 * The building door: Bluetooth opening, the door QR code, and the passcode list entry.
 */
public abstract class FragmentAjbDoorbellBinding extends ViewDataBinding {
    @NonNull
    public final DoorBellAnimalView animalView;
    @NonNull
    public final LinearLayout qrCodeLayout;
    @NonNull
    public final ImageView qrCodeImage;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final LinearLayout expiredLayout;
    /**
     * Read by binding expressions and by click handling. It stays null until setViewModel runs.
     */
    @Bindable
    protected OpenDoorViewModel mViewModel;

    /**
     * The five views are kept in final fields in the order given. The subclass supplies them from
     * fixed positions of its mapped view array.
     */
    protected FragmentAjbDoorbellBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, DoorBellAnimalView animalView, LinearLayout qrCodeLayout, ImageView qrCodeImage, TextView countdownText, LinearLayout expiredLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animalView = animalView;
        this.qrCodeLayout = qrCodeLayout;
        this.qrCodeImage = qrCodeImage;
        this.countdownText = countdownText;
        this.expiredLayout = expiredLayout;
    }

    public abstract void setViewModel(@Nullable OpenDoorViewModel viewModel);

    @Nullable
    public OpenDoorViewModel getViewModel() {
        return mViewModel;
    }
}
