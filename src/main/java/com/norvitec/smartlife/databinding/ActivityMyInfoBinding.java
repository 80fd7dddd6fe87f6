/*
 * Declares the abstract data-binding class for the profile screen. It exposes the avatar ImageView
 * and holds a MyInfoPresenter as the variable named viewModel; the subclass's setViewModel stores
 * it and triggers the rebind.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.mine.myInfo.MyInfoPresenter;

/**
 * My profile: avatar, name, gender, birthday and the QR code entry.
 */
public abstract class ActivityMyInfoBinding extends ViewDataBinding {
    /**
     * Public and final, assigned once from the constructor argument; the subclass binding never
     * sets its image.
     */
    @NonNull
    public final ImageView ivAvatar;
    /**
     * Null until a subclass's setViewModel stores a presenter.
     */
    @Bindable
    protected MyInfoPresenter mViewModel;

    protected ActivityMyInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
    }

    public abstract void setViewModel(@Nullable MyInfoPresenter viewModel);

    @Nullable
    public MyInfoPresenter getViewModel() {
        return mViewModel;
    }
}
