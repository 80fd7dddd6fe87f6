/*
 * Exposes the environment history layout's bar chart and tab strip, plus a bindable
 * HistoryViewModel nested in EnvironmentHistoryFragment. The setter is abstract, and the getter
 * reads the same field the setter fills.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.tabs.TabLayout;
import com.norvitec.smartlife.ui.main.family.environment.main.history.EnvironmentHistoryFragment;

/**
 * The environment history chart.
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
    @NonNull
    public final BarChart historyBarchart;
    @NonNull
    public final TabLayout tlHistory;
    /**
     * Stays null until a subclass's setViewModel stores a model, so callers of getViewModel must
     * handle null.
     */
    @Bindable
    protected EnvironmentHistoryFragment.HistoryViewModel mViewModel;

    protected FragmentHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BarChart historyBarchart, TabLayout tlHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyBarchart = historyBarchart;
        this.tlHistory = tlHistory;
    }

    /**
     * Left to the concrete binding, which decides how a new model marks views dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable EnvironmentHistoryFragment.HistoryViewModel viewModel);

    @Nullable
    public EnvironmentHistoryFragment.HistoryViewModel getViewModel() {
        return mViewModel;
    }
}
