/*
 * Gives a repair request screen two lists, one for images and one for records, plus a bindable
 * PropertyDetailViewModel. A subclass passes both lists in and implements setViewModel.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norvitec.smartlife.ui.main.home.property.PropertyDetailViewModel;

/**
 * A property repair request with its images and records.
 */
public abstract class ActivityPropertyDetailBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView imageList;
    @NonNull
    public final RecyclerView recordList;
    @Bindable
    protected PropertyDetailViewModel mViewModel;

    /**
     * Both lists have the same type, so callers must keep the order: image list, then record list.
     * Swapping them would still compile.
     */
    protected ActivityPropertyDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView imageList, RecyclerView recordList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageList = imageList;
        this.recordList = recordList;
    }

    public abstract void setViewModel(@Nullable PropertyDetailViewModel viewModel);

    /**
     * Returns the stored model, or null until one has been set.
     */
    @Nullable
    public PropertyDetailViewModel getViewModel() {
        return mViewModel;
    }
}
