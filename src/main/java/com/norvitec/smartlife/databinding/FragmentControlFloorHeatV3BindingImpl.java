/*
 * Binds a floor-heating control layout to a FloorHeatViewModel. Nine observable view-model fields
 * are watched; each change sets a bit in a dirty mask, and executeBindings later reads only the
 * dirty fields and pushes derived text, colours, drawables and enabled states onto the views. The
 * power switch and the click callbacks carry data the other way, turning user input into
 * syncPowerState, setWorkMode, increaseTemperature and decreaseTemperature calls on the same view
 * model. An included environment-data binding follows this one, receiving the lifecycle owner,
 * invalidation and rebinding in step. Setters and field changes only record flags and request a
 * rebind, and bound values reach the views inside executeBindings.
 */
package com.norvitec.smartlife.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.Converters;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.EnvironmentData;
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.FloorHeatViewModel;

/**
 * Implements both callback listener interfaces so the five listener objects made in the
 * constructor can route their events back here by numeric source id. The bits in mDirtyFlags
 * decide which parts of the layout each rebind pass touches.
 */
public class FragmentControlFloorHeatV3BindingImpl extends FragmentControlFloorHeatV3Binding implements com.norvitec.smartlife.generated.callback.CheckedChangeCallback.CheckedChangeListener, com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener {

    /**
     * Describes the single included layout, which is nested inside the view mapped at index 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Registers view_environment_data_v3 as included inside the view at index 1, with its
        // binding stored at index 16; the private constructor reads that slot back as
        // mboundView16.
        sIncludes.setIncludes(1, 
            new String[] {"view_environment_data_v3"},
            new int[] {16},
            new int[] {com.norvitec.smartlife.R.layout.view_environment_data_v3});
        // Null because no view is mapped by id alone; all 17 slots come from the layout's binding
        // tags and the include.
        sViewsWithIds = null;
    }
    // bits 0x1-0x100: observed fields, 0x200: view model, 0x400: full rebind
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final com.norvitec.smartlife.databinding.ViewEnvironmentDataV3Binding mboundView16;
    /**
     * Work-mode 0 option. A click selects mode 0, and the option is enabled only while power is
     * on. It gets the selected background while work mode is 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Image in the mode 0 option, tinted white while mode 0 is active and color_black_per_90
     * otherwise; tinting happens only on API 21 and above.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * Label of the mode 0 option, coloured the same way as its image.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Work-mode 1 option, handled like mboundView10 but keyed to work mode 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Image in the mode 1 option, tinted from work mode 1 like mboundView11.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Label of the mode 1 option, coloured from work mode 1.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows the view model's deviceName text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows the view model's modeText.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Power switch: its checked state mirrors powerOn, and a user toggle goes to syncPowerState
     * through the checked callback.
     */
    @NonNull
    private final com.kyleduo.switchbutton.SwitchButton mboundView4;
    /**
     * Minus button, enabled only while power is on and temperature is above levelValue.
     */
    @NonNull
    private final android.widget.ImageButton mboundView6;
    /**
     * Plus button, enabled only while power is on and temperature is below statusValue.
     */
    @NonNull
    private final android.widget.ImageButton mboundView8;
    /**
     * Row that is shown or hidden according to modeSwitchable.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mPowerCheckedCallback;
    /**
     * Click listener with id 5, attached to mboundView13, which selects work mode 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mWorkModeOneClickCallback;
    /**
     * Click listener with id 4, attached to mboundView10, which selects work mode 0.
     */
    @Nullable
    private final android.view.View.OnClickListener mWorkModeZeroClickCallback;
    /**
     * Click listener with id 2, attached to the minus button mboundView6.
     */
    @Nullable
    private final android.view.View.OnClickListener mDecreaseClickCallback;
    /**
     * Click listener with id 3, attached to the plus button mboundView8.
     */
    @Nullable
    private final android.view.View.OnClickListener mIncreaseClickCallback;

