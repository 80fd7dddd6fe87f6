/*
 * Declares the abstract binding for the V3 fresh-air control layout: it exposes the mode
 * background and the seek bar views, and holds the bindable view model for a generated subclass to
 * bind.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.deviceControl.vm.FreshAirViewModel;
import com.norvitec.smartlife.widget.CustomSeekBar;

public abstract class FragmentControlFreshAirV3Binding extends ViewDataBinding {

    @NonNull
    public final LinearLayout modeBg;

    @NonNull
    public final CustomSeekBar seekBar;

    @Bindable
    protected FreshAirViewModel mVm;

    /**
     * _localFieldCount sets how many observable slots the subclass may register.
     */
    protected FragmentControlFreshAirV3Binding(DataBindingComponent _bindingComponent, View _root,
                                               int _localFieldCount, LinearLayout modeBg, CustomSeekBar seekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.modeBg = modeBg;
        this.seekBar = seekBar;
    }
}
