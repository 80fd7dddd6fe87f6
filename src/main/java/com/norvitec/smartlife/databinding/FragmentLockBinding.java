/*
 * Declares the binding base for a layout holding a PIN input, two root frames, two icons, two
 * linear layouts and a container frame, with a LockViewModel as its only bindable variable. The
 * constructor stores each view passed in by a concrete subclass in a public final field and hands
 * the observable field count to ViewDataBinding.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.home.openDoor.lock.LockViewModel;
import com.norvitec.smartlife.widget.PinInputView;

public abstract class FragmentLockBinding extends ViewDataBinding {
    @Bindable
    protected LockViewModel mViewModel;
    @NonNull
    public final FrameLayout flRootOne;
    @NonNull
    public final FrameLayout flRootTwo;
    @NonNull
    public final ImageView ivIconOne;
    @NonNull
    public final ImageView ivIconTwo;
    @NonNull
    public final PinInputView pinInput;
    @NonNull
    public final LinearLayout llOne;
    @NonNull
    public final LinearLayout llTwo;
    @NonNull
    public final FrameLayout flContainer;

    protected FragmentLockBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout flRootOne, FrameLayout flRootTwo, ImageView ivIconOne, ImageView ivIconTwo, PinInputView pinInput, LinearLayout llOne, LinearLayout llTwo, FrameLayout flContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRootOne = flRootOne;
        this.flRootTwo = flRootTwo;
        this.ivIconOne = ivIconOne;
        this.ivIconTwo = ivIconTwo;
        this.pinInput = pinInput;
        this.llOne = llOne;
        this.llTwo = llTwo;
        this.flContainer = flContainer;
    }

}
