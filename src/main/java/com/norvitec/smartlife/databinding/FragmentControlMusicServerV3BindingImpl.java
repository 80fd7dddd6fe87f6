/*
 * Binds the music server panel: the title text shows the view model's device name, and a second
 * text view shows its volume as a number. The name and volume observables are registered as local
 * fields 0 and 1. A change to either one, or a new model set through setViewModel, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits and rewrites
 * both texts. The seek bar and scroll view are only handed to the superclass.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The music server panel: device name, volume and the volume seek bar the view model drives.
 */
public class FragmentControlMusicServerV3BindingImpl extends FragmentControlMusicServerV3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all six views are found through the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    // dirty flag: one bit per observable and variable, 0x8L for a full rebind
    private long mDirtyFlags = -1L;

    public FragmentControlMusicServerV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root layout, inner layout, scroll view, seek bar, title text and volume text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentControlMusicServerV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: device name as 0 and volume as 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.SeekBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The views given to the superclass were also found by tag, so their tags are cleared too.
        this.linearLayout.setTag(null);
        this.scrollView.setTag(null);
        this.seekBar.setTag(null);
        this.titleText.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 3 is the full rebind, above bits 0 and 1 for the two observables and bit 2 for
            // the view model.
            mDirtyFlags = 0x8L;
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
        // 23 is the id of the viewModel variable; any other id returns false, and nothing is
        // stored.
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.deviceControl.vm.MusicServerViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.deviceControl.vm.MusicServerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 2 records the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any change of a watched observable rebinds the views that read it
        synchronized(this) {
            // localFieldId 0 (name) sets 0x1 and 1 (volume) sets 0x2; returning true reports that
            // the change was taken.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change during the pass sets fresh bits for
            // another pass; the snapshot is not read later, so every pass rewrites both texts.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.family.deviceControl.vm.MusicServerViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<String> deviceName = viewModel != null ? viewModel.getDeviceName() : null;
        // Each registration replaces whatever observable held that slot before, so the fields of a
        // replaced view model no longer trigger rebinds.
        updateRegistration(0, deviceName);
        androidx.databinding.ObservableInt volume = viewModel != null ? viewModel.getVolume() : null;
        updateRegistration(1, volume);
        // With no view model the title is set to null.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, (deviceName != null ? deviceName.get() : null));
        // The int is shown as decimal text: a volume of 35 reads "35", and with no view model the
        // text is "0".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, String.valueOf((volume != null ? volume.get() : 0)));
    }
}
