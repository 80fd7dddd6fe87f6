/*
 * Connects a settings screen's switches, rows and logout button to a SettingViewModel, and to
 * values read from AppPrefs. Changes are tracked as bits in mDirtyFlags. setViewModel, the three
 * observable callbacks and invalidateAll each set a bit and ask for a rebind. executeBindings
 * later takes and clears the bits and updates only the views those bits cover. Every listener
 * routes back through this object with a numeric source id, and the two _internalCallback methods
 * switch on that id to call the matching view-model method. AppPrefs is read only on a full
 * refresh, so the initial checked states do not follow later preference changes unless
 * invalidateAll runs again.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements both listener interfaces so that one object receives every click and checked change
 * from the ClickCallback and CheckedChangeCallback instances built in the constructor.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding implements com.norvitec.smartlife.generated.callback.CheckedChangeCallback.CheckedChangeListener, com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener {

    /**
     * Both are null, so mapBindings receives no included layouts and no views located by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton switchButton;
    @NonNull
    private final android.widget.RelativeLayout aboutLayout;
    @NonNull
    private final android.widget.Button logoutButton;
    @NonNull
    private final android.widget.RelativeLayout versionLayout;
    @NonNull
    private final android.widget.RelativeLayout accountManageLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 12 tagged views under root into an array, indices 0 to 11,
        // which the private constructor casts to the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed on is the number of observable slots, matching the localFieldId values 0 to
        // 2 handled in onFieldChange and registered in executeBindings.
        super(bindingComponent, root, 3
            , (com.kyleduo.switchbutton.SwitchButton) bindings[3]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[2]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[6]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[7]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Each view's tag is cleared once the view has been placed in the bindings array.
        this.predictSwitch.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchButton = (com.kyleduo.switchbutton.SwitchButton) bindings[1];
        this.switchButton.setTag(null);
        this.aboutLayout = (android.widget.RelativeLayout) bindings[10];
        this.aboutLayout.setTag(null);
        this.logoutButton = (android.widget.Button) bindings[11];
        this.logoutButton.setTag(null);
        this.versionLayout = (android.widget.RelativeLayout) bindings[4];
        this.versionLayout.setTag(null);
        this.accountManageLayout = (android.widget.RelativeLayout) bindings[9];
        this.accountManageLayout.setTag(null);
        this.autoRearrangeSwitch.setTag(null);
        this.fingerprintSwitch.setTag(null);
        this.gestureLockSwitch.setTag(null);
        this.oldModeSwitch.setTag(null);
        this.gestureLockLayout.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 11);
        mCallback7 = new com.norvitec.smartlife.generated.callback.CheckedChangeCallback(this, 7);
        mCallback8 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 8);
        mCallback5 = new com.norvitec.smartlife.generated.callback.CheckedChangeCallback(this, 5);
        mCallback9 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 9);
        mCallback6 = new com.norvitec.smartlife.generated.callback.CheckedChangeCallback(this, 6);
        mCallback10 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 10);
        mCallback3 = new com.norvitec.smartlife.generated.callback.CheckedChangeCallback(this, 3);
        mCallback4 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 4);
        mCallback1 = new com.norvitec.smartlife.generated.callback.CheckedChangeCallback(this, 1);
        mCallback2 = new com.norvitec.smartlife.generated.callback.CheckedChangeCallback(this, 2);
        // Schedules the first binding pass, which attaches the listeners and reads AppPrefs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x10, replacing any pending bits. Every mask
                // tested in executeBindings includes 0x10, so this one bit redoes all of its work.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit, including the full-refresh bit, is still waiting for
        // executeBindings.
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
            // Only variable id 23 is accepted and goes to setViewModel. Any other id leaves the
            // binding unchanged and returns false so the caller can tell it was not used; a value
            // of the wrong type fails the cast.
            if (23 == variableId) {
                setViewModel((com.norvitec.smartlife.ui.main.mine.setting.SettingViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Replaces the view model and sets bit 0x8, which is in masks 0x19, 0x1a and 0x1c. The next
     * pass therefore rereads and re-registers all three observables but neither rereads AppPrefs
     * nor reattaches listeners. A null view model is allowed; the reads then fall back to false or
     * null.
     */
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.mine.setting.SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for gestureLockEnabled, 1 for
        // oldModeEnabled, 2 for fingerprintEnabled. Unknown slots return false and trigger no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return flagFieldDirty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return flagSwitchDirty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return flagSecondSwitchDirty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean flagFieldDirty(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGestureLockEnabled, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the gesture-lock bit 0x1; other
        // property ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean flagSwitchDirty(androidx.databinding.ObservableBoolean ViewModelOldModeEnabled, int fieldId) {
        // Same rule for the old-mode bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean flagSecondSwitchDirty(androidx.databinding.ObservableBoolean ViewModelFingerprintEnabled, int fieldId) {
        // Same rule for the fingerprint bit 0x4.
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
        // Takes and clears the bits under the lock, so changes arriving during this pass set fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvitec.smartlife.ui.main.mine.setting.SettingViewModel viewModel = mViewModel;
        // Each local starts at false or null and keeps that value when its block is skipped or its
        // source is null.
        boolean predictEnabled = false;
        boolean gestureLockEnabled = false;
        boolean vibrateEnabled = false;
        boolean keyOlderMode = false;
        boolean autoRearrangeEnabled = false;
        boolean fingerprintEnabled = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelGestureLockEnabled = null;
        java.lang.Boolean viewModelGestureLockEnabledGet = null;
        boolean viewModelGestureLockEnabledUnboxed = false;
        androidx.databinding.ObservableBoolean viewModelOldModeEnabled = null;
        boolean viewModelOldModeEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelFingerprintEnabled = null;
        boolean viewModelFingerprintEnabledGet = false;

        if ((dirtyFlags & 0x10L) != 0) {

            // read com.norvitec.smartlife.util.AppPrefs.getPredictEnabled()
            java.lang.Boolean appPrefsPredictEnabled = com.norvitec.smartlife.util.AppPrefs.getPredictEnabled();
            // read com.norvitec.smartlife.util.AppPrefs.getGestureLockEnabled()
            java.lang.Boolean appPrefsGestureLockEnabled = com.norvitec.smartlife.util.AppPrefs.getGestureLockEnabled();
            // read com.norvitec.smartlife.util.AppPrefs.getVibrateEnabled()
            java.lang.Boolean appPrefsVibrateEnabled = com.norvitec.smartlife.util.AppPrefs.getVibrateEnabled();
            // read com.norvitec.smartlife.util.AppPrefs.isKeyOlderMode()
            keyOlderMode = com.norvitec.smartlife.util.AppPrefs.isKeyOlderMode();
            // read com.norvitec.smartlife.util.AppPrefs.getAutoRearrangeEnabled()
            java.lang.Boolean appPrefsAutoRearrangeEnabled = com.norvitec.smartlife.util.AppPrefs.getAutoRearrangeEnabled();
            // read com.norvitec.smartlife.util.AppPrefs.isFingerprintEnabled()
            fingerprintEnabled = com.norvitec.smartlife.util.AppPrefs.isFingerprintEnabled();

            // safeUnbox turns a null Boolean from AppPrefs into false.
            predictEnabled = androidx.databinding.ViewDataBinding.safeUnbox(appPrefsPredictEnabled);
            gestureLockEnabled = androidx.databinding.ViewDataBinding.safeUnbox(appPrefsGestureLockEnabled);
            vibrateEnabled = androidx.databinding.ViewDataBinding.safeUnbox(appPrefsVibrateEnabled);
            autoRearrangeEnabled = androidx.databinding.ViewDataBinding.safeUnbox(appPrefsAutoRearrangeEnabled);
        }
        // 0x1f covers all five bits. Each inner mask combines one observable bit with 0x8 and
        // 0x10. For example, a fingerprintEnabled change sets only 0x4, which passes 0x1c but not
        // 0x19 or 0x1a, so below only the fingerprint switch is updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gestureLockEnabled
                        viewModelGestureLockEnabled = viewModel.gestureLockEnabled;
                    }
                    // Registers slot 0 on the current observable so its changes reach
                    // flagFieldDirty. With no view model this is called with null, which drops the
                    // earlier registration.
                    updateRegistration(0, viewModelGestureLockEnabled);


                    if (viewModelGestureLockEnabled != null) {
                        // read viewModel.gestureLockEnabled.get()
                        viewModelGestureLockEnabledGet = viewModelGestureLockEnabled.get();
                    }


                    // read safeUnbox(viewModel.gestureLockEnabled.get())
                    viewModelGestureLockEnabledUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGestureLockEnabledGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldModeEnabled
                        viewModelOldModeEnabled = viewModel.oldModeEnabled;
                    }
                    // Slot 1 feeds flagSwitchDirty. ObservableBoolean.get already yields a
                    // primitive, so no unboxing is needed here.
                    updateRegistration(1, viewModelOldModeEnabled);


                    if (viewModelOldModeEnabled != null) {
                        // read viewModel.oldModeEnabled.get()
                        viewModelOldModeEnabledGet = viewModelOldModeEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fingerprintEnabled
                        viewModelFingerprintEnabled = viewModel.fingerprintEnabled;
                    }
                    // Slot 2 feeds flagSecondSwitchDirty.
                    updateRegistration(2, viewModelFingerprintEnabled);


                    if (viewModelFingerprintEnabled != null) {
                        // read viewModel.fingerprintEnabled.get()
                        viewModelFingerprintEnabledGet = viewModelFingerprintEnabled.get();
                    }
            }
        }
        // Listeners are final, so they are attached once per full refresh. Checked states come
        // from AppPrefs; below, the view model's values set the switches' positions and the rows'
        // enabled states.
        if ((dirtyFlags & 0x10L) != 0) {

            // Each switch takes its checked state from AppPrefs.
            // CompoundButtonBindingAdapter.setChecked changes the button only when the value
            // differs from its current state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.predictSwitch, predictEnabled);
            // The null InverseBindingListener means the switch is not two-way bound; user changes
            // reach the view model only through the callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.predictSwitch, mCallback3, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchButton, vibrateEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchButton, mCallback1, (androidx.databinding.InverseBindingListener)null);
            this.aboutLayout.setOnClickListener(mCallback10);
            // aboutLayout is always enabled. It does not depend on the view model.
            com.norvitec.smartlife.binding.BindingAdapters.setEnabled(this.aboutLayout, java.lang.Boolean.valueOf(true));
            this.logoutButton.setOnClickListener(mCallback11);
            this.versionLayout.setOnClickListener(mCallback4);
            this.accountManageLayout.setOnClickListener(mCallback9);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autoRearrangeSwitch, autoRearrangeEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoRearrangeSwitch, mCallback2, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fingerprintSwitch, fingerprintEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fingerprintSwitch, mCallback6, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.gestureLockSwitch, gestureLockEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.gestureLockSwitch, mCallback7, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.oldModeSwitch, keyOlderMode);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.oldModeSwitch, mCallback5, (androidx.databinding.InverseBindingListener)null);
            this.gestureLockLayout.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The enabled state follows the view model's observable, not AppPrefs; with a null
            // view model or field it is false.
            com.norvitec.smartlife.binding.BindingAdapters.setEnabled(this.fingerprintSwitch, viewModelFingerprintEnabledGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The switch gets the unboxed value, false for null, while the row gets the Boolean as
            // read, which can be null.
            com.norvitec.smartlife.binding.BindingAdapters.setEnabled(this.gestureLockSwitch, viewModelGestureLockEnabledUnboxed);
            com.norvitec.smartlife.binding.BindingAdapters.setEnabled(this.gestureLockLayout, viewModelGestureLockEnabledGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.norvitec.smartlife.binding.BindingAdapters.setEnabled(this.oldModeSwitch, viewModelOldModeEnabledGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model once; if it is null, every click is ignored.
        com.norvitec.smartlife.ui.main.mine.setting.SettingViewModel viewModel = mViewModel;



        // sourceId is the id given to ClickCallback in the constructor: 11 logout button, 8
        // gesture-lock row, 9 account-manage row, 10 about row, 4 version row. Ids with no case do
        // nothing.
        switch(sourceId) {
            case 11: {
                // viewModel.logout()
                if ((viewModel != null)) {
                    viewModel.logout();
                }
                break;
            }
            case 8: {
                // viewModel.openGestureLockSettings()
                if ((viewModel != null)) {
                    viewModel.openGestureLockSettings();
                }
                break;
            }
            case 4: {
                // viewModel.openAccountManage()
                if ((viewModel != null)) {
                    viewModel.openAccountManage();
                }
                break;
            }
            case 9: {
                // viewModel.openAccountManage()
                if ((viewModel != null)) {
                    viewModel.openAccountManage();
                }
                break;
            }
            case 10: {
                // viewModel.openAbout()
                if ((viewModel != null)) {
                    viewModel.openAbout();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Each case checks the view model for null before forwarding the new checked state. Ids 1,
        // 2, 3 and 7 pass it boxed as Boolean; 5 and 6 pass it as a primitive.
        com.norvitec.smartlife.ui.main.mine.setting.SettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source ids map to switches: 1 switchButton, 2 autoRearrangeSwitch, 3 predictSwitch, 5
        // oldModeSwitch, 6 fingerprintSwitch, 7 gestureLockSwitch.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPushSwitchChanged(java.lang.Boolean.valueOf(callbackArg_1));
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onGestureLockSwitchChanged(java.lang.Boolean.valueOf(callbackArg_1));
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMessageSwitchChanged(java.lang.Boolean.valueOf(callbackArg_1));
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onOldModeSwitchChanged(callbackArg_1);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onFingerprintSwitchChanged(callbackArg_1);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAutoRearrangeChanged(java.lang.Boolean.valueOf(callbackArg_1));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gestureLockEnabled
        flag 1 (0x2L): viewModel.oldModeEnabled
        flag 2 (0x4L): viewModel.fingerprintEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
