/*
 * Declares the abstract data-binding class for the housekeeping request screen. It exposes the
 * layout's ImageSelectorView directly and holds the HouseKeeperReqViewModel variable; the
 * subclass's setViewModel stores it and triggers the rebind.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.norvitec.smartlife.ui.main.home.houseKeeper.houseKeeperReq.HouseKeeperReqViewModel;
import com.norvitec.smartlife.util.imageSelectorView.ImageSelectorView;

/**
 * A housekeeping request: type, description, images and submit.
 */
public abstract class ActivityHouseKeeperReqBinding extends ViewDataBinding {
    /**
     * Public and final, assigned once from the constructor argument, so callers reach the image
     * picker without going through the view model.
     */
    @NonNull
    public final ImageSelectorView imageSelectorView;
    /**
     * Null until a subclass's setViewModel stores a model.
     */
    @Bindable
    protected HouseKeeperReqViewModel mViewModel;

    protected ActivityHouseKeeperReqBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageSelectorView imageSelectorView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageSelectorView = imageSelectorView;
    }

    public abstract void setViewModel(@Nullable HouseKeeperReqViewModel viewModel);

    @Nullable
    public HouseKeeperReqViewModel getViewModel() {
        return mViewModel;
    }
}
