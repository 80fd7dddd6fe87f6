/*
 * Declares the profile editor's id'd views and its bindable view model.
 * ActivityProfileEditBindingImpl passes the views in and implements setViewModel.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norvitec.smartlife.ui.main.family.editProfile.ProfileEditViewModel;

/**
 * The control profile editor.
 */
public abstract class ActivityProfileEditBinding extends ViewDataBinding {
    /**
     * The views are public and final, so code holding the binding reaches them directly and they
     * never change after construction.
     */
    @NonNull
    public final RecyclerView rvProfileIcon;
    @NonNull
    public final LinearLayout llSelectArea;
    @NonNull
    public final LinearLayout llSetTime;
    @NonNull
    public final LinearLayout llRepeat;
    @NonNull
    public final LinearLayout llTask;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final Button btnDelete;
    /**
     * The current model; null until setViewModel runs, and returned by getViewModel.
     */
    @Bindable
    protected ProfileEditViewModel mViewModel;

    /**
     * The arguments after the first three are stored in the order they arrive.
     */
    protected ActivityProfileEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rvProfileIcon, LinearLayout llSelectArea, LinearLayout llSetTime, LinearLayout llRepeat, LinearLayout llTask, Button btnSave, Button btnDelete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvProfileIcon = rvProfileIcon;
        this.llSelectArea = llSelectArea;
        this.llSetTime = llSetTime;
        this.llRepeat = llRepeat;
        this.llTask = llTask;
        this.btnSave = btnSave;
        this.btnDelete = btnDelete;
    }

    /**
     * ActivityProfileEditBindingImpl implements this by marking the model bit, notifying and
     * requesting a rebind.
     */
    public abstract void setViewModel(@Nullable ProfileEditViewModel viewModel);

    @Nullable
    public ProfileEditViewModel getViewModel() {
        return mViewModel;
    }
}
