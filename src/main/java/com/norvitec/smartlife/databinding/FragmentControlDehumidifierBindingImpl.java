/*
 * Binds the dehumidifier panel and keeps one text view showing the view model's device name.
 * setViewModel and changes of the registered name field set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock and then writes the name
 * again. The radio buttons and radio group are only looked up and handed to the superclass; no
 * binding code here touches them.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The dehumidifier panel with its auto/manual radio group; the view model handles the radios.
 */
public class FragmentControlDehumidifierBindingImpl extends FragmentControlDehumidifierBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the radio buttons' and group's view ids to slots 1 to 3 of the bindings array;
        // slots 0 and 4, the root and the name text, are not in this table and are found through
        // the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norvitec.smartlife.R.id.rb_auto, 1);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.rb_manual, 2);
        sViewsWithIds.put(com.norvitec.smartlife.R.id.radio_group, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // dirty flag: one bit per observable and variable, 0x4L for a full rebind
    private long mDirtyFlags = -1L;

    public FragmentControlDehumidifierBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root layout, the two radio buttons, the radio group and the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentControlDehumidifierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used by the device name field as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so the first executeBindings fills in the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than adding to them: 0x4 is the full-rebind bit, above bit
            // 0 (device name) and bit 1 (view model).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, and again whenever a later change
            // sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 23 is the id of the viewModel variable; any other id returns false, so the caller knows
        // nothing was applied.
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.deviceControl.vm.DehumidifierViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.deviceControl.vm.DehumidifierViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 1 records the new model; the next pass reads the name from it.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewModel property (id 23) changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any change of a watched observable rebinds the views that read it
        synchronized(this) {
            // With one registered field, localFieldId 0 sets 0x1; returning true reports that the
            // change was taken.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags under the lock means a change arriving mid-pass sets
            // fresh bits and leads to another pass instead of being lost. The snapshot is not read
            // afterwards, so every pass rewrites the name.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.family.deviceControl.vm.DehumidifierViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<String> deviceName = viewModel != null ? viewModel.getDeviceName() : null;
        // Registering under id 0 routes later name changes to onFieldChange; with no view model
        // the field is null, which drops any earlier registration.
        updateRegistration(0, deviceName);
        // With no view model, or no name field, the text is set to null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (deviceName != null ? deviceName.get() : null));
    }
}
