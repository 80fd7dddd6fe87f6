/*
 * Binds an EnvironmentData to the temperature and humidity TextViews. Replacing the data with
 * setEnvironmentData, or variable id 2, sets bit 0x2. The data is also registered in observable
 * slot 0, so a change it reports sets bit 0x1 through onFieldChange. Either path requests a
 * rebind, and executeBindings then calls both getters again and writes their results into the
 * views.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The temperature and humidity of a room, read off an EnvironmentData.
 */
public class ViewEnvironmentDataV3BindingImpl extends ViewEnvironmentDataV3Binding {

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
    // dirty flag: one bit per observable and variable, 0x4L for a full rebind
    private long mDirtyFlags = -1L;

    public ViewEnvironmentDataV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root LinearLayout, slot 1 the temperature text and slot 2 the
        // humidity text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewEnvironmentDataV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the single updateRegistration call in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.temperatureText.setTag(null);
        this.humidityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // Only id 2 is accepted; any other id returns false and leaves the binding unchanged.
        if (2 == variableId) {
            setEnvironmentData((com.norvitec.smartlife.ui.main.family.deviceControl.vm.EnvironmentData) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setEnvironmentData(@Nullable com.norvitec.smartlife.ui.main.family.deviceControl.vm.EnvironmentData environmentData) {
        this.mEnvironmentData = environmentData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any change of a watched observable rebinds the views that read it
        synchronized(this) {
            // With only slot 0 registered, a reported change always sets bit 0x1.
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
        com.norvitec.smartlife.ui.main.family.deviceControl.vm.EnvironmentData environmentData = mEnvironmentData;
        // Registering on each pass detaches the listener from a previous EnvironmentData when it
        // is replaced, or drops the listener when the current data is null.
        updateRegistration(0, environmentData);
        // Both views are rewritten on every pass whichever flag triggered it.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureText, environmentData != null ? environmentData.getTemperature() : null);
        // A null EnvironmentData sets both texts to null, which empties the views.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.humidityText, environmentData != null ? environmentData.getHumidity() : null);
    }
}
