/*
 * Binds a floor-heating control screen to a FloorHeatViewModel: power, auto/manual mode, a
 * temperature readout with step buttons, and an included environment-data view. Each observable on
 * the model is registered in a numbered slot, and a change to it sets one low bit in mDirtyFlags;
 * setViewModel sets 0x80 and invalidateAll sets 0x100. executeBindings takes a snapshot of those
 * bits and rereads only the observables behind them. It ORs in higher derived bits to chain
 * dependent reads such as the temperature limits, then writes only the views whose mask matched.
 * Clicks travel through ClickCallback ids into _internalCallbackOnClick, which forwards them to
 * the current view model.
 */
package com.norvitec.smartlife.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.EnvironmentData;
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.FloorHeatViewModel;

/**
 * Implements ClickCallback.ClickListener so the five listeners built in the constructor call back
 * into this object with their source id instead of holding a view-model reference of their own.
 */
public class FragmentControlFloorHeatV2BindingImpl extends FragmentControlFloorHeatV2Binding implements com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 14 slots; the included view_environment_data layout goes in slot
        // 12 and sits inside the view in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"view_environment_data"},
            new int[] {12},
            new int[] {R.layout.view_environment_data});
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_mode_bg has no binding expression but is mapped to slot 13 so it can be handed to the
        // superclass constructor.
        sViewsWithIds.put(R.id.ll_mode_bg, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;
    @NonNull
    private final android.widget.LinearLayout environmentLayout;
    @NonNull
    private final android.widget.TextView decreaseButton;
    @Nullable
    private final com.norvitec.smartlife.databinding.ViewEnvironmentDataBinding environmentDataBinding;
    @NonNull
    private final android.widget.TextView increaseButton;
    @NonNull
    private final android.widget.TextView powerLabel;
    @NonNull
    private final android.widget.ImageView powerImage;
    @NonNull
    private final android.widget.LinearLayout modeSwitchLayout;
    @NonNull
    private final android.widget.TextView autoModeButton;
    @NonNull
    private final android.widget.TextView manualModeButton;
    @NonNull
    private final android.widget.LinearLayout temperatureLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener increaseClickListener;
    @Nullable
    private final android.view.View.OnClickListener manualModeClickListener;
    @Nullable
    private final android.view.View.OnClickListener decreaseClickListener;
    @Nullable
    private final android.view.View.OnClickListener powerClickListener;
    @Nullable
    private final android.view.View.OnClickListener autoModeClickListener;

    public FragmentControlFloorHeatV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 14-slot array using sIncludes and
        // sViewsWithIds; the private constructor then only casts slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentControlFloorHeatV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots (0 to 6) used by updateRegistration and
        // onFieldChange; slots 13, 4 and 2 become the superclass's public view fields.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tag held the marker mapBindings used to locate this view; it is cleared once the
        // view is held in a field.
        this.rootScrollView.setTag(null);
        this.environmentLayout = (android.widget.LinearLayout) bindings[1];
        this.environmentLayout.setTag(null);
        this.decreaseButton = (android.widget.TextView) bindings[10];
        this.decreaseButton.setTag(null);
        this.environmentDataBinding = (com.norvitec.smartlife.databinding.ViewEnvironmentDataBinding) bindings[12];
        // Registering the included binding as contained makes this binding its parent.
        setContainedBinding(this.environmentDataBinding);
        this.increaseButton = (android.widget.TextView) bindings[11];
        this.increaseButton.setTag(null);
        this.powerLabel = (android.widget.TextView) bindings[3];
        this.powerLabel.setTag(null);
        this.powerImage = (android.widget.ImageView) bindings[5];
        this.powerImage.setTag(null);
        this.modeSwitchLayout = (android.widget.LinearLayout) bindings[6];
        this.modeSwitchLayout.setTag(null);
        this.autoModeButton = (android.widget.TextView) bindings[7];
        this.autoModeButton.setTag(null);
        this.manualModeButton = (android.widget.TextView) bindings[8];
        this.manualModeButton.setTag(null);
        this.temperatureLayout = (android.widget.LinearLayout) bindings[9];
        this.temperatureLayout.setTag(null);
        this.modeTitle.setTag(null);
        this.tempText.setTag(null);
        setRootTag(root);
        // listeners
        increaseClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 5);
        manualModeClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        decreaseClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 4);
        powerClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 1);
        autoModeClickListener = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        // Construction ends with a full invalidation so the first executeBindings writes every
        // view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings includes 0x100, so
                // this bit alone forces a complete pass, and it is also the only bit that attaches
                // the click listeners.
                mDirtyFlags = 0x100L;
        }
        // The included binding is invalidated as well, so it also rebinds fully when
        // executeBindingsOn runs at the end of executeBindings.
        environmentDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because that binding is
        // executed as part of this binding's pass.
        if (environmentDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 23 is accepted, cast to FloorHeatViewModel; any other id returns false
        // so the caller knows nothing was set.
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.deviceControl.vm.FloorHeatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.deviceControl.vm.FloorHeatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every observable mask in executeBindings, so a new view model
            // makes every observable be reread and reregistered, but not the listeners, which read
            // mViewModel at click time.
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged reports id 23 to observers of this binding, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        environmentDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable slot n marks dirty bit 1 << n: 0 autoMode, 1 powerOn, 2 levelValue, 3
        // modeSwitchable, 4 temperature, 5 environmentData, 6 statusValue. Unknown slots return
        // false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAutoMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPowerOn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMinTemperature((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelModeSwitchable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelWatchDeviceUpdate((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelEnvironmentData3((com.norvitec.smartlife.ui.main.family.deviceControl.vm.EnvironmentData) object, fieldId);
            case 6 :
                return onChangeViewModelMaxTemperature((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAutoMode(androidx.databinding.ObservableBoolean ViewModelAutoMode, int fieldId) {
        // Only field id 0, a whole-value change, sets the bit and returns true to request a
        // rebind; any other id from the same observable is ignored. Each handler below keeps this
        // rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerOn(androidx.databinding.ObservableBoolean ViewModelPowerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinTemperature(androidx.databinding.ObservableInt ViewModelMinTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModeSwitchable(androidx.databinding.ObservableBoolean ViewModelModeSwitchable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWatchDeviceUpdate(androidx.databinding.ObservableInt ViewModelWatchDeviceUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property-specific changes on EnvironmentData arrive with a nonzero id and are ignored here,
     * so only a whole-object change makes executeBindings hand the object to the included binding
     * again.
     */
    private boolean onChangeViewModelEnvironmentData3(com.norvitec.smartlife.ui.main.family.deviceControl.vm.EnvironmentData ViewModelEnvironmentData3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxTemperature(androidx.databinding.ObservableInt ViewModelMaxTemperature, int fieldId) {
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
        // The bits are taken and cleared under the lock, so changes that arrive while views are
        // being written set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FloorHeatViewModel viewModel = mViewModel;
        boolean viewModelPowerOn;
        int modeTitleColor;
        Drawable temperatureBackground;
        Drawable powerDrawable;
        int tempTextColor;
        boolean viewModelModeSwitchable;
        EnvironmentData viewModelEnvironmentData3;
        int manualModeColor;
        int autoModeColor;
        int powerLabelColor;
        boolean viewModelAutoModeGet;
        ObservableInt viewModelWatchDeviceUpdate;
        String viewModelWatchDeviceUpdateText;
        int viewModelWatchDeviceUpdateInt;
        ObservableBoolean viewModelAutoMode;
        String viewModelModeAutoString;
        // 0x1ff is the union of the seven observable bits, 0x80 and 0x100, the only bits ever
        // stored in mDirtyFlags; when none is set, nothing below writes a view of this layout.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 covers an autoMode change, a new view model or a full invalidation.
            long autoModeFlags = dirtyFlags & 0x181L;
            if (autoModeFlags != 0) {
                // read viewModel.autoMode
                if (viewModel != null) {
                    viewModelAutoMode = viewModel.getAutoMode();
                } else {
                    viewModelAutoMode = null;
                }
                // Registering in slot 0 routes later changes of this ObservableBoolean to
                // onChangeViewModelAutoMode; passing null unregisters the slot.
                updateRegistration(0, viewModelAutoMode);
                if (viewModelAutoMode != null) {
                    viewModelAutoModeGet = viewModelAutoMode.get();
                } else {
                    viewModelAutoModeGet = false;
                }
                if (autoModeFlags != 0) {
                    if (viewModelAutoModeGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // The mode title uses mode_auto when autoMode is true and mode_manual otherwise,
                // including when there is no view model.
                viewModelModeAutoString = this.modeTitle.getResources().getString(viewModelAutoModeGet ? R.string.mode_auto : R.string.mode_manual);
            } else {
                viewModelModeAutoString = null;
                viewModelAutoMode = null;
                viewModelAutoModeGet = false;
            }
            // 0x1d7 adds the temperature, levelValue and statusValue bits to the power trigger,
            // because power also gates the step buttons and their masks (0x1d3, 0x197) need
            // viewModelPowerOn even when power itself did not change.
            if ((dirtyFlags & 0x1d7L) != 0) {
                // read viewModel.powerOn
                ObservableBoolean viewModelPowerOnObservable;
                if (viewModel != null) {
                    viewModelPowerOnObservable = viewModel.getPowerOn();
                } else {
                    viewModelPowerOnObservable = null;
                }
                updateRegistration(1, viewModelPowerOnObservable);
                if (viewModelPowerOnObservable != null) {
                    viewModelPowerOn = viewModelPowerOnObservable.get();
                } else {
                    viewModelPowerOn = false;
                }
                // Example: only powerOn changes to true, so dirtyFlags is 0x2; 0x183 matches and
                // bit 0x100000000 is set, which later forces autoMode to be read at the
                // 0x100000400 check even though the 0x181 block was skipped.
                if ((dirtyFlags & 0x183L) != 0) {
                    if (viewModelPowerOn) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    if (viewModelPowerOn) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x1d3L) != 0) {
                    if (viewModelPowerOn) {
                            // Bit 0x1000000 asks for statusValue to be read further down; with
                            // power off it stays clear and that limit is never read.
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x197L) != 0) {
                    if (viewModelPowerOn) {
                            // Bit 0x40000000 likewise asks for levelValue, the lower limit, only
                            // while power is on.
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                // Everything here depends only on power: title, label and temperature colors, the
                // power icon, the temperature background and both mode button tints.
                if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel.powerOn.get() ? @color/air_mode_hot : @color/device_power_off
                    modeTitleColor = ((viewModelPowerOn) ? (getColorFromResource(this.modeTitle, R.color.air_mode_hot)) : (getColorFromResource(this.modeTitle, R.color.device_power_off)));
                    // read viewModel.powerOn.get() ? @drawable/bg_semicircle_shadow_hot : @drawable/bg_semicircle_shadow_disable
                    temperatureBackground = ((viewModelPowerOn) ? (getDrawableFromResource(temperatureLayout, R.drawable.bg_semicircle_shadow_hot)) : (getDrawableFromResource(temperatureLayout, R.drawable.bg_semicircle_shadow_disable)));
                    // read viewModel.powerOn.get() ? @drawable/ic_air_condition_power_hot : @drawable/ic_floor_heat_power_off
                    powerDrawable = ((viewModelPowerOn) ? (getDrawableFromResource(powerImage, R.drawable.ic_air_condition_power_hot)) : (getDrawableFromResource(powerImage, R.drawable.ic_floor_heat_power_off)));
                    // read viewModel.powerOn.get() ? @color/air_mode_hot : @color/device_power_off
                    powerLabelColor = ((viewModelPowerOn) ? (getColorFromResource(powerLabel, R.color.air_mode_hot)) : (getColorFromResource(powerLabel, R.color.device_power_off)));
                    // read viewModel.powerOn.get() ? @color/air_mode_hot : @color/device_power_off
                    tempTextColor = ((viewModelPowerOn) ? (getColorFromResource(tempText, R.color.air_mode_hot)) : (getColorFromResource(tempText, R.color.device_power_off)));
                    // read viewModel.getModeColor(viewModel.powerOn.get(), 0) and viewModel.getModeColor(viewModel.powerOn.get(), 1)
                    if (viewModel != null) {
                            // Mode index 0 is used for the auto button and 1 for the manual
                            // button, the same numbers the click callbacks pass to setWorkMode.
                            autoModeColor = viewModel.getModeColor(viewModelPowerOn, 0);
                            manualModeColor = viewModel.getModeColor(viewModelPowerOn, 1);
                    } else {
                            autoModeColor = 0;
                            manualModeColor = 0;
                    }
                } else {
                    temperatureBackground = null;
                    powerDrawable = null;
                    autoModeColor = 0;
                    powerLabelColor = 0;
                    tempTextColor = 0;
                    modeTitleColor = 0;
                    manualModeColor = 0;
                }
            } else {
                temperatureBackground = null;
                powerDrawable = null;
                autoModeColor = 0;
                powerLabelColor = 0;
                viewModelPowerOn = false;
                tempTextColor = 0;
                modeTitleColor = 0;
                manualModeColor = 0;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read viewModel.modeSwitchable
                ObservableBoolean viewModelModeSwitchableObservable;
                if (viewModel != null) {
                    viewModelModeSwitchableObservable = viewModel.getModeSwitchable();
                } else {
                    viewModelModeSwitchableObservable = null;
                }
                updateRegistration(3, viewModelModeSwitchableObservable);
                // A missing view model or observable yields false.
                viewModelModeSwitchable = viewModelModeSwitchableObservable != null ? viewModelModeSwitchableObservable.get() : false;
            } else {
                viewModelModeSwitchable = false;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read viewModel.temperature
                if (viewModel != null) {
                    // The temperature observable is kept in the variable named
                    // viewModelWatchDeviceUpdate and registered in slot 4.
                    viewModelWatchDeviceUpdate = viewModel.getTemperature();
                } else {
                    viewModelWatchDeviceUpdate = null;
                }
                updateRegistration(4, viewModelWatchDeviceUpdate);
                if (viewModelWatchDeviceUpdate != null) {
                    viewModelWatchDeviceUpdateInt = viewModelWatchDeviceUpdate.get();
                } else {
                    viewModelWatchDeviceUpdateInt = 0;
                }
                // The displayed temperature is the decimal value of temperature. It shows
                // "0" when there is no model or observable.
                viewModelWatchDeviceUpdateText = "" + viewModelWatchDeviceUpdateInt;
            } else {
                viewModelWatchDeviceUpdateText = null;
                viewModelWatchDeviceUpdate = null;
                viewModelWatchDeviceUpdateInt = 0;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read viewModel.environmentData
                if (viewModel != null) {
                    viewModelEnvironmentData3 = viewModel.getEnvironmentData();
                } else {
                    viewModelEnvironmentData3 = null;
                }
                // Slot 5 watches the EnvironmentData object itself; its value is handed to the
                // included binding further down.
                updateRegistration(5, viewModelEnvironmentData3);
            } else {
                viewModelEnvironmentData3 = null;
            }
        } else {
            viewModelEnvironmentData3 = null;
            viewModelModeAutoString = null;
            viewModelWatchDeviceUpdateText = null;
            temperatureBackground = null;
            powerDrawable = null;
            viewModelWatchDeviceUpdate = null;
            viewModelAutoMode = null;
            manualModeColor = 0;
            autoModeColor = 0;
            powerLabelColor = 0;
            viewModelPowerOn = false;
            viewModelModeSwitchable = false;
            tempTextColor = 0;
            viewModelAutoModeGet = false;
            modeTitleColor = 0;
            viewModelWatchDeviceUpdateInt = 0;
        }
        boolean viewModelAutoModeNot;
        // Second read of autoMode, reached through bit 0x100000000 or 0x400, both set only within
        // 0x183; it fills viewModelAutoModeNot for the manual-mode color. When viewModel is null,
        // the value from the first read is kept.
        if ((dirtyFlags & 0x100000400L) != 0) {
            if (viewModel != null) {
                viewModelAutoMode = viewModel.getAutoMode();
            }
            updateRegistration(0, viewModelAutoMode);
            if (viewModelAutoMode != null) {
                viewModelAutoModeGet = viewModelAutoMode.get();
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModelAutoModeGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                // read !viewModel.autoMode.get()
                viewModelAutoModeNot = !viewModelAutoModeGet;
            } else {
                viewModelAutoModeNot = false;
            }
        } else {
            viewModelAutoModeNot = false;
        }
        // levelValue is read into the variable named for the minimum only when bit 0x40000000 was
        // set, that is power on with one of the 0x197 bits; otherwise the value is 0.
        long minTemperatureFlags = dirtyFlags & 0x40000000L;
        int viewModelMinTemperatureInt;
        if (minTemperatureFlags != 0) {
            // read viewModel.levelValue
            ObservableInt viewModelMinTemperature;
            if (viewModel != null) {
                viewModelMinTemperature = viewModel.getLevelValue();
            } else {
                viewModelMinTemperature = null;
            }
            updateRegistration(2, viewModelMinTemperature);
            if (viewModelMinTemperature != null) {
                viewModelMinTemperatureInt = viewModelMinTemperature.get();
            } else {
                viewModelMinTemperatureInt = 0;
            }
        } else {
            viewModelMinTemperatureInt = 0;
        }
        boolean aboveMinTemperature;
        // temperature is read again because a change to min, max or power alone skips the
        // block under 0x190, while both limit comparisons need it.
        if ((dirtyFlags & 0x41000000L) != 0) {
            if (viewModel != null) {
                viewModelWatchDeviceUpdate = viewModel.getTemperature();
            }
            updateRegistration(4, viewModelWatchDeviceUpdate);
            if (viewModelWatchDeviceUpdate != null) {
                viewModelWatchDeviceUpdateInt = viewModelWatchDeviceUpdate.get();
            }
            if (minTemperatureFlags != 0) {
                // Strictly greater: with temperature 16 and levelValue 16 the result is false, so
                // decrease is disabled at the limit.
                aboveMinTemperature = viewModelWatchDeviceUpdateInt > viewModelMinTemperatureInt;
            } else {
                aboveMinTemperature = false;
            }
        } else {
            aboveMinTemperature = false;
        }
        boolean belowMaxTemperature;
        // statusValue is read only when bit 0x1000000 was set, that is power on with one of the
        // 0x1d3 bits.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // read viewModel.statusValue
            ObservableInt viewModelMaxTemperature;
            if (viewModel != null) {
                viewModelMaxTemperature = viewModel.getStatusValue();
            } else {
                viewModelMaxTemperature = null;
            }
            updateRegistration(6, viewModelMaxTemperature);
            // A missing statusValue counts as 0. Example: temperature 30 with statusValue 30 gives
            // false, so increase stops at the limit.
            belowMaxTemperature = viewModelWatchDeviceUpdateInt < (viewModelMaxTemperature != null ? viewModelMaxTemperature.get() : 0);
        } else {
            belowMaxTemperature = false;
        }
        long modeColorFlags = dirtyFlags & 0x183L;
        int autoModeTextColor;
        int manualModeTextColor;
        // Auto text is highlighted only when power is on and autoMode is true, manual only when
        // power is on and autoMode is false; with power off both use device_power_off.
        if (modeColorFlags != 0) {
            // read viewModel.powerOn.get() ? viewModel.autoMode.get() : false
            boolean autoModeActive = viewModelPowerOn ? viewModelAutoModeGet : false;
            // read viewModel.powerOn.get() ? !viewModel.autoMode.get() : false
            boolean manualModeActive = viewModelPowerOn ? viewModelAutoModeNot : false;
            if (modeColorFlags != 0) {
                if (autoModeActive) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x183L) != 0) {
                if (manualModeActive) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            autoModeTextColor = ((autoModeActive) ? (getColorFromResource(autoModeButton, R.color.air_mode_hot)) : (getColorFromResource(autoModeButton, R.color.device_power_off)));
            manualModeTextColor = ((manualModeActive) ? (getColorFromResource(manualModeButton, R.color.air_mode_hot)) : (getColorFromResource(manualModeButton, R.color.device_power_off)));
        } else {
            manualModeTextColor = 0;
            autoModeTextColor = 0;
        }
        long increaseFlags = dirtyFlags & 0x1d3L;
        if (increaseFlags != 0) {
            // read viewModel.powerOn.get() ? viewModel.temperature.get() < viewModel.statusValue.get() : false
            if (!viewModelPowerOn) {
                belowMaxTemperature = false;
            }
            if (increaseFlags != 0) {
                if (belowMaxTemperature) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        } else {
            belowMaxTemperature = false;
        }
        long decreaseFlags = dirtyFlags & 0x197L;
        if (decreaseFlags != 0) {
            // read viewModel.powerOn.get() ? viewModel.temperature.get() > viewModel.levelValue.get() : false
            if (!viewModelPowerOn) {
                // The same override applies to decrease.
                aboveMinTemperature = false;
            }
            if (decreaseFlags != 0) {
                if (aboveMinTemperature) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
        } else {
            aboveMinTemperature = false;
        }
        boolean decreaseEnabled;
        // Reached when either limit comparison came out true (bit 0x4000 or 0x1000000000);
        // autoMode is read again so viewModelAutoModeNot is current for the enable rules below,
        // even if the 0x100000400 block did not run.
        if ((dirtyFlags & 0x1000004000L) != 0) {
            decreaseEnabled = false;
            if (viewModel != null) {
                viewModelAutoMode = viewModel.getAutoMode();
            }
            updateRegistration(0, viewModelAutoMode);
            if (viewModelAutoMode != null) {
                viewModelAutoModeGet = viewModelAutoMode.get();
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModelAutoModeGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // read !viewModel.autoMode.get()
            viewModelAutoModeNot = !viewModelAutoModeGet;
        } else {
            decreaseEnabled = false;
        }
        long increaseEnabledFlags = dirtyFlags & 0x1d3L;
        // Increase is enabled only with power on, temperature below statusValue and autoMode
        // false. Example: power on, manual mode, temperature 25, levelValue 16, statusValue 30
        // enables both buttons; at 30 increase turns off; switching to auto disables both.
        boolean increaseEnabled = increaseEnabledFlags != 0 ? (belowMaxTemperature ? viewModelAutoModeNot : false) : false;
        long decreaseEnabledFlags = dirtyFlags & 0x197L;
        // Decrease follows the same rule with the levelValue comparison.
        if (decreaseEnabledFlags != 0 && aboveMinTemperature) {
            decreaseEnabled = viewModelAutoModeNot;
        }
        if (decreaseEnabledFlags != 0) {
                this.decreaseButton.setEnabled(decreaseEnabled);
        }
        // Listeners are attached only on a full invalidation; a new view model does not need them
        // again because each click reads mViewModel at that moment.
        if ((dirtyFlags & 0x100L) != 0) {
                this.decreaseButton.setOnClickListener(decreaseClickListener);
                this.increaseButton.setOnClickListener(increaseClickListener);
                this.powerImage.setOnClickListener(powerClickListener);
                this.autoModeButton.setOnClickListener(autoModeClickListener);
                this.manualModeButton.setOnClickListener(manualModeClickListener);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                // The included binding receives the EnvironmentData, or null, and applies it when
                // executeBindingsOn runs below.
                this.environmentDataBinding.setEnvironmentData(viewModelEnvironmentData3);
        }
        if (increaseEnabledFlags != 0) {
                this.increaseButton.setEnabled(increaseEnabled);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                this.powerLabel.setTextColor(powerLabelColor);
                ImageViewBindingAdapter.setImageDrawable(this.powerImage, powerDrawable);
                BindingAdapters.setPowerState(this.powerImage, viewModelPowerOn);
                BindingAdapters.setModeColor(this.autoModeButton, autoModeColor);
                // Both mode buttons are clickable only while power is on.
                this.autoModeButton.setEnabled(viewModelPowerOn);
                BindingAdapters.setModeColor(this.manualModeButton, manualModeColor);
                this.manualModeButton.setEnabled(viewModelPowerOn);
                ViewBindingAdapter.setBackground(this.temperatureLayout, temperatureBackground);
                this.modeTitle.setTextColor(modeTitleColor);
                this.tempText.setTextColor(tempTextColor);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                // Visibility of the mode switch row follows modeSwitchable; a missing model gives
                // false.
                BindingAdapters.setVisible(this.modeSwitchLayout, Boolean.valueOf(viewModelModeSwitchable));
        }
        if ((dirtyFlags & 0x183L) != 0) {
                this.autoModeButton.setTextColor(autoModeTextColor);
                this.manualModeButton.setTextColor(manualModeTextColor);
        }
        // The title text is written only for an autoMode change, a new view model or a full
        // invalidation.
        if ((dirtyFlags & 0x181L) != 0) {
                TextViewBindingAdapter.setText(this.modeTitle, viewModelModeAutoString);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                TextViewBindingAdapter.setText(this.tempText, viewModelWatchDeviceUpdateText);
        }
        // The child binding runs last, after it has received its data in this pass.
        executeBindingsOn(environmentDataBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The view model is read at click time; with none set, every click does nothing.
        com.norvitec.smartlife.ui.main.family.deviceControl.vm.FloorHeatViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.togglePower();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The auto button passes work mode 0 and the manual button 1, matching the
                    // getModeColor indices.
                    viewModel.setWorkMode(0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.setWorkMode(1);
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.decreaseTemperature();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.increaseTemperature();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
