/*
 * Carries the control profile and the fragment that a profile row binds, as bindable fields with
 * getters. The generated subclass supplies the setters, which store the value, mark it dirty and
 * schedule a rebind.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.common.model.response.SubareaCtrlProfilesResponse;
import com.norvitec.smartlife.ui.main.family.homePage.FamilyPagerFragment;

/**
 * One control profile of an area: its name; a tap runs it through the FamilyPagerFragment.
 */
public abstract class ItemFamilyInfoRecyclerviewBinding extends ViewDataBinding {
    @Bindable
    protected SubareaCtrlProfilesResponse mObj;
    @Bindable
    protected FamilyPagerFragment mViewModel;

    protected ItemFamilyInfoRecyclerviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The profile's name shows only after the scheduled rebind; a tap uses whatever profile is
     * stored when it happens.
     */
    public abstract void setObj(@Nullable SubareaCtrlProfilesResponse obj);

    @Nullable
    public SubareaCtrlProfilesResponse getObj() {
        return mObj;
    }

    /**
     * Read only when the row is tapped, to run the bound profile; drawing the name never uses it.
     */
    public abstract void setViewModel(@Nullable FamilyPagerFragment viewModel);

    @Nullable
    public FamilyPagerFragment getViewModel() {
        return mViewModel;
    }
}
