/*
 * Binds the SLA panel: one text view shows the view model's device name and another its volume,
 * and two image buttons call decreaseVolume and increaseVolume. The name and volume are observed
 * as local fields 0 and 1. Their changes, and setViewModel, set bits in mDirtyFlags and request a
 * rebind. executeBindings clears the bits, rewrites both texts and attaches the click listeners
 * only on a full rebind. A tap comes back through ClickCallback as _internalCallbackOnClick with
 * the button's source id.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The SLA panel: device name, volume, the volume seek bar the view model drives and its -/+ steps.
 */
public class FragmentControlSlaV3BindingImpl extends FragmentControlSlaV3Binding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageButton mboundView3;
    @NonNull
    private final android.widget.ImageButton mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * mCallback1 (source id 1) serves the decrease button and this one (source id 2) the increase
     * button; both end up in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    // dirty flag: one bit per observable and variable, 0x8L for a full rebind
    private long mDirtyFlags = -1L;

    public FragmentControlSlaV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root layout, name text, volume text, decrease button, seek bar and increase
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentControlSlaV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: device name as 0 and volume as 1.
        super(bindingComponent, root, 2
            , (android.widget.SeekBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.seekBar.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The callbacks are built before invalidateAll, so the first pass has listeners to attach;
        // each one wraps this binding together with its source id.
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 3 is the full rebind, above bits 0 and 1 for the observables and bit 2 for the
            // view model.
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
            setViewModel((com.norvitec.smartlife.ui.main.family.deviceControl.vm.SlaViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.deviceControl.vm.SlaViewModel viewModel) {
        this.mViewModel = viewModel;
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
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.family.deviceControl.vm.SlaViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<String> deviceName = viewModel != null ? viewModel.getDeviceName() : null;
        // Each registration replaces the observable previously in its slot, so the fields of a
        // replaced model stop triggering rebinds; a null here, when there is no model, drops the
        // old one.
        updateRegistration(0, deviceName);
        androidx.databinding.ObservableInt volume = viewModel != null ? viewModel.getVolume() : null;
        updateRegistration(1, volume);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (deviceName != null ? deviceName.get() : null));
        // The volume is shown as decimal text: a volume of 7 reads "7", and with no view model the
        // text is "0".
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, String.valueOf((volume != null ? volume.get() : 0)));
        // Only the full-rebind bit attaches listeners, so this happens on the first pass after
        // invalidateAll. A new model does not need new listeners, because the callbacks read
        // mViewModel when tapped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.norvitec.smartlife.ui.main.family.deviceControl.vm.SlaViewModel viewModel = mViewModel;
        // A tap before any view model is set does nothing.
        if (viewModel == null) {
            return;
        }
        // Source 1 is the decrease button and 2 the increase button; any other id does nothing.
        switch (sourceId) {
            case 1:
                viewModel.decreaseVolume();
                break;
            case 2:
                viewModel.increaseVolume();
                break;
        }
    }
}
