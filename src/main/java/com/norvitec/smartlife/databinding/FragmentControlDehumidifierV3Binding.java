/*
 * Holds the dehumidifier panel's environment layout and CustomSeekBar, plus a slot for a
 * DehumidifierViewModel. A subclass passes both views into the constructor and implements
 * setViewModel to store the model. getViewModel reads that slot back.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.DehumidifierViewModel;
import com.norvitec.smartlife.widget.CustomSeekBar;

/**
 * The dehumidifier control panel.
 */
public abstract class FragmentControlDehumidifierV3Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout mEnvironmentLayout;
    @NonNull
    public final CustomSeekBar mSeekBar;
    /**
     * Null until a subclass's setViewModel stores a model, so getViewModel may return null.
     */
    @Bindable
    protected DehumidifierViewModel mViewModel;

    /**
     * Both views are final, so they stay fixed for the binding's life; the local field count sizes
     * the observable slots in ViewDataBinding.
     */
    protected FragmentControlDehumidifierV3Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout mEnvironmentLayout, CustomSeekBar mSeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEnvironmentLayout = mEnvironmentLayout;
        this.mSeekBar = mSeekBar;
    }

    /**
     * Only declared here; the subclass decides how the new model is stored and the views
     * refreshed.
     */
    public abstract void setViewModel(@Nullable DehumidifierViewModel viewModel);

    /**
     * Returns the model last stored, or null before any has been set.
     */
    @Nullable
    public DehumidifierViewModel getViewModel() {
        return mViewModel;
    }
}
