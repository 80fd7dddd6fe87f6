/*
 * Declares final references to the settings screen's five switches and the layout that holds the
 * gesture lock switch, plus a bindable SettingViewModel slot. A concrete subclass finds the views,
 * passes them to the constructor and implements setViewModel. getViewModel only reads back
 * whatever was last stored.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.kyleduo.switchbutton.SwitchButton;
import com.norvitec.smartlife.ui.main.mine.setting.SettingViewModel;

/**
 * The settings screen and its switches.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final SwitchButton predictSwitch;
    @NonNull
    public final SwitchButton autoRearrangeSwitch;
    @NonNull
    public final SwitchButton fingerprintSwitch;
    @NonNull
    public final SwitchButton gestureLockSwitch;
    @NonNull
    public final SwitchButton oldModeSwitch;
    @NonNull
    public final RelativeLayout gestureLockLayout;
    /**
     * Holds the view model that binding expressions read. It stays null until a subclass's
     * setViewModel stores one, so getViewModel can return null.
     */
    @Bindable
    protected SettingViewModel mViewModel;

    /**
     * Each view argument goes into a final field, so these references never change for the life of
     * the binding. The root and the local field count go straight to ViewDataBinding.
     */
    protected ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, SwitchButton predictSwitch, SwitchButton autoRearrangeSwitch, SwitchButton fingerprintSwitch, SwitchButton gestureLockSwitch, SwitchButton oldModeSwitch, RelativeLayout gestureLockLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.predictSwitch = predictSwitch;
        this.autoRearrangeSwitch = autoRearrangeSwitch;
        this.fingerprintSwitch = fingerprintSwitch;
        this.gestureLockSwitch = gestureLockSwitch;
        this.oldModeSwitch = oldModeSwitch;
        this.gestureLockLayout = gestureLockLayout;
    }

    public abstract void setViewModel(@Nullable SettingViewModel viewModel);

    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }
}
