/*
 * Binds the home info-center layout to an InfoCenterViewModel. executeBindings reads five
 * observable fields from the model and registers each in its own slot, 0 to 4, so a later change
 * reaches onFieldChange and schedules a rebind. It then pushes their values into the weather icon,
 * temperature, weather text, outdoor grade and working-devices views. Setting the model flags bit
 * 0x20. Clicks on the working-devices TextView go through ClickCallback to
 * _internalCallbackOnClick, which forwards them to the current model.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The home info center: weather and outdoor air grade, the rotating indoor grades, the working
 * devices entry and the info list, bound to an InfoCenterViewModel.
 */
public class LayoutInfoCenterBindingImpl extends LayoutInfoCenterBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    // dirty flag: one bit per observable and variable, 0x40L for a full rebind
    private long mDirtyFlags = -1L;

    public LayoutInfoCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 is the root; slots 1, 6, 7 and 9 go to the superclass as the public
        // views; the rest are kept privately here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutInfoCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding watches, one for each
        // updateRegistration call in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextSwitcher) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutEnvironment.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.layoutIndoor.setTag(null);
        this.tsIndoorGrade.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvInfo.setTag(null);
        setRootTag(root);
        // Created once with source id 1, so every click reuses this listener;
        // _internalCallbackOnClick switches on that id.
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.home.infoCenter.InfoCenterLayout.InfoCenterViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.home.infoCenter.InfoCenterLayout.InfoCenterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any change of a watched observable rebinds the views that read it
        synchronized(this) {
            // localFieldId is the slot passed to updateRegistration. A change to temperature (slot
            // 0) sets 0x1, and a change to hasWorkingDevs (slot 4) sets 0x10. Returning true tells
            // the base class a rebind is needed.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.home.infoCenter.InfoCenterLayout.InfoCenterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<String> temperature = viewModel != null ? viewModel.temperature : null;
        // Registering a null field drops any listener left in that slot by a previous model, so
        // that model's changes stop causing rebinds.
        updateRegistration(0, temperature);
        androidx.databinding.ObservableField<String> weatherText = viewModel != null ? viewModel.weatherText : null;
        updateRegistration(1, weatherText);
        androidx.databinding.ObservableField<String> weatherIcon = viewModel != null ? viewModel.weatherIcon : null;
        updateRegistration(2, weatherIcon);
        androidx.databinding.ObservableField<String> outdoorGrade = viewModel != null ? viewModel.outdoorGrade : null;
        updateRegistration(3, outdoorGrade);
        androidx.databinding.ObservableBoolean hasWorkingDevs = viewModel != null ? viewModel.hasWorkingDevs : null;
        updateRegistration(4, hasWorkingDevs);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (temperature != null ? temperature.get() : null));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (weatherText != null ? weatherText.get() : null));
        com.norvitec.smartlife.binding.BindingAdapters.loadImage(this.mboundView2, (weatherIcon != null ? weatherIcon.get() : null));
        String grade = (outdoorGrade != null ? outdoorGrade.get() : null);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, grade);
        // The tint is applied only when both the model and the grade exist. With a null grade the
        // text is cleared, but the view keeps its previous tint.
        if (viewModel != null && grade != null) {
            com.norvitec.smartlife.binding.BindingAdapters.setTextTint(this.mboundView5, viewModel.getGradeColor(grade));
        }
        // A missing model or field is treated as false, so setVisible receives false until the
        // model reports working devices.
        com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.mboundView8, (hasWorkingDevs != null ? hasWorkingDevs.get() : false));
        // The listener is attached only on a full rebind (0x40), which the constructor's
        // invalidateAll ensures. It reads the model at click time, so it does not need to change
        // when the model changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView8.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.norvitec.smartlife.ui.main.home.infoCenter.InfoCenterLayout.InfoCenterViewModel viewModel = mViewModel;
        // A click that arrives while no view model is set is dropped.
        if (viewModel == null) {
            return;
        }
        // Source id 1 is the working-devices entry wired in the constructor; any other id does
        // nothing.
        switch (sourceId) {
            case 1:
                viewModel.onWorkingDevClick(callbackArg_0);
                break;
        }
    }
}
