/*
 * Holds the doorbell call layout's call frame, pin input and four action texts, plus the
 * DoorbellViewModel. A subclass locates the views, passes them to the constructor and implements
 * setViewModel, and getViewModel returns the stored model.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.home.openDoor.doorbell.DoorbellViewModel;
import com.norvitec.smartlife.widget.PinInputView;

/**
 * The doorbell call screen: call frame, pin input and the call buttons.
 */
public abstract class ActivityDoorbellCallBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mCallFrame;
    @NonNull
    public final PinInputView pinInputView;
    @NonNull
    public final TextView mCancelText;
    @NonNull
    public final TextView mMuteText;
    @NonNull
    public final TextView mVideoAnswerText;
    @NonNull
    public final TextView mVoiceAnswerText;
    /**
     * Null until setViewModel runs.
     */
    @Bindable
    protected DoorbellViewModel mViewModel;

    /**
     * All six views are marked non-null on their fields, so the subclass has to find each one;
     * _localFieldCount is the watch count for the base binding.
     */
    protected ActivityDoorbellCallBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, FrameLayout mCallFrame, PinInputView pinInputView, TextView mCancelText, TextView mMuteText, TextView mVideoAnswerText, TextView mVoiceAnswerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mCallFrame = mCallFrame;
        this.pinInputView = pinInputView;
        this.mCancelText = mCancelText;
        this.mMuteText = mMuteText;
        this.mVideoAnswerText = mVideoAnswerText;
        this.mVoiceAnswerText = mVoiceAnswerText;
    }

    public abstract void setViewModel(@Nullable DoorbellViewModel viewModel);

    @Nullable
    public DoorbellViewModel getViewModel() {
        return mViewModel;
    }
}
