/*
 * Holds the SLA panel's seek bar, plus a slot for an SlaViewModel. A subclass passes the seek bar
 * in through the constructor and implements setViewModel to fill the slot. getViewModel reads the
 * slot back.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.SeekBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.SlaViewModel;

/**
 * The SLA panel: device name, volume, the volume seek bar the view model drives and its -/+ steps.
 */
public abstract class FragmentControlSlaV3Binding extends ViewDataBinding {
    @NonNull
    public final SeekBar seekBar;
    /**
     * Null until a subclass's setViewModel stores a model; the subclass's click handling also
     * reads it at tap time.
     */
    @Bindable
    protected SlaViewModel mViewModel;

    /**
     * The seek bar goes into a final field and stays fixed; the local field count sizes the
     * observable slots in ViewDataBinding.
     */
    protected FragmentControlSlaV3Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, SeekBar seekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
    }

    /**
     * Only declared here; the subclass decides which dirty bit a new model sets.
     */
    public abstract void setViewModel(@Nullable SlaViewModel viewModel);

    /**
     * Returns the model last stored, or null before any has been set.
     */
    @Nullable
    public SlaViewModel getViewModel() {
        return mViewModel;
    }
}
