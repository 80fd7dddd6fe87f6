/*
 * Binds a FreshAirViewModel to a fresh-air device control screen: it fills in text, colours,
 * enabled and selected states and tints from the model, and sends four click targets back to the
 * model. The views come from mapBindings in the constructor. setVm and observable changes set bits
 * in mDirtyFlags under a lock, and executeBindings snapshots those bits and rewrites only the
 * views whose mask matches. Each clickable view gets a ClickCallback with its own id, and
 * _internalCallbackOnClick turns that id into the matching model call.
 */
package com.norvitec.smartlife.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.FreshAirViewModel;

/**
 * Also acts as the ClickListener for its own ClickCallback instances, so every bound click comes
 * back into this class with a numeric source id.
 */
public class FragmentControlFreshAirV2BindingImpl extends FragmentControlFreshAirV2Binding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Only ll_mode_bg is found by id; it takes slot 10 of the 11-slot bindings array, and the
        // other slots are filled from tagged views in the layout.
        sViewsWithIds.put(R.id.ll_mode_bg, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentControlFreshAirV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root layout and returns 11 view slots, which the private
        // constructor then casts and stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentControlFreshAirV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed here is the number of observable registration slots, matching the
        // registration ids 0 to 4 used in executeBindings and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clearing the tag after lookup removes the binding marker that mapBindings used to find
        // the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSpeedTitle.setTag(null);
        this.tvPowerStatus.setTag(null);
        this.tvModeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        mCallback3 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        mCallback1 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        mCallback4 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 4);
        // Sets bit 0x40 so the first executeBindings writes every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings, for example 0x40 &
                // 0x61 = 0x40, so it forces a full rebind, including the listener block that only
                // this bit enables.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is handled, and it is cast to FreshAirViewModel, so a value of
        // another type throws ClassCastException; any other id is reported as not set by returning
        // false.
        if (23 == variableId) {
            setVm((com.norvitec.smartlife.ui.main.family.deviceControl.vm.FreshAirViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.norvitec.smartlife.ui.main.family.deviceControl.vm.FreshAirViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x20 is in every data mask but not in 0x40. After a model swap, all values are
            // re-read and the observables re-registered, but the click listeners are not
            // reattached.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Slots 0 to 4 select a handler
        // that sets bit 0x1, 0x2, 0x4, 0x8 or 0x10, and an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWindSpeed((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmPower((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmAutoMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeVmFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWindSpeed(androidx.databinding.ObservableInt VmWindSpeed, int fieldId) {
        // Field id 0 is the whole-value change an observable wrapper reports, and only that case
        // marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPower(androidx.databinding.ObservableBoolean VmPower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutoMode(androidx.databinding.ObservableBoolean VmAutoMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFlag(androidx.databinding.ObservableBoolean VmFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmText(androidx.databinding.ObservableField<java.lang.String> VmText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving while views
            // are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmWindSpeed = 0;
        boolean vmPower = false;
        ObservableInt vmWindSpeed1 = null;
        ObservableBoolean vmPower1 = null;
        ObservableBoolean vmAutoMode = null;
        ObservableBoolean vmFlag1 = null;
        ObservableField<String> vmText1 = null;
        FreshAirViewModel vm = this.vm;
        String speedTitleText = null;
        String vmWindTitle = null;
        int vmIconBg = 0;
        int vmChangeColor = 0;
        int mboundView3Color = 0;
        int tvModeTitleColor = 0;
        int mboundView9Color = 0;
        int tvPowerStatusColor = 0;
        int mboundView6Tint = 0;
        int mboundView7Color = 0;
        int tvSpeedTitleColor = 0;
        int mboundView8Color = 0;
        boolean vmAutoModeValue = false;
        String modeText = null;
        boolean vmFlag = false;
        String vmText = null;

        // 0x7f covers the five observable bits, the model bit and the full-rebind bit. Branch bits
        // from 0x80 upward are only ever added to the local copy below.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: a change on registration slot 0 sets 0x1, and 0x1 & 0x65 is non-zero, so
            // this block re-reads wind speed and power. 0x1 & 0x64 is zero, so the power colours
            // are skipped, while 0x1 & 0x61 refreshes the speed title.
            if((dirtyFlags & 0x65L) != 0) {
                    if (vm != null) {
                        // read vm.windSpeed
                        vmWindSpeed1 = vm.getWindSpeed();
                        // read vm.power
                        vmPower1 = vm.getPowerOn();
                    }
                    // Re-registering slots 0 and 2 with the current observables replaces any
                    // listener left on observables from a previous model; a null model registers
                    // null.
                    updateRegistration(0, vmWindSpeed1);
                    updateRegistration(2, vmPower1);


                    if (vmWindSpeed1 != null) {
                        // read vm.windSpeed.get()
                        vmWindSpeed = vmWindSpeed1.get();
                    }
                    if (vmPower1 != null) {
                        // read vm.power.get()
                        vmPower = vmPower1.get();
                    }
                // Records on the local flag copy which colour branch was taken for the eight
                // power-dependent colours.
                if((dirtyFlags & 0x64L) != 0) {
                    if(vmPower) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // The speed title is rebuilt only for slot-0 changes, model swaps or full rebinds.
                // If the model is null, vmWindTitle stays null and is still passed to the format
                // string.
                if((dirtyFlags & 0x61L) != 0) {
                    if(vm != null) {
                        // read vm.getWindSpeedText(vmWindSpeed)
                        vmWindTitle = vm.getWindSpeedText(vmWindSpeed);
                    }
                    speedTitleText = tvSpeedTitle.getResources().getString(R.string.current_wind_speed_is, vmWindTitle);
                }
                // The icon and shared power colour are computed whenever the 0x65 block runs, so
                // the 0x64 background updates and the 0x65 title adapter below both see current
                // values.
                if(vm != null) {
                    // read vm.getWindSpeedIcon(vmWindSpeed)
                    vmIconBg = vm.getWindSpeedIcon(vmWindSpeed);
                    // read vm.getPowerColor(vmPower)
                    vmChangeColor = vm.getPowerColor(vmPower);
                }
                if((dirtyFlags & 0x64L) != 0) {
                    // Each power-dependent colour follows one rule: fresh_air_banner when power is
                    // on, device_power_off when it is off. A null model leaves vmPower false, so
                    // everything shows the off colour.
                    mboundView7Color = vmPower ? getColorFromResource(mboundView7, R.color.fresh_air_banner) : getColorFromResource(mboundView7, R.color.device_power_off);
                    tvSpeedTitleColor = vmPower ? getColorFromResource(tvSpeedTitle, R.color.fresh_air_banner) : getColorFromResource(tvSpeedTitle, R.color.device_power_off);
                    mboundView3Color = vmPower ? getColorFromResource(mboundView3, R.color.fresh_air_banner) : getColorFromResource(mboundView3, R.color.device_power_off);
                    tvModeTitleColor = vmPower ? getColorFromResource(tvModeTitle, R.color.fresh_air_banner) : getColorFromResource(tvModeTitle, R.color.device_power_off);
                    mboundView9Color = vmPower ? getColorFromResource(mboundView9, R.color.fresh_air_banner) : getColorFromResource(mboundView9, R.color.device_power_off);
                    tvPowerStatusColor = vmPower ? getColorFromResource(tvPowerStatus, R.color.fresh_air_banner) : getColorFromResource(tvPowerStatus, R.color.device_power_off);
                    mboundView6Tint = vmPower ? getColorFromResource(mboundView6, R.color.fresh_air_banner) : getColorFromResource(mboundView6, R.color.device_power_off);
                    mboundView8Color = vmPower ? getColorFromResource(mboundView8, R.color.fresh_air_banner) : getColorFromResource(mboundView8, R.color.device_power_off);
                }
            }
            if((dirtyFlags & 0x62L) != 0) {


                    if (vm != null) {
                        // read vm.autoMode
                        vmAutoMode = vm.getAutoMode();
                    }
                    // Slot 1 holds the auto-mode observable; a change on it sets bit 0x2 through
                    // onFieldChange, which matches the 0x62 mask here.
                    updateRegistration(1, vmAutoMode);


                    if (vmAutoMode != null) {
                        // read vm.autoMode.get()
                        vmAutoModeValue = vmAutoMode.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(vmAutoModeValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Chooses between the auto and manual mode strings; with no model or a null
                // observable, vmAutoModeValue stays false, so the manual text is shown.
                modeText = vmAutoModeValue ? tvModeTitle.getResources().getString(R.string.mode_auto) : tvModeTitle.getResources().getString(R.string.mode_manual);
            }
            if((dirtyFlags & 0x68L) != 0) {


                    if (vm != null) {
                        // read vm.flag
                        vmFlag1 = vm.getWorkModeSwitchable();
                    }
                    // Slot 3 tracks the switchable-mode observable, so its changes set bit 0x8 and
                    // re-enter only the 0x68 blocks.
                    updateRegistration(3, vmFlag1);


                    if (vmFlag1 != null) {
                        // read vm.flag.get()
                        vmFlag = vmFlag1.get();
                    }
            }
            if((dirtyFlags & 0x70L) != 0) {


                    if (vm != null) {
                        // read vm.text
                        vmText1 = vm.getPm25Text();
                    }
                    // Slot 4 tracks the PM2.5 text observable. Its bit 0x10 falls only inside
                    // 0x70, so a text change touches just the two text views below.
                    updateRegistration(4, vmText1);

                    if (vmText1 != null) {
                        // read vm.text.get()
                        vmText = vmText1.get();
                    }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // mboundView1 and tvPowerStatus both show the same PM2.5 text, so they are always
            // updated together.
            TextViewBindingAdapter.setText(this.mboundView1, vmText);
            TextViewBindingAdapter.setText(this.tvPowerStatus, vmText);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.mboundView3.setTextColor(mboundView3Color);
            // Views 6 to 9 are enabled only while power is on, so their click callbacks cannot be
            // triggered through a disabled view when power is off.
            BindingAdapters.setImageEnabled(this.mboundView6, vmPower);
            this.mboundView7.setEnabled(vmPower);
            this.mboundView7.setTextColor(mboundView7Color);
            BindingAdapters.changeBackground(this.mboundView8, vmChangeColor);
            this.mboundView8.setEnabled(vmPower);
            this.mboundView8.setTextColor(mboundView8Color);
            BindingAdapters.changeBackground(this.mboundView9, vmChangeColor);
            this.mboundView9.setEnabled(vmPower);
            this.mboundView9.setTextColor(mboundView9Color);
            BindingAdapters.changeBackground(this.tvModeTitle, vmChangeColor);
            this.tvModeTitle.setTextColor(tvModeTitleColor);
            this.tvPowerStatus.setTextColor(tvPowerStatusColor);
            this.tvSpeedTitle.setTextColor(tvSpeedTitleColor);
            // setImageTintList exists only from API 21, so older builds keep the icon's tint
            // unchanged.
            if (getBuildSdkInt() >= 21) {
                this.mboundView6.setImageTintList(Converters.convertColorToColorStateList(mboundView6Tint));
            }
        }
        // Listeners are attached only on a full rebind, because the callback objects are final and
        // never change between passes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
            this.mboundView9.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // Takes both the wind icon and the power colour, so it runs on any bit in 0x65: a wind
            // change, a power change, a model swap or a full rebind.
            BindingAdapters.changeManualTitle(this.mboundView7, vmIconBg, vmChangeColor);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Both views share one selected state taken from the model's switchable-mode flag.
            BindingAdapters.setSelectedState(this.mboundView8, Boolean.valueOf(vmFlag));
            BindingAdapters.setSelectedState(this.mboundView9, Boolean.valueOf(vmFlag));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.tvModeTitle, modeText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvSpeedTitle, speedTitleText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 1 comes from mboundView6 and requests work mode 1; id 2 comes from
            // mboundView7 and requests mode 0.
            case 1: {
                // vm.setWorkMode(1)
                com.norvitec.smartlife.ui.main.family.deviceControl.vm.FreshAirViewModel vm = this.vm;
                // A click that arrives while no model is bound is ignored rather than causing a
                // NullPointerException.
                boolean vmJavaLangObjectNull = false;
                // vm != null

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setWorkMode(1);
                }
                break;
            }
            case 2: {
                // vm.setWorkMode(0)
                com.norvitec.smartlife.ui.main.family.deviceControl.vm.FreshAirViewModel vm = this.vm;
                boolean vmJavaLangObjectNull = false;
                // vm != null

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.setWorkMode(0);
                }
                break;
            }
            // Ids 3 and 4 come from mboundView8 and mboundView9, which step the wind speed down
            // and up; the model's reaction then returns through the observables as a new rebind.
            case 3: {
                // vm.decreaseWindSpeed()
                com.norvitec.smartlife.ui.main.family.deviceControl.vm.FreshAirViewModel vm = this.vm;
                boolean vmJavaLangObjectNull = false;
                // vm != null

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.decreaseWindSpeed();
                }
                break;
            }
            case 4: {
                // vm.increaseWindSpeed()
                com.norvitec.smartlife.ui.main.family.deviceControl.vm.FreshAirViewModel vm = this.vm;
                boolean vmJavaLangObjectNull = false;
                // vm != null

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.increaseWindSpeed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
