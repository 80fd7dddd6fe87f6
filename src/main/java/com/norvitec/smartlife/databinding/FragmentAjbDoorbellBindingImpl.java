/*
 * executeBindings reads the view model's mode, button text and unlock state and registers each
 * one, so a later change comes back through onFieldChange; it then sets visibility, text,
 * selection and the mode label. The four click listeners are installed only on a full rebind, and
 * the constructor's invalidateAll guarantees one for the first pass. Because
 * _internalCallbackOnClick reads mViewModel at tap time, the listeners keep working after the
 * model is replaced, and every tap is dropped while no model is set.
 */
package com.norvitec.smartlife.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The building door: the Bluetooth open button with its animation (mode 1) or the door QR code with
 * its countdown and expired notice (mode 2), the mode switch and the passcode list entry.
 */
public class FragmentAjbDoorbellBindingImpl extends FragmentAjbDoorbellBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view has an id here, so each view this class touches is found through its binding
        // tag. The setTag(null) calls in the constructor clear those tags once the views are
        // mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    // dirty flag: one bit per observable and variable, 0x10L for a full rebind
    private long mDirtyFlags = -1L;

    public FragmentAjbDoorbellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eleven slots, indices 0 to 10. The five public views come from 2 and from 5
        // through 8; the rest are kept privately.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAjbDoorbellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved, for mode, buttonText and unlockState, which
        // executeBindings registers at 0, 1 and 2.
        super(bindingComponent, root, 3
            , (com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell.widget.DoorBellAnimalView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.animalView.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.qrCodeLayout.setTag(null);
        this.qrCodeImage.setTag(null);
        this.countdownText.setTag(null);
        this.expiredLayout.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Numbered 1 to 4 to match the cases in _internalCallbackOnClick: open-door button,
        // expired notice, mode label and passcode entry.
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        mCallback3 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        mCallback4 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
            setViewModel((com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell.OpenDoorViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell.OpenDoorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 sits above the three observable bits, so setting a new model never collides with
            // a field-change bit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // any change of a watched observable rebinds the views that read it
        synchronized(this) {
            // localFieldId is 0, 1 or 2, giving bit 0x1, 0x2 or 0x4. For example, a change to
            // unlockState (field 2) sets 0x4.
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
        com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell.OpenDoorViewModel viewModel = mViewModel;
        // With no view model each observable is null, and passing null to updateRegistration drops
        // the listener kept for that slot.
        androidx.databinding.ObservableInt mode = viewModel != null ? viewModel.mode : null;
        updateRegistration(0, mode);
        androidx.databinding.ObservableField<String> buttonText = viewModel != null ? viewModel.buttonText : null;
        updateRegistration(1, buttonText);
        androidx.databinding.ObservableInt unlockState = viewModel != null ? viewModel.unlockState : null;
        updateRegistration(2, unlockState);
        // A missing mode reads as 0, which hides both panels. For example, mode 1 shows
        // mboundView1 and hides mboundView4, mode 2 does the reverse, and any other value hides
        // both.
        int modeValue = (mode != null ? mode.get() : 0);
        com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.mboundView1, modeValue == 1);
        com.norvitec.smartlife.binding.BindingAdapters.setVisible(this.mboundView4, modeValue == 2);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (buttonText != null ? buttonText.get() : null));
        // The button is marked selected only when unlockState is exactly 1. Null or any other
        // value clears the selected state.
        this.mboundView3.setSelected((unlockState != null ? unlockState.get() : 0) == 1);
        // The mode label shows one fixed text while mode is 2 and the other text for every other
        // value, including 0 when there is no model.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modeValue == 2 ? "蓝牙开门" : "二维码开门");
        // Listeners are set only on a full rebind. Later passes triggered by field or model
        // changes skip this step, since the same callbacks stay attached.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView3.setOnClickListener(mCallback1);
            this.expiredLayout.setOnClickListener(mCallback2);
            this.mboundView9.setOnClickListener(mCallback3);
            this.mboundView10.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at tap time, so the latest model gets the event even though the listeners were
        // attached only once.
        com.norvitec.smartlife.ui.main.home.openDoor.ajbDoorbell.OpenDoorViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.onOpenDoorClick();
                break;
            case 2:
                viewModel.fetchQrCode();
                break;
            case 3:
                viewModel.toggleMode();
                break;
            case 4:
                viewModel.openPasscodeList();
                break;
        }
    }
}
