/*
 * Binds a LockSettingViewModel to the lock settings screen. Two row layouts show or hide according
 * to the view model's authEnabled and userManageEnabled flags, and tapping them calls openAuth and
 * openUserManage. A switch mirrors greetingEnabled and reports toggles to onGreetingChanged.
 * Setting the view model, or a change in one of the three observed booleans, sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose mask they hit. Clicks arrive through two ClickCallback instances tagged 1
 * and 2, and _internalCallbackOnClick sends each one to the view model held at click time.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.norvitec.smartlife.binding.BindingAdapters;

public class ActivityLockSettingBindingImpl extends ActivityLockSettingBinding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Shared switch listener: it is created on the first rebind that has a non-null view model and
     * after that is only pointed at the current model through setValue.
     */
    private ActivityLockSettingBindingImpl.CheckedChangeListener mModelOnGreetingChangedComNorvitecSmartlifeUiMainHomeOpenDoorLockSettingLockSettingViewModel;
    /**
     * Bit 0x1 means greetingEnabled changed, 0x2 authEnabled, 0x4 userManageEnabled, 0x8 view
     * model replaced and 0x10 full rebind; starting at -1 makes hasPendingBindings report true
     * before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityLockSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the root and its three bound views into a four-slot array; no included layouts
        // or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLockSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the three observables registered as slots 0 to 2 in
        // executeBindings.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.kyleduo.switchbutton.SwitchButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mCallback3 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        // Schedules the first full pass, so click listeners and the initial view state are set
        // even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every mask in executeBindings includes 0x10, so all views
                // are recomputed.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the viewModel variable; any other id returns false so the caller knows
        // nothing was applied.
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.home.openDoor.lockSetting.LockSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.home.openDoor.lockSetting.LockSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of every view-model mask (0x19, 0x1a, 0x1c, 0x18), so replacing the
            // model refreshes the switch, both rows and the switch listener.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 0 is greetingEnabled, 1 is
        // authEnabled and 2 is userManageEnabled, whatever the handler names say.
        switch (localFieldId) {
            case 0 :
                return onDoorOpenChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onAutoLockChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSwitchChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onDoorOpenChanged(androidx.databinding.ObservableBoolean ViewModelDoorOpen, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableBoolean reports; other ids return
        // false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAutoLockChanged(androidx.databinding.ObservableBoolean ViewModelAutoLock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSwitchChanged(androidx.databinding.ObservableBoolean ViewModelGreetingEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelAuthEnabled = false;
        androidx.databinding.ObservableBoolean viewModelAutoLock = null;
        boolean viewModelUserManageEnabled = false;
        com.norvitec.smartlife.ui.main.home.openDoor.lockSetting.LockSettingViewModel viewModel = this.viewModel;
        boolean viewModelGreetingEnabled = false;
        androidx.databinding.ObservableBoolean viewModelGreetingEnabledJavaLangObjectNull = null;
        ActivityLockSettingBindingImpl.CheckedChangeListener viewModelOnGreetingChangedComNorvitecSmartlifeUiMainHomeOpenDoorLockSettingLockSettingViewModel = null;

        // 0x1f covers every bit; when none is set, the whole reading phase is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a greetingEnabled change alone gives dirtyFlags 0x1; 0x1 & 0x19 is nonzero
            // while 0x1 & 0x1a, 0x1c and 0x18 are zero, so only the switch's checked state is
            // rebound.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.greetingEnabled : null
                    viewModelGreetingEnabledJavaLangObjectNull = ((viewModel != null) ? viewModel.greetingEnabled : null);


                    // Points observation slot 0 at the current model's greetingEnabled so later
                    // changes set bit 0x1; with a null model the checked value stays false.
                    updateRegistration(0, viewModelGreetingEnabledJavaLangObjectNull);


                    if (viewModelGreetingEnabledJavaLangObjectNull != null) {
                        // read viewModel.greetingEnabled.get()
                        viewModelGreetingEnabled = viewModelGreetingEnabledJavaLangObjectNull.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read viewModel != null ? viewModel.authEnabled : null
                    viewModelAutoLock = ((viewModel != null) ? viewModel.authEnabled : null);


                    updateRegistration(1, viewModelAutoLock);


                    if (viewModelAutoLock != null) {
                        // read viewModel.authEnabled.get()
                        viewModelAuthEnabled = viewModelAutoLock.get();
                    }
            }
            // The same local now holds userManageEnabled; the greetingEnabled value it held was
            // already read above.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read viewModel != null ? viewModel.userManageEnabled : null
                    viewModelGreetingEnabledJavaLangObjectNull = ((viewModel != null) ? viewModel.userManageEnabled : null);


                    updateRegistration(2, viewModelGreetingEnabledJavaLangObjectNull);


                    if (viewModelGreetingEnabledJavaLangObjectNull != null) {
                        // read viewModel.userManageEnabled.get()
                        viewModelUserManageEnabled = viewModelGreetingEnabledJavaLangObjectNull.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // setValue returns null for a null model and otherwise returns the shared
                    // listener now aimed at this model; with no model the local stays null, so
                    // setListeners below removes the switch listener.
                    if (viewModel != null) {
                        // read viewModel::onGreetingChanged
                        viewModelOnGreetingChangedComNorvitecSmartlifeUiMainHomeOpenDoorLockSettingLockSettingViewModel = (((mModelOnGreetingChangedComNorvitecSmartlifeUiMainHomeOpenDoorLockSettingLockSettingViewModel == null) ? (mModelOnGreetingChangedComNorvitecSmartlifeUiMainHomeOpenDoorLockSettingLockSettingViewModel = new ActivityLockSettingBindingImpl.CheckedChangeListener()) : mModelOnGreetingChangedComNorvitecSmartlifeUiMainHomeOpenDoorLockSettingLockSettingViewModel).setValue(viewModel));
                    }
            }
        }
        // The click listeners are final fields, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView2.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Row 1 follows authEnabled and row 2 follows userManageEnabled; each is false, and so
            // hidden by setVisible's rule, when the model or observable is null.
            BindingAdapters.setVisible(this.mboundView1, viewModelAuthEnabled);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters.setVisible(this.mboundView2, viewModelUserManageEnabled);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The switch's checked state follows greetingEnabled.
            BindingAdapters.setChecked(this.mboundView3, viewModelGreetingEnabled);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null inverse listener means toggles reach the view model only through
            // onGreetingChanged and are never written back into greetingEnabled.
            CompoundButtonBindingAdapter.setListeners(this.mboundView3, viewModelOnGreetingChangedComNorvitecSmartlifeUiMainHomeOpenDoorLockSettingLockSettingViewModel, (androidx.databinding.InverseBindingListener)null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.norvitec.smartlife.ui.main.home.openDoor.lockSetting.LockSettingViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openAuth();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openUserManage();
                }
                break;
            }
        }
    }

    /**
     * Forwards each switch toggle to LockSettingViewModel.onGreetingChanged with the button and
     * its new checked state.
     */
    public static class CheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.norvitec.smartlife.ui.main.home.openDoor.lockSetting.LockSettingViewModel value;
        public CheckedChangeListener setValue(com.norvitec.smartlife.ui.main.home.openDoor.lockSetting.LockSettingViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the switch listener in the
            // same expression.
            return (value == null) ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            this.value.onGreetingChanged(arg0, arg1);
        }
    }
}
