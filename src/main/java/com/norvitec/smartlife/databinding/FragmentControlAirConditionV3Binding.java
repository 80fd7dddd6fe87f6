/*
 * Abstract data-binding base for an air-conditioner control layout: it exposes a mode RadioGroup
 * with five radio buttons, two CustomSeekBar controls and a target-temperature TextView as public
 * final fields, and keeps the bound AirConditionViewModel in mViewModel.
 */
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

public abstract class FragmentControlAirConditionV3Binding extends ViewDataBinding {

    @Bindable
    protected AirConditionViewModel mViewModel;

    @NonNull
    public final LinearLayout modeLayout;

    @NonNull
    public final RadioButton rbAuto;

    @NonNull
    public final RadioButton rbCool;

    @NonNull
    public final RadioButton rbHot;

    @NonNull
    public final RadioButton rbWet;

    @NonNull
    public final RadioButton rbWind;

    @NonNull
    public final RadioGroup modeGroup;

    @NonNull
    public final CustomSeekBar temperatureSeekBar;

    @NonNull
    public final TextView tvTargetTemp;

    @NonNull
    public final CustomSeekBar windSeekBar;

    /**
     * The views arrive already looked up, stored in parameter order; _localFieldCount tells
     * ViewDataBinding how many observable slots to reserve.
     */
    protected FragmentControlAirConditionV3Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout modeLayout
        , RadioButton rbAuto
        , RadioButton rbCool
        , RadioButton rbHot
        , RadioButton rbWet
        , RadioButton rbWind
        , RadioGroup modeGroup
        , CustomSeekBar temperatureSeekBar
        , TextView tvTargetTemp
        , CustomSeekBar windSeekBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.modeLayout = modeLayout;
        this.rbAuto = rbAuto;
        this.rbCool = rbCool;
        this.rbHot = rbHot;
        this.rbWet = rbWet;
        this.rbWind = rbWind;
        this.modeGroup = modeGroup;
        this.temperatureSeekBar = temperatureSeekBar;
        this.tvTargetTemp = tvTargetTemp;
        this.windSeekBar = windSeekBar;
    }

}
