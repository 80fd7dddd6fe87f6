/*
 * Holds the views of a Wi-Fi setup layout together with a WifiConfigViewModel: the confirm button,
 * the password input and its toggle, the Wi-Fi icon, a guideline and the status texts. A subclass
 * finds the views and passes them in, and it implements setViewModel. getViewModel returns the
 * stored model.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.code.WifiConfigViewModel;

/**
 * The doorbell Wi-Fi configuration screen.
 */
public abstract class ActivityDoorbellConfigBinding extends ViewDataBinding {
    @NonNull
    public final Button mConfirmButton;
    @NonNull
    public final EditText mPasswordInput;
    /**
     * A ConstraintLayout guideline, kept as a field even though it only positions other views and
     * draws nothing.
     */
    @NonNull
    public final Guideline guideStart;
    @NonNull
    public final ImageView mPasswordToggle;
    @NonNull
    public final ImageView ivWifi;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvFailed;
    @NonNull
    public final TextView mNetworkText;
    @NonNull
    public final TextView tvTip;
    /**
     * Null until setViewModel runs.
     */
    @Bindable
    protected WifiConfigViewModel mViewModel;

    /**
     * The nine views arrive in the order the fields are declared; _localFieldCount is the watch
     * count for the base binding.
     */
    protected ActivityDoorbellConfigBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button mConfirmButton, EditText mPasswordInput, Guideline guideStart, ImageView mPasswordToggle, ImageView ivWifi, TextView tv, TextView tvFailed, TextView mNetworkText, TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mConfirmButton = mConfirmButton;
        this.mPasswordInput = mPasswordInput;
        this.guideStart = guideStart;
        this.mPasswordToggle = mPasswordToggle;
        this.ivWifi = ivWifi;
        this.tv = tv;
        this.tvFailed = tvFailed;
        this.mNetworkText = mNetworkText;
        this.tvTip = tvTip;
    }

    public abstract void setViewModel(@Nullable WifiConfigViewModel viewModel);

    @Nullable
    public WifiConfigViewModel getViewModel() {
        return mViewModel;
    }
}
