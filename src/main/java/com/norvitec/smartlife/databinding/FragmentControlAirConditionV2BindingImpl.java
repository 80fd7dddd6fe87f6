/*
 * Binds an air-conditioner control screen to an AirConditionViewModel, recomputing only what
 * changed and pushing it into the header, mode, fan, swing, temperature and power views. Ten
 * view-model objects are watched in registration slots 0 to 9, each change handler sets its own
 * dirty bit, and setViewModel and invalidateAll set 0x400 and 0x2000. executeBindings adds higher
 * bits that record which branch of powerOn, mode, windHorizontal and the temperature checks was
 * taken, so later steps read only the values they need. Seven click callbacks, attached on a full
 * rebind, route taps to view-model actions, and an included environment-data binding follows every
 * invalidation, lifecycle change and execution.
 */
package com.norvitec.smartlife.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.AirConditionViewModel;
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.EnvironmentData;
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.model.AirConditionAbility;

/**
 * Passed as the listener to each ClickCallback together with a source id; _internalCallbackOnClick
 * switches on that id to pick the view-model action.
 */
public class FragmentControlAirConditionV2BindingImpl extends FragmentControlAirConditionV2Binding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen binding slots are mapped; slot 2, a LinearLayout, holds an include of
        // view_environment_data whose binding lands in slot 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, 
            new String[] {"view_environment_data"},
            new int[] {16},
            new int[] {R.layout.view_environment_data});
        sViewsWithIds = null;
    }
    /**
     * Pending-change mask, read and written only under synchronized(this). Bits 0x1 to 0x200 match
     * registration slots 0 to 9, 0x400 the view model, 0x800 and 0x1000 two ability properties,
     * 0x2000 a full invalidation; the constructor's invalidateAll overwrites the initial all-ones
     * value with 0x2000.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Binding of the included environment-data layout; this binding forwards its invalidation,
     * lifecycle owner and pending work to it.
     */
    @Nullable
    private final ViewEnvironmentDataBinding mboundView16;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback18;
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;

    /**
     * mapBindings walks the root for 17 tagged views plus the include, and the private constructor
     * then casts each array slot to its view type.
     */
    public FragmentControlAirConditionV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentControlAirConditionV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable registration slots, matching localFieldId 0 to 9 in
        // onFieldChange; slots 1, 5, 7, 3 and 6 go to the base class as its named views.
        super(bindingComponent, root, 10
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view.
        this.headerLayout.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView16 = (ViewEnvironmentDataBinding) bindings[16];
        // Registers the included binding as a child of this one, so it is driven together with
        // this binding.
        setContainedBinding(this.mboundView16);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.modeText.setTag(null);
        this.swingText.setTag(null);
        this.temperatureText.setTag(null);
        this.windSpeedText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback17 = new ClickCallback(this, 5);
        // Source ids 1 to 7 select the action in _internalCallbackOnClick; the field suffixes 13
        // to 19 run in the same order as ids 1 to 7.
        mCallback15 = new ClickCallback(this, 3);
        mCallback18 = new ClickCallback(this, 6);
        mCallback16 = new ClickCallback(this, 4);
        mCallback19 = new ClickCallback(this, 7);
        mCallback13 = new ClickCallback(this, 1);
        mCallback14 = new ClickCallback(this, 2);
        // Starts with a full invalidation, so the first executeBindings reads every value and
        // attaches all click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: every top-level mask in executeBindings includes 0x2000, so
                // this single bit forces a full pass, and the branch bits are then added during
                // the run from the values read.
                mDirtyFlags = 0x2000L;
        }
        // The included binding is invalidated too, so both rebuild on the next pass.
        mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any dirty bit is set here or if the included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (23 == variableId) {
            setViewModel((AirConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x400, which is in every value mask (all but the listener-only 0x2000 test), so a new
     * model rereads all values and updateRegistration in each slot swaps in the new model's
     * observables.
     */
    public void setViewModel(@Nullable AirConditionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFanSpeed((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelPowerOn((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMode((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelAbility((AirConditionAbility) object, fieldId);
            case 4 :
                return onChangeViewModelMinTemperature((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentTemperature((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelEnvironmentData2((EnvironmentData) object, fieldId);
            case 7 :
                return onChangeViewModelMaxTemperature((ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelWindHorizontal((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelWindVertical((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows this pattern: fieldId 0 is the whole-object change id and sets
     * the slot's bit; any other id sets nothing and returns false.
     */
    private boolean onChangeViewModelFanSpeed(ObservableInt ViewModelFanSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPowerOn(ObservableBoolean ViewModelPowerOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMode(ObservableInt ViewModelMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Ability also reports two named properties: id 7 sets 0x800, part of mask 0x2c0a that drives
     * the vertical swing button, and id 29 sets 0x1000, part of mask 0x340a for the horizontal
     * swing button, so each refreshes only its own button.
     */
    private boolean onChangeViewModelAbility(AirConditionAbility ViewModelAbility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinTemperature(ObservableInt ViewModelMinTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTemperature(ObservableField<Integer> ViewModelCurrentTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnvironmentData2(EnvironmentData ViewModelEnvironmentData2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxTemperature(ObservableInt ViewModelMaxTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWindHorizontal(ObservableBoolean ViewModelWindHorizontal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWindVertical(ObservableBoolean ViewModelWindVertical, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so one model is used for the whole pass even if setViewModel runs
        // meanwhile.
        AirConditionViewModel viewModel = this.viewModel;
        Drawable modeBackground;
        int windSpeedIcon;
        int modeTextRes;
        boolean powerOn;
        int powerIcon;
        int tintColor;
        boolean windHorizontal;
        int windSpeedTextRes;
        int backgroundRes;
        int modeIcon;
        Integer currentTemperature;
        String swingLabel;
        String temperatureLabel;
        EnvironmentData environmentData;
        ObservableField<Integer> currentTemperatureField;

        // 0x3fff covers every bit from 0x1 to 0x2000; with none of them set, every value below
        // falls back to zero, false or null.
        if ((dirtyFlags & 0x3fffL) != 0) {
            int mode;
            // 0x2407 is full rebind, new model, mode, power or fan speed; this block reads fan
            // speed and mode, the inputs of the fan, mode and tint values.
            if ((dirtyFlags & 0x2407L) != 0) {
                ObservableInt fanSpeedField;
                ObservableInt modeField;
                if (viewModel != null) {
                    fanSpeedField = viewModel.getFanSpeed();
                    modeField = viewModel.getMode();
                } else {
                    fanSpeedField = null;
                    modeField = null;
                }
                // updateRegistration is called even with null, which drops any listener left in
                // that slot from an earlier model.
                updateRegistration(0, fanSpeedField);
                updateRegistration(2, modeField);
                int fanSpeed;
                if (fanSpeedField != null) {
                    fanSpeed = fanSpeedField.get();
                } else {
                    fanSpeed = 0;
                }
                if (modeField != null) {
                    mode = modeField.get();
                } else {
                    mode = 0;
                }
                // The fan-speed text is recomputed only under 0x2401, that is fan speed, a new
                // model or a full rebind.
                if ((dirtyFlags & 0x2401L) != 0 && viewModel != null) {
                    windSpeedTextRes = viewModel.getWindSpeedText(fanSpeed);
                } else {
                    windSpeedTextRes = 0;
                }
                if (viewModel != null) {
                    windSpeedIcon = viewModel.getWindSpeedIcon(fanSpeed);
                } else {
                    windSpeedIcon = 0;
                }
                if ((dirtyFlags & 0x2406L) != 0 && viewModel != null) {
                    modeIcon = viewModel.getModeIcon(mode);
                } else {
                    modeIcon = 0;
                }
                // Mask 0x2404 leaves out power and fan speed, so the header background and mode
                // label are redone only when mode, the model or a full rebind is pending.
                long modeFlags = dirtyFlags & 0x2404L;
                if (modeFlags != 0) {
                    // mode 1 shows the heating background, every other mode the cooling one
                    boolean heatMode = mode == 1;
                    if (modeFlags != 0) {
                        if (heatMode) {
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                    modeTextRes = viewModel != null ? viewModel.getModeText(mode) : 0;
                    LinearLayout backgroundTarget;
                    int backgroundDrawable;
                    if (heatMode) {
                        backgroundTarget = headerLayout;
                        backgroundDrawable = R.drawable.bg_air_condition_mode_hot;
                    } else {
                        backgroundTarget = headerLayout;
                        backgroundDrawable = R.drawable.bg_air_condition_mode_cold;
                    }
                    // Both branches resolve the drawable through headerLayout, the view it is
                    // applied to; only the drawable id differs.
                    modeBackground = getDrawableFromResource(backgroundTarget, backgroundDrawable);
                } else {
                    modeBackground = null;
                    modeTextRes = 0;
                }
            } else {
                // With mode left 0 here, the later power-icon and tint calls are skipped anyway,
                // because their masks 0x2406 and 0x2407 are the one just tested or a subset of it.
                modeBackground = null;
                mode = 0;
                windSpeedIcon = 0;
                windSpeedTextRes = 0;
                modeTextRes = 0;
                modeIcon = 0;
            }
            // 0x3cbf is every low bit except 0x40 (environment data), 0x100 and 0x200 (wind), so
            // powerOn is read whenever anything it gates may have changed.
            if ((dirtyFlags & 0x3cbfL) != 0) {
                ObservableBoolean powerOnField;
                if (viewModel != null) {
                    powerOnField = viewModel.getPowerOn();
                } else {
                    powerOnField = null;
                }
                updateRegistration(1, powerOnField);
                if (powerOnField != null) {
                    powerOn = powerOnField.get();
                } else {
                    powerOn = false;
                }
                // Each of these three pairs records powerOn for one consumer group so later steps
                // test a single bit: 0x20000 (group 0x340a) gates the horizontal swing enable,
                // 0x20000000 (group 0x24b2) the temperature checks, 0x80000000 (group 0x2c0a) the
                // vertical swing enable.
                if ((dirtyFlags & 0x340aL) != 0) {
                    if (powerOn) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x24b2L) != 0) {
                    if (powerOn) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x2c0aL) != 0) {
                    if (powerOn) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // The power icon and power-button background depend on mode as well as power, so
                // both use mask 0x2406.
                if ((dirtyFlags & 0x2406L) != 0 && viewModel != null) {
                    powerIcon = viewModel.getPowerIcon(mode, powerOn);
                    backgroundRes = viewModel.getPowerBackgroundRes(mode, powerOn);
                } else {
                    powerIcon = 0;
                    backgroundRes = 0;
                }
                // Tint uses the wider 0x2407 because the fan button, written under that same mask,
                // is tinted as well.
                if ((dirtyFlags & 0x2407L) != 0) {
                    if (viewModel != null) {
                        tintColor = viewModel.getPowerTintColor(mode, powerOn);
                    } else {
                        tintColor = 0;
                    }
                } else {
                    tintColor = 0;
                }
            } else {
                tintColor = 0;
                powerOn = false;
                powerIcon = 0;
                backgroundRes = 0;
            }
            // Mask 0x2420 covers target temperature, model or full rebind; formatTemperature
            // receives null when the field or its value is missing.
            if ((dirtyFlags & 0x2420L) != 0) {
                if (viewModel != null) {
                    currentTemperatureField = viewModel.getTargetTemperature();
                } else {
                    currentTemperatureField = null;
                }
                updateRegistration(5, currentTemperatureField);
                if (currentTemperatureField != null) {
                    currentTemperature = currentTemperatureField.get();
                } else {
                    currentTemperature = null;
                }
                if (viewModel != null) {
                    temperatureLabel = viewModel.formatTemperature(currentTemperature);
                } else {
                    temperatureLabel = null;
                }
            } else {
                currentTemperature = null;
                temperatureLabel = null;
                currentTemperatureField = null;
            }
            if ((dirtyFlags & 0x2440L) != 0) {
                if (viewModel != null) {
                    environmentData = viewModel.getEnvironmentData();
                } else {
                    environmentData = null;
                }
                // EnvironmentData is observed in slot 6, so a change to it pushes it into the
                // included binding again under 0x2440.
                updateRegistration(6, environmentData);
            } else {
                environmentData = null;
            }
            long windFlags = dirtyFlags & 0x2700L;
            if (windFlags != 0) {
                ObservableBoolean windHorizontalField;
                if (viewModel != null) {
                    windHorizontalField = viewModel.getWindHorizontal();
                } else {
                    windHorizontalField = null;
                }
                updateRegistration(8, windHorizontalField);
                if (windHorizontalField != null) {
                    windHorizontal = windHorizontalField.get();
                } else {
                    windHorizontal = false;
                }
                if (windFlags != 0) {
                    if (windHorizontal) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x2500L) != 0) {
                    if (windHorizontal) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // The swing label follows horizontal swing only, since mask 0x2500 excludes
                // vertical's 0x200: one fixed text when it is on, the other when it is off.
                if ((dirtyFlags & 0x2500L) != 0) {
                    swingLabel = windHorizontal ? "\u5de6\u53f3\u626b\u98ce" : "\u4e0a\u4e0b\u626b\u98ce";
                } else {
                    swingLabel = null;
                }
            } else {
                windHorizontal = false;
                swingLabel = null;
            }
        } else {
            // Nothing in the low bits is pending, so every value reverts to its neutral default.
            swingLabel = null;
            modeBackground = null;
            environmentData = null;
            temperatureLabel = null;
            currentTemperature = null;
            currentTemperatureField = null;
            windHorizontal = false;
            backgroundRes = 0;
            tintColor = 0;
            windSpeedIcon = 0;
            modeIcon = 0;
            powerOn = false;
            powerIcon = 0;
            modeTextRes = 0;
            windSpeedTextRes = 0;
        }
        boolean windVerticalEnable;
        boolean windHorizontalEnable;
        // 0x80020000 joins the two power-on bits for the swing buttons, so ability is read and
        // observed only when power is on for at least one of them; with power off both enables
        // stay false.
        if ((dirtyFlags & 0x80020000L) != 0) {
            AirConditionAbility ability;
            if (viewModel != null) {
                ability = viewModel.getAbility();
            } else {
                ability = null;
            }
            updateRegistration(3, ability);
            if ((dirtyFlags & 0x80000000L) != 0 && ability != null) {
                windVerticalEnable = ability.getWindVerticalEnable();
            } else {
                windVerticalEnable = false;
            }
            if ((dirtyFlags & 0x20000L) != 0 && ability != null) {
                windHorizontalEnable = ability.getWindHorizontalEnable();
            } else {
                windHorizontalEnable = false;
            }
        } else {
            windVerticalEnable = false;
            windHorizontalEnable = false;
        }
        boolean hasTemperature;
        // 0x20000000 is set only when power is on and temperature group 0x24b2 is pending; the
        // target is read again and hasTemperature records whether it holds a value.
        if ((dirtyFlags & 0x20000000L) != 0) {
            if (viewModel != null) {
                currentTemperatureField = viewModel.getTargetTemperature();
            }
            updateRegistration(5, currentTemperatureField);
            if (currentTemperatureField != null) {
                currentTemperature = currentTemperatureField.get();
            }
            hasTemperature = currentTemperature != null;
        } else {
            hasTemperature = false;
        }
        boolean windVertical;
        // 0x4000 marks horizontal swing off, so vertical swing is read only then; when horizontal
        // is on, swingOn below is already true without it.
        if ((dirtyFlags & 0x4000L) != 0) {
            ObservableBoolean windVerticalField;
            if (viewModel != null) {
                windVerticalField = viewModel.getWindVertical();
            } else {
                windVerticalField = null;
            }
            updateRegistration(9, windVerticalField);
            if (windVerticalField != null) {
                windVertical = windVerticalField.get();
            } else {
                windVertical = false;
            }
        } else {
            windVertical = false;
        }
        // The swing text is shown when either direction is on; for example horizontal off and
        // vertical on gives VISIBLE, both off gives GONE.
        long swingFlags = dirtyFlags & 0x2700L;
        int swingVisibility;
        if (swingFlags != 0) {
            boolean swingOn = windHorizontal || windVertical;
            if (swingFlags != 0) {
                if (swingOn) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if (swingOn) {
                swingVisibility = View.VISIBLE;
            } else {
                swingVisibility = View.GONE;
            }
        } else {
            // This VISIBLE default is never applied, because setVisibility below is guarded by the
            // same 0x2700 mask.
            swingVisibility = View.VISIBLE;
        }
        boolean horizontalSwingEnabled;
        // The horizontal swing button is enabled only with power on and the ability allowing it;
        // with power off windHorizontalEnable was never read and stays false.
        if ((dirtyFlags & 0x340aL) != 0) {
            horizontalSwingEnabled = powerOn ? windHorizontalEnable : false;
        } else {
            horizontalSwingEnabled = false;
        }
        if ((dirtyFlags & 0x24b2L) != 0) {
            // From here on hasTemperature means power on and a target present, so with power off
            // both temperature buttons end up disabled.
            if (!powerOn) {
                hasTemperature = false;
            }
            // 0x200000 marks hasTemperature for decrease group 0x2432 and triggers the minimum
            // read; 0x8000000 does the same for increase group 0x24a2 and the maximum read.
            if ((dirtyFlags & 0x2432L) != 0) {
                if (hasTemperature) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x24a2L) != 0) {
                if (hasTemperature) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            hasTemperature = false;
        }
        long verticalFlags = dirtyFlags & 0x2c0aL;
        // Same rule as horizontal swing: enabled only with power on and windVerticalEnable true.
        boolean verticalSwingEnabled = verticalFlags != 0 ? (powerOn ? windVerticalEnable : false) : false;
        // The lower bound comes from getLevelValue, observed in slot 4, and is read only when a
        // target exists and the decrease group is pending.
        long minTemperatureFlags = dirtyFlags & 0x200000L;
        int minTemperature;
        if (minTemperatureFlags != 0) {
            ObservableInt minTemperatureField;
            if (viewModel != null) {
                minTemperatureField = viewModel.getLevelValue();
            } else {
                minTemperatureField = null;
            }
            updateRegistration(4, minTemperatureField);
            if (minTemperatureField != null) {
                minTemperature = minTemperatureField.get();
            } else {
                minTemperature = 0;
            }
        } else {
            minTemperature = 0;
        }
        int temperature;
        boolean aboveMin;
        // 0x8200000 is either temperature bit, so the target is unboxed once for both comparisons;
        // safeUnbox turns a null Integer into 0, and a null field falls back to the value captured
        // earlier.
        if ((dirtyFlags & 0x8200000L) != 0) {
            if (viewModel != null) {
                currentTemperatureField = viewModel.getTargetTemperature();
            }
            updateRegistration(5, currentTemperatureField);
            temperature = ViewDataBinding.safeUnbox(currentTemperatureField != null ? currentTemperatureField.get() : currentTemperature);
            // Decrease stays possible while the target is strictly above the minimum: 17 with
            // minimum 16 gives true, 16 gives false.
            aboveMin = minTemperatureFlags != 0 ? temperature > minTemperature : false;
        } else {
            aboveMin = false;
            temperature = 0;
        }
        boolean belowMax;
        // The upper bound comes from getStatusValue in slot 7; a missing field counts as 0, so
        // belowMax is false for any non-negative target. Target 29 with maximum 30 allows
        // increase, 30 does not.
        if ((dirtyFlags & 0x8000000L) != 0) {
            ObservableInt maxTemperatureField;
            if (viewModel != null) {
                maxTemperatureField = viewModel.getStatusValue();
            } else {
                maxTemperatureField = null;
            }
            updateRegistration(7, maxTemperatureField);
            belowMax = temperature < (maxTemperatureField != null ? maxTemperatureField.get() : 0);
        } else {
            belowMax = false;
        }
        // Decrease is enabled only with power on, a target present and the target above the
        // minimum.
        long decreaseFlags = dirtyFlags & 0x2432L;
        if (decreaseFlags != 0) {
            if (!hasTemperature) {
                aboveMin = false;
            }
        } else {
            aboveMin = false;
        }
        long increaseFlags = dirtyFlags & 0x24a2L;
        // Increase is enabled only with power on, a target present and the target below the
        // maximum.
        boolean increaseEnabled = increaseFlags != 0 ? (hasTemperature ? belowMax : false) : false;

        // Apply phase: each view is written only when its mask matches, so unrelated changes leave
        // it untouched.
        if ((dirtyFlags & 0x2404L) != 0) {
            ViewBindingAdapter.setBackground(this.headerLayout, modeBackground);
            this.modeText.setText(modeTextRes);
        }
        // Power state enables the fan and mode buttons and marks the power icon active.
        if ((dirtyFlags & 0x2402L) != 0) {
            this.mboundView10.setEnabled(powerOn);
            BindingAdapters.setActive(this.mboundView8, powerOn);
            this.mboundView9.setEnabled(powerOn);
        }
        // Bit 0x2000 comes only from invalidateAll, so listeners are attached on the first pass
        // and after each full invalidation, not on every change.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.mboundView10.setOnClickListener(mCallback15);
            this.mboundView11.setOnClickListener(mCallback16);
            this.mboundView12.setOnClickListener(mCallback17);
            this.mboundView14.setOnClickListener(mCallback18);
            this.mboundView15.setOnClickListener(mCallback19);
            this.mboundView8.setOnClickListener(mCallback13);
            this.mboundView9.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x2407L) != 0) {
            BindingAdapters.setTintedIcon(this.mboundView10, windSpeedIcon, tintColor);
        }
        // One tint colour is spread over the swing buttons, the power-button background, the icons
        // and the texts, so all controls change colour together with mode and power.
        if ((dirtyFlags & 0x2406L) != 0) {
            BindingAdapters.setDrawableTint(this.mboundView11, tintColor);
            BindingAdapters.setDrawableTint(this.mboundView12, tintColor);
            BindingAdapters.setBackgroundRes(this.mboundView13, backgroundRes);
            BindingAdapters.setTextTint(this.mboundView4, tintColor);
            BindingAdapters.setImage(this.mboundView8, powerIcon);
            BindingAdapters.setTintedIcon(this.mboundView9, modeIcon, tintColor);
            BindingAdapters.setTextTint(this.modeText, tintColor);
            BindingAdapters.setDrawableTint(this.swingText, tintColor);
            BindingAdapters.setTextTint(this.swingText, tintColor);
            BindingAdapters.setTextTint(this.temperatureText, tintColor);
            BindingAdapters.setDrawableTint(this.windSpeedText, tintColor);
            BindingAdapters.setTextTint(this.windSpeedText, tintColor);
        }
        // mboundView11 sends clicks to toggleWindVertical and mboundView12 to
        // toggleWindHorizontal.
        if (verticalFlags != 0) {
            this.mboundView11.setEnabled(verticalSwingEnabled);
        }
        if ((dirtyFlags & 0x340aL) != 0) {
            this.mboundView12.setEnabled(horizontalSwingEnabled);
        }
        // mboundView14 and mboundView15 are the temperature down and up buttons.
        if (decreaseFlags != 0) {
            this.mboundView14.setEnabled(aboveMin);
        }
        if (increaseFlags != 0) {
            this.mboundView15.setEnabled(increaseEnabled);
        }
        if ((dirtyFlags & 0x2440L) != 0) {
            this.mboundView16.setEnvironmentData(environmentData);
        }
        if ((dirtyFlags & 0x2500L) != 0) {
            TextViewBindingAdapter.setText(this.swingText, swingLabel);
        }
        if ((dirtyFlags & 0x2700L) != 0) {
            this.swingText.setVisibility(swingVisibility);
        }
        if ((dirtyFlags & 0x2420L) != 0) {
            TextViewBindingAdapter.setText(this.temperatureText, temperatureLabel);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            this.windSpeedText.setText(windSpeedTextRes);
        }
        // Runs the included binding's pending work in the same pass so its environment values
        // appear together with this screen's.
        executeBindingsOn(mboundView16);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AirConditionViewModel viewModel = this.viewModel;
        // Clicks are ignored while no view model is set; the local copy keeps one model for the
        // whole switch.
        boolean hasViewModel = (viewModel) != (null);
        if (hasViewModel) {
            // Ids come from the ClickCallback fields: 1 from mboundView8, 2 mboundView9, 3
            // mboundView10, 4 mboundView11, 5 mboundView12, 6 mboundView14, 7 mboundView15.
            switch(sourceId) {
                case 1: {
                    viewModel.togglePower();
                    break;
                }
                case 2: {
                    viewModel.switchMode();
                    break;
                }
                case 3: {
                    viewModel.switchFanSpeed();
                    break;
                }
                case 4: {
                    viewModel.toggleWindVertical();
                    break;
                }
                case 5: {
                    viewModel.toggleWindHorizontal();
                    break;
                }
                case 6: {
                    viewModel.decreaseTemperature();
                    break;
                }
                case 7: {
                    viewModel.increaseTemperature();
                    break;
                }
            }
        }
    }
}
