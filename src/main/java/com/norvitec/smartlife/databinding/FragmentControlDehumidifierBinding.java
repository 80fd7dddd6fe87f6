/*
 * Abstract data-binding base for a dehumidifier control layout, exposing rbAuto, rbManual and
 * their RadioGroup, with the bound DehumidifierViewModel kept in viewModel.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvitec.smartlife.ui.main.family.deviceControl.vm.DehumidifierViewModel;

public abstract class FragmentControlDehumidifierBinding extends ViewDataBinding {

    @Bindable
    protected DehumidifierViewModel viewModel;

    @NonNull
    public final RadioButton rbAuto;

    @NonNull
    public final RadioButton rbManual;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Passes _localFieldCount to ViewDataBinding and stores the three views exactly as given.
     */
    protected FragmentControlDehumidifierBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RadioButton rbAuto
        , RadioButton rbManual
        , RadioGroup radioGroup
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbAuto = rbAuto;
        this.rbManual = rbManual;
        this.radioGroup = radioGroup;
    }

}
