/*
 * Declares the binding for the home info center. It exposes the environment row, the indoor row,
 * the indoor grade switcher and the info list as public final views, and holds the
 * InfoCenterViewModel as its bindable variable. The concrete subclass supplies the setter and
 * reads the model's observable fields when it binds.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norvitec.smartlife.ui.main.home.infoCenter.InfoCenterLayout;

/**
 * The home info center: weather, air grades, working devices and info list.
 */
public abstract class LayoutInfoCenterBinding extends ViewDataBinding {
    /**
     * Exposed as public final fields so callers can reach these views without lookups; the
     * concrete binding fills them from its mapped view array.
     */
    @NonNull
    public final LinearLayout layoutEnvironment;
    @NonNull
    public final LinearLayout layoutIndoor;
    @NonNull
    public final TextSwitcher tsIndoorGrade;
    @NonNull
    public final RecyclerView rvInfo;
    /**
     * Null until setViewModel is called. After that, every binding pass reads this model's
     * observable fields.
     */
    @Bindable
    protected InfoCenterLayout.InfoCenterViewModel mViewModel;

    protected LayoutInfoCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutEnvironment, LinearLayout layoutIndoor, TextSwitcher tsIndoorGrade, RecyclerView rvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEnvironment = layoutEnvironment;
        this.layoutIndoor = layoutIndoor;
        this.tsIndoorGrade = tsIndoorGrade;
        this.rvInfo = rvInfo;
    }

    public abstract void setViewModel(@Nullable InfoCenterLayout.InfoCenterViewModel viewModel);

    @Nullable
    public InfoCenterLayout.InfoCenterViewModel getViewModel() {
        return mViewModel;
    }
}