    /**
     * Maps the 17 views of the inflated root, including the include's binding, into an array and
     * passes it to the private constructor.
     */
    public FragmentControlFloorHeatV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Pulls each view out of the mapped array by index and clears its tag, so the layout's binding
     * tags no longer mark it. The listener objects are created before the first full invalidation.
     */
    private FragmentControlFloorHeatV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots; it matches localFieldId 0 to 8 in onFieldChange and
        // the updateRegistration indices in executeBindings. The views at indices 1, 0, 7 and 5 go
        // to the superclass constructor.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.SeekBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.modeLayout.setTag(null);
        this.mboundView16 = (com.norvitec.smartlife.databinding.ViewEnvironmentDataV3Binding) bindings[16];
        // Registers the include as a child binding, so the base class forwards binding work to it.
        setContainedBinding(this.mboundView16);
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
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.kyleduo.switchbutton.SwitchButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.scrollView.setTag(null);
        this.seekBar.setTag(null);
        this.tempText.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mPowerCheckedCallback = new com.norvitec.smartlife.generated.callback.CheckedChangeCallback(this, 1);
        // Source ids 1 to 5 are the values switched on in the two _internalCallback methods; each
        // listener hands its id back, so one method serves several views.
        mWorkModeOneClickCallback = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 5);
        mWorkModeZeroClickCallback = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 4);
        mDecreaseClickCallback = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        mIncreaseClickCallback = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        // Sets the full-rebind bit so the first executeBindings pass reads every field and
        // attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x400 alone rather than ORing it in. Every write mask in
     * executeBindings includes 0x400, so the next pass recomputes everything and reattaches the
     * listeners; the include is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        mboundView16.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any of this binding's own dirty bits is set or the include has
     * pending bindings; the lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 23, the same id setViewModel notifies. Any other id leaves state
     * untouched and returns false, telling the caller the variable was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.deviceControl.vm.FloorHeatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x200, which appears in every read mask. The next pass therefore re-reads all nine
     * observables from the new model and moves each registration slot onto its fields; with null,
     * every read falls back to its default.
     */
    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.deviceControl.vm.FloorHeatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of this binding's own viewModel property before the rebind is
        // scheduled.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the include so its bindings follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 powerOn, 1 workMode, 2 levelValue,
     * 3 modeSwitchable, 4 temperature, 5 deviceName, 6 environmentData, 7 modeText, 8 statusValue.
     * A true result makes the base class schedule a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTogglePower((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelWorkMode((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMinTemperature((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelModeSwitchable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelDeviceUpdate((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelDeviceName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEnvironmentData((com.norvitec.smartlife.ui.main.family.deviceControl.vm.EnvironmentData) object, fieldId);
            case 7 :
                return onChangeViewModelModeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMaxTemperature((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to a whole-object change (BR._all) and sets that slot's dirty
     * bit: 0x1 here, doubling per slot up to 0x100 for statusValue. Any other fieldId is ignored
     * and returns false.
     */
    private boolean onChangeViewModelTogglePower(androidx.databinding.ObservableBoolean ViewModelTogglePower, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWorkMode(androidx.databinding.ObservableInt ViewModelWorkMode, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinTemperature(androidx.databinding.ObservableInt ViewModelMinTemperature, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModeSwitchable(androidx.databinding.ObservableBoolean ViewModelModeSwitchable, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceUpdate(androidx.databinding.ObservableInt ViewModelDeviceUpdate, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeviceName(androidx.databinding.ObservableField<java.lang.String> ViewModelDeviceName, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marking 0x40 makes the next pass send the environment object to the include again.
     */
    private boolean onChangeViewModelEnvironmentData(com.norvitec.smartlife.ui.main.family.deviceControl.vm.EnvironmentData ViewModelEnvironmentData, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModeText(androidx.databinding.ObservableField<java.lang.String> ViewModelModeText, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxTemperature(androidx.databinding.ObservableInt ViewModelMaxTemperature, int fieldId) {
        if (fieldId == com.norvitec.smartlife.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three stages. First it reads the dirty observables and derives values for each view;
     * then it makes the extra reads the plus and minus limits need; finally it writes only the
     * view properties whose masks match. Each mask pairs field bits with 0x200 and 0x400, so a new
     * view model or a full rebind refreshes everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FloorHeatViewModel viewModel = mViewModel;
        boolean viewModelTogglePowerGet;
        Drawable mboundView8Background;
        Drawable mboundView6Background;
        int mboundView12TextColor;
        int mboundView11Tint;
        Drawable mboundView13Background;
        int mboundView15TextColor;
        int mboundView14Tint;
        EnvironmentData viewModelEnvironmentData;
        String viewModelDeviceNameGet;
        boolean viewModelModeSwitchableGet;
        String viewModelModeTextGet;
        Drawable mboundView10Background;
        ObservableInt viewModelMinTemperature;
        ObservableInt viewModelDeviceUpdate;
        String temperatureText;
        int viewModelDeviceUpdateGet;
        ObservableInt viewModelMaxTemperature;
        int viewModelMaxTemperatureGet;
        int viewModelMinTemperatureGet;

        // 0x7ff covers every field bit plus 0x200 and 0x400. If none is set, all locals take their
        // defaults and only the include is rebound.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // 0x715 covers powerOn, levelValue, temperature, statusValue, the view model and a
            // full rebind. Power is needed for its own views and also for the plus and minus
            // checks that depend on those limits.
            if ((dirtyFlags & 0x715L) != 0) {
                // read viewModel.powerOn
                ObservableBoolean viewModelTogglePower = viewModel != null ? viewModel.getPowerOn() : null;
                // Points slot 0 at the current powerOn object; passing null when there is no view
                // model drops the old registration.
                updateRegistration(0, viewModelTogglePower);
                viewModelTogglePowerGet = viewModelTogglePower != null ? viewModelTogglePower.get() : false;
                // Bits above 0x400 record which branch was taken; the later stages act on 0x100000
                // and 0x4000000.
                if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModelTogglePowerGet) {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x10000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x8000000L;
                    }
                }
                // When power is on and anything the plus check uses is dirty, 0x100000 asks the
                // second stage to read statusValue and compare temperature with it. With power off
                // the button is disabled without that read.
                if ((dirtyFlags & 0x711L) != 0) {
                    if (viewModelTogglePowerGet) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // Likewise, 0x4000000 asks for the minus check, which reads levelValue and
                // temperature. For example, a lone temperature change (0x10) with power on sets
                // both bits, so both limits are re-read although their own bits are clear.
                if ((dirtyFlags & 0x615L) != 0) {
                    if (viewModelTogglePowerGet) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // The plus and minus buttons switch between on and off drawables with the power
                // state; this is recomputed only when power, the model or a full rebind is dirty.
                if ((dirtyFlags & 0x601L) != 0) {
                    mboundView8Background = viewModelTogglePowerGet
                            ? getDrawableFromResource(mboundView8, R.drawable.ic_aircondition_temp_plus_on)
                            : getDrawableFromResource(mboundView8, R.drawable.ic_aircondition_temp_plus_off);
                    mboundView6Background = viewModelTogglePowerGet
                            ? getDrawableFromResource(mboundView6, R.drawable.ic_aircondition_temp_minus_on)
                            : getDrawableFromResource(mboundView6, R.drawable.ic_aircondition_temp_minus_off);
                } else {
                    mboundView8Background = null;
                    mboundView6Background = null;
                }
            } else {
                mboundView8Background = null;
                mboundView6Background = null;
                viewModelTogglePowerGet = false;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                // read viewModel.workMode
                ObservableInt viewModelWorkMode = viewModel != null ? viewModel.getWorkMode() : null;
                updateRegistration(1, viewModelWorkMode);
                // A missing view model or field reads as 0, so the mode 0 option shows as
                // selected. A mode other than 0 or 1 leaves both options unselected.
                int viewModelWorkModeGet = viewModelWorkMode != null ? viewModelWorkMode.get() : 0;
                boolean viewModelWorkModeGetInt0 = viewModelWorkModeGet == 0;
                boolean viewModelWorkModeGetInt1 = viewModelWorkModeGet == 1;
                if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModelWorkModeGetInt0) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x400000L | 0x1000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x200000L | 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    if (viewModelWorkModeGetInt1) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x40000L | 0x40000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x20000L | 0x20000000L;
                    }
                }
                // Mode 0 gives mboundView10 to 12 the selected background and white colours; mode
                // 1 does the same for mboundView13 to 15.
                mboundView12TextColor = viewModelWorkModeGetInt0
                        ? getColorFromResource(mboundView12, R.color.white)
                        : getColorFromResource(mboundView12, R.color.color_black_per_90);
                mboundView11Tint = viewModelWorkModeGetInt0
                        ? getColorFromResource(mboundView11, R.color.white)
                        : getColorFromResource(mboundView11, R.color.color_black_per_90);
                mboundView10Background = viewModelWorkModeGetInt0
                        ? getDrawableFromResource(mboundView10, R.drawable.bg_aircondition_speed_selected)
                        : getDrawableFromResource(mboundView10, R.drawable.bg_aircondition_speed_unselected);
                mboundView14Tint = viewModelWorkModeGetInt1
                        ? getColorFromResource(mboundView14, R.color.white)
                        : getColorFromResource(mboundView14, R.color.color_black_per_90);
                mboundView13Background = viewModelWorkModeGetInt1
                        ? getDrawableFromResource(mboundView13, R.drawable.bg_aircondition_speed_selected)
                        : getDrawableFromResource(mboundView13, R.drawable.bg_aircondition_speed_unselected);
                mboundView15TextColor = viewModelWorkModeGetInt1
                        ? getColorFromResource(mboundView15, R.color.white)
                        : getColorFromResource(mboundView15, R.color.color_black_per_90);
            } else {
                mboundView10Background = null;
                mboundView13Background = null;
                mboundView14Tint = 0;
                mboundView15TextColor = 0;
                mboundView12TextColor = 0;
                mboundView11Tint = 0;
            }
            // levelValue is the lower bound for the minus check and the seek bar minimum.
            if ((dirtyFlags & 0x604L) != 0) {
                // read viewModel.levelValue
                viewModelMinTemperature = viewModel != null ? viewModel.getLevelValue() : null;
                updateRegistration(2, viewModelMinTemperature);
                viewModelMinTemperatureGet = viewModelMinTemperature != null ? viewModelMinTemperature.get() : 0;
            } else {
                viewModelMinTemperature = null;
                viewModelMinTemperatureGet = 0;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                // read viewModel.modeSwitchable
                ObservableBoolean viewModelModeSwitchable = viewModel != null ? viewModel.getModeSwitchable() : null;
                updateRegistration(3, viewModelModeSwitchable);
                viewModelModeSwitchableGet = viewModelModeSwitchable != null ? viewModelModeSwitchable.get() : false;
            } else {
                viewModelModeSwitchableGet = false;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                // read viewModel.temperature
                viewModelDeviceUpdate = viewModel != null ? viewModel.getTemperature() : null;
                updateRegistration(4, viewModelDeviceUpdate);
                viewModelDeviceUpdateGet = viewModelDeviceUpdate != null ? viewModelDeviceUpdate.get() : 0;
                // Appends a degree sign; for example, temperature 22 gives the text 22°.
                temperatureText = viewModelDeviceUpdateGet + "\u00b0";
            } else {
                temperatureText = null;
                viewModelDeviceUpdate = null;
                viewModelDeviceUpdateGet = 0;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                // read viewModel.deviceName
                ObservableField<String> viewModelDeviceName = viewModel != null ? viewModel.getDeviceName() : null;
                updateRegistration(5, viewModelDeviceName);
                // A null name is passed through to setText unchanged.
                viewModelDeviceNameGet = viewModelDeviceName != null ? viewModelDeviceName.get() : null;
            } else {
                viewModelDeviceNameGet = null;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                // read viewModel.environmentData
                viewModelEnvironmentData = viewModel != null ? viewModel.getEnvironmentData() : null;
                // Registered as slot 6 so a change to the environment object triggers a new
                // hand-off to the include.
                updateRegistration(6, viewModelEnvironmentData);
            } else {
                viewModelEnvironmentData = null;
            }
            if ((dirtyFlags & 0x680L) != 0) {
                // read viewModel.modeText
                ObservableField<String> viewModelModeText = viewModel != null ? viewModel.getModeText() : null;
                updateRegistration(7, viewModelModeText);
                viewModelModeTextGet = viewModelModeText != null ? viewModelModeText.get() : null;
            } else {
                viewModelModeTextGet = null;
            }
            // statusValue is the upper bound for the plus check and the seek bar maximum.
            if ((dirtyFlags & 0x700L) != 0) {
                // read viewModel.statusValue
                viewModelMaxTemperature = viewModel != null ? viewModel.getStatusValue() : null;
                updateRegistration(8, viewModelMaxTemperature);
                viewModelMaxTemperatureGet = viewModelMaxTemperature != null ? viewModelMaxTemperature.get() : 0;
            } else {
                viewModelMaxTemperatureGet = 0;
                viewModelMaxTemperature = null;
            }
        } else {
            viewModelDeviceNameGet = null;
            viewModelEnvironmentData = null;
            mboundView10Background = null;
            viewModelModeTextGet = null;
            mboundView8Background = null;
            mboundView6Background = null;
            temperatureText = null;
            mboundView13Background = null;
            viewModelDeviceUpdate = null;
            viewModelMaxTemperature = null;
            viewModelMinTemperature = null;
            viewModelTogglePowerGet = false;
            mboundView15TextColor = 0;
            viewModelMinTemperatureGet = 0;
            mboundView12TextColor = 0;
            mboundView11Tint = 0;
            viewModelMaxTemperatureGet = 0;
            mboundView14Tint = 0;
            viewModelDeviceUpdateGet = 0;
            viewModelModeSwitchableGet = false;
        }
        // batch finished

        long decreaseCheckFlag = dirtyFlags & 0x4000000L;
        // Second stage, run only when the minus check was requested. levelValue is re-read because
        // the first stage skips it when 0x4, 0x200 and 0x400 are all clear, which would leave the
        // comparison against 0.
        if (decreaseCheckFlag != 0) {
            if (viewModel != null) {
                viewModelMinTemperature = viewModel.getLevelValue();
            }
            // Registering slot 2 again with the current object keeps levelValue observed after
            // this extra read.
            updateRegistration(2, viewModelMinTemperature);
            if (viewModelMinTemperature != null) {
                viewModelMinTemperatureGet = viewModelMinTemperature.get();
            }
        }
        boolean viewModelDeviceUpdateAboveMin;
        // Temperature is needed by either check (0x100000 or 0x4000000), so it is re-read if
        // either was requested.
        if ((dirtyFlags & 0x4100000L) != 0) {
            if (viewModel != null) {
                viewModelDeviceUpdate = viewModel.getTemperature();
            }
            updateRegistration(4, viewModelDeviceUpdate);
            if (viewModelDeviceUpdate != null) {
                viewModelDeviceUpdateGet = viewModelDeviceUpdate.get();
            }
            if (decreaseCheckFlag != 0) {
                // Minus is allowed only while temperature is strictly above levelValue; with a
                // level of 5, temperature 6 enables it and 5 disables it.
                viewModelDeviceUpdateAboveMin = viewModelDeviceUpdateGet > viewModelMinTemperatureGet;
            } else {
                viewModelDeviceUpdateAboveMin = false;
            }
        } else {
            viewModelDeviceUpdateAboveMin = false;
        }
        boolean viewModelDeviceUpdateBelowMax;
        // Plus check: statusValue is re-read, and plus is allowed only while temperature is
        // strictly below it. For example, 29 against 30 enables the plus button and 30 disables
        // it.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModel != null) {
                viewModelMaxTemperature = viewModel.getStatusValue();
            }
            updateRegistration(8, viewModelMaxTemperature);
            if (viewModelMaxTemperature != null) {
                viewModelMaxTemperatureGet = viewModelMaxTemperature.get();
            }
            viewModelDeviceUpdateBelowMax = viewModelDeviceUpdateGet < viewModelMaxTemperatureGet;
        } else {
            viewModelDeviceUpdateBelowMax = false;
        }
        long increaseEnabledFlags = dirtyFlags & 0x711L;
        // Both results also need power on; with power off they stay false and no limit is read.
        boolean increaseEnabled = increaseEnabledFlags != 0 ? (viewModelTogglePowerGet ? viewModelDeviceUpdateBelowMax : false) : false;
        long decreaseEnabledFlags = dirtyFlags & 0x615L;
        boolean decreaseEnabled = decreaseEnabledFlags != 0 ? (viewModelTogglePowerGet ? viewModelDeviceUpdateAboveMin : false) : false;
        // batch finished
        if ((dirtyFlags & 0x640L) != 0) {
            // Third stage: hands the current environment object, or null, to the include, which
            // applies it when executeBindingsOn runs at the end.
            this.mboundView16.setEnvironmentData(viewModelEnvironmentData);
        }
        // Power drives the switch position, the enabled state of both mode options and the seek
        // bar, and the plus and minus backgrounds.
        if ((dirtyFlags & 0x601L) != 0) {
            this.mboundView10.setEnabled(viewModelTogglePowerGet);
            this.mboundView13.setEnabled(viewModelTogglePowerGet);
            // The adapter changes the switch only when the new state differs from its current one.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelTogglePowerGet);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, mboundView8Background);
            this.seekBar.setEnabled(viewModelTogglePowerGet);
        }
        // The listeners are final and never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x400L) != 0) {
            this.mboundView10.setOnClickListener(mWorkModeZeroClickCallback);
            this.mboundView13.setOnClickListener(mWorkModeOneClickCallback);
            // There is no inverse listener, so the switch has no two-way binding; a user toggle
            // reaches the model only through callback 1 and syncPowerState.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, mPowerCheckedCallback, (InverseBindingListener) null);
            this.mboundView6.setOnClickListener(mDecreaseClickCallback);
            this.mboundView8.setOnClickListener(mIncreaseClickCallback);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, mboundView10Background);
            this.mboundView12.setTextColor(mboundView12TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, mboundView13Background);
            this.mboundView15.setTextColor(mboundView15TextColor);
            // setBackgroundTintList exists from API 21; on older versions the images keep their
            // default tint.
            if(getBuildSdkInt() >= 21) {
                this.mboundView11.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView11Tint));
                this.mboundView14.setBackgroundTintList(Converters.convertColorToColorStateList(mboundView14Tint));
            }
        }
        if ((dirtyFlags & 0x620L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDeviceNameGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelModeTextGet);
        }
        // Enabled state is written only when one of its inputs was dirty, so a pass that did not
        // touch them leaves the button as it was.
        if (decreaseEnabledFlags != 0) {
            this.mboundView6.setEnabled(decreaseEnabled);
        }
        if (increaseEnabledFlags != 0) {
            this.mboundView8.setEnabled(increaseEnabled);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Shows or hides the mode row from modeSwitchable through the app's own adapter.
            BindingAdapters.setVisible(this.mboundView9, viewModelModeSwitchableGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // Temperature sets both the seek bar position and the text; 0x610 covers temperature,
            // a new model and a full rebind.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, viewModelDeviceUpdateGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tempText, temperatureText);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // From API 26 the seek bar range uses the same min and max temperatures as the button
            // checks above.
            if(getBuildSdkInt() >= 26) {
                this.seekBar.setMin(viewModelMinTemperatureGet);
            }
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // statusValue becomes the seek bar maximum on every API level.
            this.seekBar.setMax(viewModelMaxTemperatureGet);
        }
        // The include is rebound last, after its environmentData was set above, so it applies the
        // new value in this same pass.
        executeBindingsOn(mboundView16);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.norvitec.smartlife.ui.main.family.deviceControl.vm.FloorHeatViewModel viewModel = mViewModel;



        // Only one checked listener exists, so sourceId is not consulted. The view model was
        // copied to a local first, so a concurrent setViewModel cannot null it between the check
        // and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Passes the switch's new checked state; with no view model, a toggle changes only the
            // switch itself.
            viewModel.syncPowerState(callbackArg_1);
        }
    }
    /**
     * Routes clicks by listener id: 2 is minus (mboundView6), 3 is plus (mboundView8), 4 is work
     * mode 0 (mboundView10) and 5 is work mode 1 (mboundView13). With no view model a click does
     * nothing, and unknown ids fall through.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                FloorHeatViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setWorkMode(1);
                }
                break;
            }
            case 2: {
                FloorHeatViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.decreaseTemperature();
                }
                break;
            }
            case 3: {
                FloorHeatViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.increaseTemperature();
                }
                break;
            }
            case 4: {
                FloorHeatViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.setWorkMode(0);
                }
                break;
            }
        }
    }
}
