/*
 * Binds a fresh-air device control screen to a FreshAirViewModel. Seven observables on the model
 * each set one bit of a shared dirty mask when they change: wind speed, power, mode, the
 * switchable flag, status text, speed list and title. Assigning the model or invalidating sets
 * further bits. executeBindings takes and clears that mask under the object lock, recomputes only
 * the values whose bits are set, then pushes them to the views. Clicks on the two mode panels and
 * toggles of the power switch come back through the callback methods, which write into the model;
 * its observables then report the change and cause the next rebind.
 */
package com.norvitec.smartlife.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.generated.callback.CheckedChangeCallback;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.FreshAirViewModel;

/**
 * Implements both callback listener interfaces so the three callback objects built in the
 * constructor route their events back here, each tagged with the source id it was created with.
 */
public class FragmentControlFreshAirV3BindingImpl extends FragmentControlFreshAirV3Binding implements CheckedChangeCallback.CheckedChangeListener, ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The mode background layout is looked up by its resource id and placed at slot 16 of the
        // bindings array, which the constructor passes to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_mode_bg, 16);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x100; any
     * nonzero value means a rebind is pending. It is read and written only inside
     * synchronized(this) blocks.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * The field names do not follow the source ids. mCallback2 carries id 3 and is attached to the
     * second mode panel, and mCallback3 carries id 2 and goes to the first, so each panel's click
     * selects the mode that panel highlights.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Walks the inflated root into an array of 17 view slots, indices 0 to 16, and hands it to the
     * private constructor, which casts each slot to its view type.
     */
    public FragmentControlFreshAirV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentControlFreshAirV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves seven observable listener slots, matching the registration ids 0 to 6 used in
        // executeBindings; slot 16 becomes the mode background layout and slot 8 the seek bar held
        // by the base class.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[16]
            , (com.norvitec.smartlife.widget.CustomSeekBar) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag each view carried for lookup, now that the field holds the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.kyleduo.switchbutton.SwitchButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.seekBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        mCallback1 = new com.norvitec.smartlife.generated.callback.CheckedChangeCallback(this, 1);
        mCallback3 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        // Marks a full rebind, so the first pass sets every value and also attaches the click and
        // check listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because every mask in executeBindings
                // includes 0x100; this one bit recomputes and reapplies all values, and it is the
                // only bit that attaches the listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether left by a model swap, an observable change or invalidateAll,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is handled; any other id returns false so the caller learns this
        // layout has no such variable. A value of another type under id 23 fails the cast.
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.deviceControl.vm.FreshAirViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.deviceControl.vm.FreshAirViewModel ViewModel) {
        this.mVm = ViewModel;
        synchronized(this) {
            // Bit 7 is part of every value mask, so a new model, or null, makes the next pass
            // re-read and re-register all seven observables; the listener-only 0x100 section is
            // not rerun.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 to 6 in the order wind speed,
        // power, mode, switchable flag, status text, speed list, title. Unknown slots report no
        // change, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWindSpeed((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmPower((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmMode((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVmStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSpeedList((androidx.databinding.ObservableArrayList<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWindSpeed(androidx.databinding.ObservableInt VmWindSpeed, int fieldId) {
        // fieldId 0 is the whole-value change these observables send; returning true lets the base
        // class schedule a rebind, which picks up the bit set here. Other field ids are ignored.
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
    private boolean onChangeVmMode(androidx.databinding.ObservableInt VmMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSwitch(androidx.databinding.ObservableBoolean VmSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatusText(androidx.databinding.ObservableField<java.lang.String> VmStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpeedList(androidx.databinding.ObservableArrayList<java.lang.Integer> VmSpeedList, int fieldId) {
        // Edits to the list arrive here with fieldId 0 as well, so adding or removing a supported
        // speed marks bit 5 and refreshes markers, range and progress.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.databinding.ObservableField<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a change that arrives during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so every section of this pass works on the same
        // instance.
        FreshAirViewModel vm = mVm;
        // These defaults are what the views receive when the model or an observable is null: empty
        // texts, power off with both mode panels disabled, mode 0 highlighted, progress 0, and a
        // seek bar max of -1.
        int speedOneVisibility = 0;
        Drawable dividerThreeBackground = null;
        int speedTwoVisibility = 0;
        boolean vmPowerGet = false;
        int labelOneColor = 0;
        int iconOneColor = 0;
        int iconTwoColor = 0;
        boolean vmSwitchGet = false;
        String vmStatusTextGet = null;
        int vmSpeedDrawable = 0;
        int vmWindSpeedIndex = 0;
        int speedMax = 0;
        Drawable modeTwoBackground = null;
        int labelTwoColor = 0;
        int speedThreeVisibility = 0;
        String vmTitleGet = null;
        Drawable modeOneBackground = null;
        int speedFourVisibility = 0;
        // Each section runs only if its mask meets the taken bits; a mask pairs an observable's
        // bit with bits 7 and 8. For example 0x1a1 covers wind speed, speed list, model and full
        // rebind.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x1a1L) != 0) {
                ObservableInt vmWindSpeed = null;
                ObservableArrayList<Integer> vmSpeedList = null;
                if (vm != null) {
                    // read vm.wind.speed
                    vmWindSpeed = vm.getWindSpeed();
                    // read vm.speed.list
                    vmSpeedList = vm.getSupportSpeedModeList();
                }
                // Re-registering moves the listener onto whichever observable the current model
                // returns, or drops it when that is null, so changes on a replaced model no longer
                // mark this binding dirty.
                updateRegistration(0, vmWindSpeed);
                updateRegistration(5, vmSpeedList);
                int vmWindSpeedGet = 0;
                if (vmWindSpeed != null) {
                    vmWindSpeedGet = vmWindSpeed.get();
                }
                if (vmSpeedList != null) {
                    // read vm.speed.list.indexOf(vm.wind.speed.get())
                    vmWindSpeedIndex = vmSpeedList.indexOf(vmWindSpeedGet);
                }
                // The icon depends only on the speed, so a change to the speed list alone (bit 5)
                // leaves it uncomputed.
                if ((dirtyFlags & 0x181L) != 0 && vm != null) {
                    vmSpeedDrawable = vm.getWindSpeedIcon(vmWindSpeedGet);
                }
                // Marker visibility and the seek bar range depend only on the list, so a wind
                // speed change alone (bit 0) skips this block.
                if ((dirtyFlags & 0x1a0L) != 0) {
                    int vmSpeedListIndexOf1 = 0;
                    int vmSpeedListIndexOf2 = 0;
                    int vmSpeedListIndexOf3 = 0;
                    int vmSpeedListIndexOf4 = 0;
                    if (vmSpeedList != null) {
                        vmSpeedListIndexOf3 = vmSpeedList.indexOf(3);
                        vmSpeedListIndexOf1 = vmSpeedList.indexOf(1);
                        vmSpeedListIndexOf4 = vmSpeedList.indexOf(4);
                        // For [1, 2, 4] the size is 3 and the max becomes 2 after the decrement,
                        // giving three seek positions; a null model or null list leaves size 0 and
                        // so a max of -1.
                        speedMax = vmSpeedList.size();
                        vmSpeedListIndexOf2 = vmSpeedList.indexOf(2);
                    }
                    boolean hasSpeedThree = vmSpeedListIndexOf3 >= 0;
                    boolean hasSpeedOne = vmSpeedListIndexOf1 >= 0;
                    boolean hasSpeedFour = vmSpeedListIndexOf4 >= 0;
                    // the seek bar runs from index 0 to the last index of the speed list
                    speedMax--;
                    boolean hasSpeedTwo = vmSpeedListIndexOf2 >= 0;
                    if ((dirtyFlags & 0x1a0L) != 0) {
                        if (hasSpeedThree) {
                            dirtyFlags |= 0x40000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                    if ((dirtyFlags & 0x1a0L) != 0) {
                        if (hasSpeedOne) {
                            dirtyFlags |= 0x10000000L;
                        } else {
                            dirtyFlags |= 0x8000000L;
                        }
                    }
                    if ((dirtyFlags & 0x1a0L) != 0) {
                        if (hasSpeedFour) {
                            dirtyFlags |= 0x100000L | 0x4000000L;
                        } else {
                            dirtyFlags |= 0x80000L | 0x2000000L;
                        }
                    }
                    if ((dirtyFlags & 0x1a0L) != 0) {
                        if (hasSpeedTwo) {
                            dirtyFlags |= 0x1000000L;
                        } else {
                            dirtyFlags |= 0x800000L;
                        }
                    }
                    // Each marker view stays visible only when its speed value appears in the list
                    // and is removed from layout otherwise; for [1, 2, 4] only the third marker
                    // disappears.
                    speedThreeVisibility = hasSpeedThree ? 0 : View.GONE;
                    speedOneVisibility = hasSpeedOne ? 0 : View.GONE;
                    speedFourVisibility = hasSpeedFour ? 0 : View.GONE;
                    // The third divider's drawable depends on whether speed 4 is supported:
                    // wind_speed_3 when it is, wind_speed_4 when it is absent.
                    dividerThreeBackground = hasSpeedFour ? getDrawableFromResource(mboundView6, R.drawable.wind_speed_3) : getDrawableFromResource(mboundView6, R.drawable.wind_speed_4);
                    speedTwoVisibility = hasSpeedTwo ? 0 : View.GONE;
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableBoolean vmPower = null;
                if (vm != null) {
                    // read vm.power
                    vmPower = vm.getPowerOn();
                }
                // Slot 1 follows the current model's power observable; with no model the power
                // value stays false.
                updateRegistration(1, vmPower);
                if (vmPower != null) {
                    // read vm.power.get()
                    vmPowerGet = vmPower.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableInt vmMode = null;
                if (vm != null) {
                    // read vm.mode
                    vmMode = vm.getWorkMode();
                }
                updateRegistration(2, vmMode);
                int vmModeGet = 0;
                if (vmMode != null) {
                    // read vm.mode.get()
                    vmModeGet = vmMode.get();
                }
                // Mode 0 gives the first panel the selected background with white icon and label,
                // and mode 1 does the same for the second. Any other value, such as 2, leaves both
                // panels unselected with the color_black_per_90 color.
                boolean modeZero = vmModeGet == 0;
                boolean modeOne = vmModeGet == 1;
                if ((dirtyFlags & 0x184L) != 0) {
                    if (modeZero) {
                        dirtyFlags |= 0x400L | 0x10000L | 0x400000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x8000L | 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (modeOne) {
                        dirtyFlags |= 0x1000L | 0x4000L | 0x40000000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x2000L | 0x20000000L;
                    }
                }
                labelOneColor = modeZero ? getColorFromResource(mboundView12, R.color.white) : getColorFromResource(mboundView12, R.color.color_black_per_90);
                iconOneColor = modeZero ? getColorFromResource(mboundView11, R.color.white) : getColorFromResource(mboundView11, R.color.color_black_per_90);
                modeOneBackground = modeZero ? getDrawableFromResource(mboundView10, R.drawable.bg_aircondition_speed_selected) : getDrawableFromResource(mboundView10, R.drawable.bg_aircondition_speed_unselected);
                iconTwoColor = modeOne ? getColorFromResource(mboundView14, R.color.white) : getColorFromResource(mboundView14, R.color.color_black_per_90);
                modeTwoBackground = modeOne ? getDrawableFromResource(mboundView13, R.drawable.bg_aircondition_speed_selected) : getDrawableFromResource(mboundView13, R.drawable.bg_aircondition_speed_unselected);
                labelTwoColor = modeOne ? getColorFromResource(mboundView15, R.color.white) : getColorFromResource(mboundView15, R.color.color_black_per_90);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableBoolean vmSwitch = null;
                if (vm != null) {
                    // read vm.switch
                    vmSwitch = vm.getWorkModeSwitchable();
                }
                // Slot 3 tracks the switchable flag; a null model or observable leaves it false.
                updateRegistration(3, vmSwitch);
                if (vmSwitch != null) {
                    vmSwitchGet = vmSwitch.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> vmStatusText = null;
                if (vm != null) {
                    // read vm.statusText
                    vmStatusText = vm.getSubarea();
                }
                // Slot 4 tracks the text read through getSubarea, which is shown in the first text
                // view.
                updateRegistration(4, vmStatusText);
                if (vmStatusText != null) {
                    vmStatusTextGet = vmStatusText.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<String> vmTitle = null;
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getDeviceName();
                }
                updateRegistration(6, vmTitle);
                if (vmTitle != null) {
                    vmTitleGet = vmTitle.get();
                }
            }
        }
        // View setters run only after all values are computed, and each one only when its
        // section's bits were taken.
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, vmStatusTextGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Power gates both mode panels, which are disabled while it is off, and the switch is
            // checked from the same value.
            this.mboundView10.setEnabled(vmPowerGet);
            this.mboundView13.setEnabled(vmPowerGet);
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, vmPowerGet);
        }
        // Listeners are attached only on the full-rebind bit, so a model swap keeps the same
        // callback objects; they read the current model at event time.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView10.setOnClickListener(mCallback3);
            this.mboundView13.setOnClickListener(mCallback2);
            // No inverse listener is passed, so a toggle reaches the model only through mCallback1
            // and syncPower, not by writing the power observable directly.
            CompoundButtonBindingAdapter.setListeners(this.mboundView3, mCallback1, (InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView10, modeOneBackground);
            this.mboundView12.setTextColor(labelOneColor);
            ViewBindingAdapter.setBackground(this.mboundView13, modeTwoBackground);
            this.mboundView15.setTextColor(labelTwoColor);
            // setBackgroundTintList needs API 21; on older builds the mode icons keep their
            // untinted backgrounds.
            if(getBuildSdkInt() >= 21) {
                this.mboundView11.setBackgroundTintList(Converters.convertColorToColorStateList(iconOneColor));
                this.mboundView14.setBackgroundTintList(Converters.convertColorToColorStateList(iconTwoColor));
            }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmTitleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView4.setVisibility(speedOneVisibility);
            this.mboundView5.setVisibility(speedTwoVisibility);
            ViewBindingAdapter.setBackground(this.mboundView6, dividerThreeBackground);
            this.mboundView6.setVisibility(speedThreeVisibility);
            this.mboundView7.setVisibility(speedFourVisibility);
            // The range is set before the progress further down, so the index is applied against
            // the new maximum instead of being limited by the old one.
            this.seekBar.setMax(speedMax);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            BindingAdapters.setBooleanValue(this.mboundView9, Boolean.valueOf(vmSwitchGet));
        }
        if ((dirtyFlags & 0x1a1L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar, vmWindSpeedIndex);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The speed icon resource id, 0 when no model is set, goes to the seek bar through the
            // custom adapter only when the speed or the model changed.
            BindingAdapters.setIntValue(this.seekBar, vmSpeedDrawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.norvitec.smartlife.ui.main.family.deviceControl.vm.FreshAirViewModel vm = mVm;
        // vm != null
        boolean vmEnabledModeBooleanTrue = false;



        // Source ids come from the ClickCallback constructors: 2 is the first mode panel and
        // selects mode 0, 3 is the second and selects mode 1. A click while no model is set is
        // dropped.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.setWorkMode(0);
                }
                break;
            }
            case 3: {
                // vm != null
                vmEnabledModeBooleanTrue = (vm) != (null);
                if (vmEnabledModeBooleanTrue) {

                    vm.setWorkMode(1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // vm
        com.norvitec.smartlife.ui.main.family.deviceControl.vm.FreshAirViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // The new checked state is boxed and forwarded to syncPower; with no model set the toggle
        // is not passed on.
        if (vmJavaLangObjectNull) {
            // write vm.power
            vm.syncPower(Boolean.valueOf(callbackArg_1));
        }
    }
}
// flag mapping
//   flag 0 (0x1L): vm.wind.speed
//   flag 1 (0x2L): vm.power
//   flag 2 (0x4L): vm.mode
//   flag 3 (0x8L): vm.switch
//   flag 4 (0x10L): vm.statusText
//   flag 5 (0x20L): vm.speed.list
//   flag 6 (0x40L): vm.title
//   flag 7 (0x80L): vm
//   flag 8 (0x100L): null
