/*
 * Abstract holder that exposes the layout's four radio buttons, refresh layout, radio group, two
 * lists and temperature text as final fields, plus a bindable SanhengViewModel that a subclass
 * must accept through setViewModel.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvitec.smartlife.ui.main.family.sanheng.SanhengViewModel;
import com.norvitec.smartlife.widget.ZyRefreshLayout;

public abstract class FragmentGloabHouseBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton radioCold;
    @NonNull
    public final RadioButton radioAirSupply;
    @NonNull
    public final RadioButton radioHot;
    @NonNull
    public final RadioButton radioDehumidify;
    @NonNull
    public final ZyRefreshLayout refreshLayout;
    @NonNull
    public final RadioGroup acModeGroup;
    @NonNull
    public final RecyclerView indoorList;
    @NonNull
    public final RecyclerView outdoorList;
    @NonNull
    public final TextView temperatureText;
    /**
     * Protected so the implementing subclass can read it during binding and click handling.
     */
    @Bindable
    protected SanhengViewModel viewModel;

    /**
     * localFieldCount tells ViewDataBinding how many observable registration slots to reserve. The
     * views arrive already cast from the subclass's mapped bindings array.
     */
    protected FragmentGloabHouseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RadioButton radioCold, RadioButton radioAirSupply, RadioButton radioHot, RadioButton radioDehumidify, ZyRefreshLayout refreshLayout, RadioGroup acModeGroup, RecyclerView indoorList, RecyclerView outdoorList, TextView temperatureText) {
        super(bindingComponent, root, localFieldCount);
        this.radioCold = radioCold;
        this.radioAirSupply = radioAirSupply;
        this.radioHot = radioHot;
        this.radioDehumidify = radioDehumidify;
        this.refreshLayout = refreshLayout;
        this.acModeGroup = acModeGroup;
        this.indoorList = indoorList;
        this.outdoorList = outdoorList;
        this.temperatureText = temperatureText;
    }

    public abstract void setViewModel(@Nullable SanhengViewModel viewModel);

}
