/*
 * Pending work is kept as a bit set. Changes to the view model's callState and unlockState
 * observables, or to the view model variable itself, set bits and request a rebind.
 * executeBindings then takes and clears the bits under a lock and recomputes visibility and
 * selection from the current states. Click listeners are attached only on the first full bind, and
 * each click is routed through _internalCallbackOnClick by its source id to the view model's
 * current methods.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The intercom call screen: the video area, the ringing wave, and answer, hang-up and open-door
 * actions that follow the DoorbellCallViewModel call and unlock states.
 */
public class ActivityAjbDoorbellCallBindingImpl extends ActivityAjbDoorbellCallBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone; every view comes from the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The answer action: visible only while the call state is 1, and a click calls onHangOn.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The hang-up action: its visibility is never changed here, and a click calls onHangOff.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * The open-door action: visible only while the call state is 2, and selected when the unlock
     * state is 1; a click calls onOpenDoor.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Source ids 1, 2 and 3 of these callbacks are the cases _internalCallbackOnClick switches on.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    // dirty flag: one bit per observable and variable, 0x8L for a full rebind
    private long mDirtyFlags = -1L;

    /**
     * 6 is the size of the bindings array, holding the views at indices 0 through 5.
     */
    public ActivityAjbDoorbellCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAjbDoorbellCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 for callState and slot 1 for unlockState.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[1]
            , (jaygoo.widget.wlv.WaveLineView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding, once the view has been
        // picked up.
        this.mboundView0.setTag(null);
        this.videoLayout.setTag(null);
        this.callAnimView.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links this binding to the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Id 1 here must match case 1 in _internalCallbackOnClick; the same holds for 2 and 3.
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        mCallback3 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        // Sets the full-rebind bit so that the first pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x8 rather than ORing it in, because a full rebind covers every smaller
            // change.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are written under this same lock by the setter and by field changes, so the
        // read is consistent.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 23 is accepted and it routes to setViewModel; any other id returns false,
        // meaning this binding has no such variable.
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell.DoorbellCallViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell.DoorbellCallViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model variable as changed; bits 0x1 and 0x2 belong to the two
            // observable slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any change of a watched observable rebinds the views that read it
        synchronized(this) {
            // Slot 0 (callState) sets 0x1 and slot 1 (unlockState) sets 0x2; every change returns
            // true, so every change leads to a rebind.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them in one locked step means a change arriving during the
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell.DoorbellCallViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt callState = viewModel != null ? viewModel.callState : null;
        // Points slot 0 at the current callState so that its changes reach onFieldChange; when the
        // view model changes, the watch follows the new object.
        updateRegistration(0, callState);
        androidx.databinding.ObservableInt unlockState = viewModel != null ? viewModel.unlockState : null;
        updateRegistration(1, unlockState);
        // A missing view model or callState counts as 0. For example, 1 shows the wave and the
        // answer action, 2 shows only the open-door action, and 0 or -1 hide all three.
        int state = (callState != null ? callState.get() : 0);
        // 1 ringing, 2 talking, -1 hung up
        com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.callAnimView, state == 1);
        com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.mboundView3, state == 1);
        com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.mboundView5, state == 2);
        // Selected only when unlockState is exactly 1; a null model or a null state counts as 0,
        // so the view is not selected.
        this.mboundView5.setSelected((unlockState != null ? unlockState.get() : 0) == 1);
        // Listeners are attached only when the full-rebind bit is set. setViewModel sets just 0x4,
        // so a new model does not re-attach them, and the listeners look up the model at click
        // time instead.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the current model at click time, so a model swapped in later receives the clicks
        // without the listeners being rebound.
        com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell.DoorbellCallViewModel viewModel = mViewModel;
        // Before any view model is set, a click does nothing.
        if (viewModel == null) {
            return;
        }
        // Source ids come from the ClickCallback constructions: 1 is the answer view, 2 the
        // hang-up view and 3 the open-door view. Any other id is ignored.
        switch (sourceId) {
            case 1:
                viewModel.onHangOn(callbackArg_0);
                break;
            case 2:
                viewModel.onHangOff(callbackArg_0);
                break;
            case 3:
                viewModel.onOpenDoor(callbackArg_0);
                break;
        }
    }
}
