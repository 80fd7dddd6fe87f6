package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.deviceControl.vm.AirConditionViewModel;
import com.norvitec.smartlife.widget.CustomSeekBar;

/**
 * Base binding for the third air-conditioner layout. It exposes the views with ids as final fields
 * and keeps the view model as the bindable variable.
 */
public abstract class FragmentControlAirConditionV3Binding extends ViewDataBinding {

    @Bindable
    protected AirConditionViewModel viewModel;

    @NonNull
    public final LinearLayout modeLayout;

    @NonNull
    public final RadioButton autoRadio;

    @NonNull
    public final RadioButton coolRadio;

    @NonNull
    public final RadioButton heatRadio;

    @NonNull
    public final RadioButton dryRadio;

    @NonNull
    public final RadioButton fanRadio;

    @NonNull
    public final RadioGroup modeGroup;

    @NonNull
    public final CustomSeekBar temperatureSeekBar;

    @NonNull
    public final TextView temperatureText;

    @NonNull
    public final CustomSeekBar windSeekBar;

    /**
     * Receives views already located by the concrete binding and only stores them.
     * _localFieldCount is passed straight to ViewDataBinding.
     */
    protected FragmentControlAirConditionV3Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout modeLayout
        , RadioButton autoRadio
        , RadioButton coolRadio
        , RadioButton heatRadio
        , RadioButton dryRadio
        , RadioButton fanRadio
        , RadioGroup modeGroup
        , CustomSeekBar temperatureSeekBar
        , TextView temperatureText
        , CustomSeekBar windSeekBar
    ) {
        // Must come first: ViewDataBinding sets up the observable slots before any field is used.
        super(_bindingComponent, _root, _localFieldCount);
        this.modeLayout = modeLayout;
        this.autoRadio = autoRadio;
        this.coolRadio = coolRadio;
        this.heatRadio = heatRadio;
        this.dryRadio = dryRadio;
        this.fanRadio = fanRadio;
        this.modeGroup = modeGroup;
        this.temperatureSeekBar = temperatureSeekBar;
        this.temperatureText = temperatureText;
        this.windSeekBar = windSeekBar;
    }

}
