/*
 * Keeps the air-conditioner control screen in step with an AirConditionViewModel and sends the
 * screen's taps back into it. Each observable the view model exposes is registered in its own
 * numbered slot. A change to one sets that slot's bit in mDirtyFlags and asks for a rebind;
 * executeBindings later takes those bits, rereads only the affected values and writes them to the
 * views. Power gates much of the screen: the swing buttons need power plus the matching ability
 * flag, and the temperature buttons need power, a non-null target and room above the minimum or
 * below the maximum. Clicks and the power switch arrive as numbered callbacks that call view-model
 * methods, and the included environment-data layout is invalidated, bound and given the lifecycle
 * owner together with this binding.
 */
package com.norvitec.smartlife.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.kyleduo.switchbutton.SwitchButton;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.generated.callback.CheckedChangeCallback;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.AirConditionViewModel;
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.EnvironmentData;
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.model.AirConditionAbility;
import com.norvitec.smartlife.widget.CustomSeekBar;

/**
 * Binding for the V3 air-conditioner control layout. It implements both callback listener
 * interfaces, so each numbered ClickCallback or CheckedChangeCallback created in the constructor
 * reports back here with its id.
 */
public class FragmentControlAirConditionV3BindingImpl extends FragmentControlAirConditionV3Binding implements CheckedChangeCallback.CheckedChangeListener, ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has 23 view slots. Slots 0 to 20 hold the views the constructor casts and
        // keeps, slot 21 the included binding and slot 22 the radio group.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The view in slot 1, the LinearLayout passed first to the superclass, hosts
        // view_environment_data_v3, and that child binding is placed in slot 21.
        sIncludes.setIncludes(1,
            new String[] {"view_environment_data_v3"},
            new int[] {21},
            new int[] {R.layout.view_environment_data_v3});
        sViewsWithIds = new SparseIntArray();
        // The mode radio group has an id but no binding expressions, so mapBindings finds it by id
        // and puts it in slot 22 instead of locating it through a binding tag.
        sViewsWithIds.put(R.id.rg_air_condition_mode, 22);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;
    /**
     * Child binding for the included environment panel. It receives viewModel.environmentData and
     * runs its own bindings at the end of each executeBindings pass.
     */
    @Nullable
    private final ViewEnvironmentDataV3Binding environmentDataBinding;
    /**
     * One of four wind-speed level indicators, each tied to a speed value from 0 to 3. Levels 1
     * and 2 also change their background depending on which speeds are listed.
     */
    @NonNull
    private final View windSpeedLevel0View;
    @NonNull
    private final View windSpeedLevel1View;
    @NonNull
    private final View windSpeedLevel2View;
    @NonNull
    private final View windSpeedLevel3View;
    @NonNull
    private final TextView horizontalSwingText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView verticalSwingText;
    @NonNull
    private final LinearLayout controlLayout;
    /**
     * The checked state mirrors viewModel.powerOn, and user toggles reach the view model through
     * syncPower.
     */
    @NonNull
    private final SwitchButton powerSwitch;
    @NonNull
    private final ImageButton tempMinusButton;
    @NonNull
    private final ImageButton tempPlusButton;
    // listeners
    @Nullable
    private final View.OnClickListener tempMinusClickListener;
    /**
     * Every listener field is a numbered callback aimed at this class. The number passed at
     * creation, not the field, decides which view-model action a tap runs.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener powerCheckedChangeListener;
    @Nullable
    private final View.OnClickListener verticalSwingClickListener;
    @Nullable
    private final View.OnClickListener rbAutoClickListener;
    @Nullable
    private final View.OnClickListener rbHotClickListener;
    @Nullable
    private final View.OnClickListener horizontalSwingClickListener;
    @Nullable
    private final View.OnClickListener rbWetClickListener;
    @Nullable
    private final View.OnClickListener rbWindClickListener;
    @Nullable
    private final View.OnClickListener tempPlusClickListener;
    @Nullable
    private final View.OnClickListener rbCoolClickListener;

    /**
     * Walks root once through mapBindings, using the include and id tables above, to fill a
     * 23-entry array of views and child bindings, then hands that array to the private
     * constructor.
     */
    public FragmentControlAirConditionV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentControlAirConditionV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, matching localFieldId 0 to 13 in onFieldChange and
        // the slot numbers passed to updateRegistration.
        super(bindingComponent, root, 14
            , (LinearLayout) bindings[1]
            , (RadioButton) bindings[13]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[11]
            , (RadioGroup) bindings[22]
            , (CustomSeekBar) bindings[7]
            , (TextView) bindings[5]
            , (CustomSeekBar) bindings[18]
            );
        // The layout tags that mapBindings used to locate each view are cleared once the view is
        // captured.
        this.modeLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.environmentDataBinding = (ViewEnvironmentDataV3Binding) bindings[21];
        // Registers the included binding as a child so it is rebound and released together with
        // this one.
        setContainedBinding(this.environmentDataBinding);
        this.windSpeedLevel0View = (View) bindings[14];
        this.windSpeedLevel0View.setTag(null);
        this.windSpeedLevel1View = (View) bindings[15];
        this.windSpeedLevel1View.setTag(null);
        this.windSpeedLevel2View = (View) bindings[16];
        this.windSpeedLevel2View.setTag(null);
        this.windSpeedLevel3View = (View) bindings[17];
        this.windSpeedLevel3View.setTag(null);
        this.horizontalSwingText = (TextView) bindings[19];
        this.horizontalSwingText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.verticalSwingText = (TextView) bindings[20];
        this.verticalSwingText.setTag(null);
        this.controlLayout = (LinearLayout) bindings[3];
        this.controlLayout.setTag(null);
        this.powerSwitch = (SwitchButton) bindings[4];
        this.powerSwitch.setTag(null);
        this.tempMinusButton = (ImageButton) bindings[6];
        this.tempMinusButton.setTag(null);
        this.tempPlusButton = (ImageButton) bindings[8];
        this.tempPlusButton.setTag(null);
        this.rbAuto.setTag(null);
        this.rbCool.setTag(null);
        this.rbHot.setTag(null);
        this.rbWet.setTag(null);
        this.rbWind.setTag(null);
        this.temperatureSeekBar.setTag(null);
        this.tvTargetTemp.setTag(null);
        this.windSeekBar.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        tempMinusClickListener = new ClickCallback(this, 2);
        // Callback ids are: 1 for the power switch, 2 for minus (the line above), 3 for plus, 4 to
        // 8 for the mode buttons, 9 for horizontal swing and 10 for vertical swing.
        // _internalCallbackOnClick switches on the same numbers, so changing an id here also needs
        // a change there.
        powerCheckedChangeListener = new CheckedChangeCallback(this, 1);
        verticalSwingClickListener = new ClickCallback(this, 10);
        rbAutoClickListener = new ClickCallback(this, 8);
        rbHotClickListener = new ClickCallback(this, 7);
        horizontalSwingClickListener = new ClickCallback(this, 9);
        rbWetClickListener = new ClickCallback(this, 5);
        rbWindClickListener = new ClickCallback(this, 6);
        tempPlusClickListener = new ClickCallback(this, 3);
        rbCoolClickListener = new ClickCallback(this, 4);
        // Runs after the listeners exist, because the first binding pass that this schedules is
        // the one that attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 17 alone is enough because every
                // field-group mask in executeBindings contains 0x20000, so the next pass
                // recomputes and reapplies every view, including the listeners that only that bit
                // guards.
                mDirtyFlags = 0x20000L;
                mDirtyFlagsExtended = 0x0L;
        }
        // The included layout is invalidated as well, so its own values are recomputed on the same
        // request.
        environmentDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit from an unapplied change remains; if this binding
            // is clean, the included binding decides the answer.
            if (mDirtyFlags != 0 || mDirtyFlagsExtended != 0) {
                return true;
            }
        }
        if (environmentDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23: viewModel
        if (23 == variableId) {
            setViewModel((AirConditionViewModel) variable);
        }
        else {
            // Any other variable id does not belong to this layout; returning false tells the
            // caller the value was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AirConditionViewModel viewModel) {
        // The field is stored before the bit is raised so the rebind reads the new model. Bit 14
        // (0x4000) is in every field-group mask, so all values are reread. A null model turns
        // every read into its default (0, false or null) and drops the old observables' listeners.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies anything observing this binding's viewModel property, id 23.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware data it observes
        // follows the same lifecycle as this one.
        environmentDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. Each handler
        // sets that slot's dirty bit and returns true, which makes the framework schedule a
        // rebind. Slots 7 and 13 both watch the getPowerOn() observable: one drives the controls
        // and the other only the layout foreground.
        switch (localFieldId) {
            case 0 :
                return onMinTemperatureChanged((ObservableInt) object, fieldId);
            case 1 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onEnvironmentDataChanged((EnvironmentData) object, fieldId);
            case 3 :
                return onMaxTemperatureChanged((ObservableInt) object, fieldId);
            case 4 :
                return onHorizontalSwingChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onVerticalSwingChanged((ObservableBoolean) object, fieldId);
            case 6 :
                return onFanSpeedChanged((ObservableInt) object, fieldId);
            case 7 :
                return onPowerChanged((ObservableBoolean) object, fieldId);
            case 8 :
                return onModeChanged((ObservableInt) object, fieldId);
            case 9 :
                return onModeListChanged((ObservableArrayList<Integer>) object, fieldId);
            case 10 :
                return onAbilityChanged((AirConditionAbility) object, fieldId);
            case 11 :
                return onTargetTemperatureChanged((ObservableField<Integer>) object, fieldId);
            case 12 :
                return onFanSpeedListChanged((ObservableArrayList<Integer>) object, fieldId);
            case 13 :
                return onPowerForegroundChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onMinTemperatureChanged(ObservableInt viewModelMinTemperature, int fieldId) {
        // fieldId 0 means the observable changed as a whole. That is the notification
        // ObservableInt, ObservableBoolean, ObservableField and list changes deliver, so other ids
        // are refused.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnvironmentDataChanged(EnvironmentData viewModelEnvironmentData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMaxTemperatureChanged(ObservableInt viewModelMaxTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onHorizontalSwingChanged(ObservableBoolean viewModelHorizontalSwing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onVerticalSwingChanged(ObservableBoolean viewModelVerticalSwing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onFanSpeedChanged(ObservableInt viewModelFanSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onPowerChanged(ObservableBoolean viewModelPower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onModeChanged(ObservableInt viewModelMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onModeListChanged(ObservableArrayList<Integer> viewModelModeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Ability is an observable object with its own bindable properties. A whole-object change sets
     * bit 10. A change to only windHorizontalEnable (29) or only windVerticalEnable (7) sets bit
     * 15 or 16, and that bit sits in the mask of just one swing button, so only that button is
     * re-enabled or disabled.
     */
    private boolean onAbilityChanged(AirConditionAbility viewModelAbility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // 29: windHorizontalEnable
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // 7: windVerticalEnable
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTargetTemperatureChanged(ObservableField<Integer> viewModelTargetTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onFanSpeedListChanged(ObservableArrayList<Integer> viewModelFanSpeedList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onPowerForegroundChanged(ObservableBoolean viewModelPower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits for another pass instead of being lost. Bits above 17 in the local
        // copy are branch markers that this method sets for itself.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlagsExtended = 0;
        }
        // Read once, so every block in this pass works from the same model even if setViewModel
        // runs concurrently.
        AirConditionViewModel viewModel = mViewModel;
        ObservableInt viewModelMinTemperature = null;
        int viewModelMinTemperatureGet = 0;
        String viewModelTitleGet = null;
        EnvironmentData viewModelEnvironmentData = null;
        ObservableInt viewModelMaxTemperature = null;
        int viewModelMaxTemperatureGet = 0;
        int horizontalSwingTextColor = 0;
        Drawable horizontalSwingBackground = null;
        int horizontalSwingTextStyle = 0;
        int verticalSwingTextColor = 0;
        Drawable verticalSwingBackground = null;
        int verticalSwingTextStyle = 0;
        int viewModelFanSpeedGet = 0;
        int fanSpeedStyle = 0;
        boolean viewModelPowerGet = false;
        Drawable tempMinusBackground = null;
        Drawable tempPlusBackground = null;
        boolean rbAutoChecked = false;
        boolean rbCoolChecked = false;
        boolean rbHotChecked = false;
        boolean rbWetChecked = false;
        boolean rbWindChecked = false;
        int rbAutoVisibility = 0;
        int rbCoolVisibility = 0;
        int rbHotVisibility = 0;
        int rbWetVisibility = 0;
        int rbWindVisibility = 0;
        ObservableField<Integer> viewModelTargetTemperature = null;
        Integer viewModelTargetTemperatureGet = null;
        int targetTemperatureProgress = 0;
        String targetTemperatureText = null;
        int fanSpeedListSize = 0;
        int windSpeedLevel0Visibility = 0;
        Drawable windSpeedLevel1Background = null;
        int windSpeedLevel1Visibility = 0;
        Drawable windSpeedLevel2Background = null;
        int windSpeedLevel2Visibility = 0;
        int windSpeedLevel3Visibility = 0;
        Drawable controlLayoutForeground = null;
        // Starts true, so the maximum check further down only has to clear it when the target
        // reaches the maximum.
        boolean targetTemperatureBelowMax = true;

        // Stage one: each block below rereads one observable when its own bit, bit 14 (new model)
        // or bit 17 (full invalidate) is set.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // The minimum temperature comes from getLevelValue(). Registration happens even when
            // the result is null, which detaches the listener from whatever observable slot 0 held
            // before.
            if ((dirtyFlags & 0x24001L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.levelValue
                        viewModelMinTemperature = viewModel.getLevelValue();
                    }
                    updateRegistration(0, viewModelMinTemperature);

                    if (viewModelMinTemperature != null) {
                        viewModelMinTemperatureGet = viewModelMinTemperature.get();
                    }
            }
            // The title text comes from getDeviceName(). A null observable or value leaves the
            // text null.
            if ((dirtyFlags & 0x24002L) != 0) {
                    ObservableField<String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.deviceName
                        viewModelTitle = viewModel.getDeviceName();
                    }
                    updateRegistration(1, viewModelTitle);

                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // The environment object itself is registered in slot 2, so replacing it or a
            // whole-object change sets bit 2 and the new reference is passed to the included
            // binding.
            if ((dirtyFlags & 0x24004L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.environmentData
                        viewModelEnvironmentData = viewModel.getEnvironmentData();
                    }
                    updateRegistration(2, viewModelEnvironmentData);
            }
            // The maximum temperature comes from getStatusValue(). It sets the temperature seek
            // bar's max and caps the plus button.
            if ((dirtyFlags & 0x24008L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.statusValue
                        viewModelMaxTemperature = viewModel.getStatusValue();
                    }
                    updateRegistration(3, viewModelMaxTemperature);

                    if (viewModelMaxTemperature != null) {
                        viewModelMaxTemperatureGet = viewModelMaxTemperature.get();
                    }
            }
            // A selected horizontal swing shows white text on the selected background; otherwise
            // it shows color_black_per_90 text on the unselected background. The text style comes
            // from getSwingTextStyle with the same flag.
            if ((dirtyFlags & 0x24010L) != 0) {
                    ObservableBoolean viewModelHorizontalSwing = null;
                    boolean viewModelHorizontalSwingGet = false;
                    if (viewModel != null) {
                        // read viewModel.windHorizontal
                        viewModelHorizontalSwing = viewModel.getWindHorizontal();
                    }
                    updateRegistration(4, viewModelHorizontalSwing);

                    if (viewModelHorizontalSwing != null) {
                        viewModelHorizontalSwingGet = viewModelHorizontalSwing.get();
                    }

                if((dirtyFlags & 0x24010L) != 0) {
                    if(viewModelHorizontalSwingGet) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                horizontalSwingTextColor = getColorFromResource(horizontalSwingText, viewModelHorizontalSwingGet ? R.color.white : R.color.color_black_per_90);
                horizontalSwingBackground = getDrawableFromResource(horizontalSwingText, viewModelHorizontalSwingGet ? R.drawable.bg_aircondition_speed_selected : R.drawable.bg_aircondition_speed_unselected);
                if (viewModel != null) {
                    horizontalSwingTextStyle = viewModel.getSwingTextStyle(viewModelHorizontalSwingGet);
                }
            }
            // Vertical swing is styled exactly like horizontal swing, from its own observable in
            // slot 5.
            if ((dirtyFlags & 0x24020L) != 0) {
                    ObservableBoolean viewModelVerticalSwing = null;
                    boolean viewModelVerticalSwingGet = false;
                    if (viewModel != null) {
                        // read viewModel.windVertical
                        viewModelVerticalSwing = viewModel.getWindVertical();
                    }
                    updateRegistration(5, viewModelVerticalSwing);

                    if (viewModelVerticalSwing != null) {
                        viewModelVerticalSwingGet = viewModelVerticalSwing.get();
                    }

                if((dirtyFlags & 0x24020L) != 0) {
                    if(viewModelVerticalSwingGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                verticalSwingTextColor = getColorFromResource(verticalSwingText, viewModelVerticalSwingGet ? R.color.white : R.color.color_black_per_90);
                verticalSwingBackground = getDrawableFromResource(verticalSwingText, viewModelVerticalSwingGet ? R.drawable.bg_aircondition_speed_selected : R.drawable.bg_aircondition_speed_unselected);
                if (viewModel != null) {
                    verticalSwingTextStyle = viewModel.getSwingTextStyle(viewModelVerticalSwingGet);
                }
            }
            // The fan speed value sets the wind seek bar's progress and, through getWindModeIcon,
            // the style applied to that bar.
            if ((dirtyFlags & 0x24040L) != 0) {
                    ObservableInt viewModelFanSpeed = null;
                    if (viewModel != null) {
                        // read viewModel.fanSpeed
                        viewModelFanSpeed = viewModel.getFanSpeed();
                    }
                    updateRegistration(6, viewModelFanSpeed);

                    if (viewModelFanSpeed != null) {
                        viewModelFanSpeedGet = viewModelFanSpeed.get();
                    }
                if (viewModel != null) {
                    fanSpeedStyle = viewModel.getWindModeIcon(viewModelFanSpeedGet);
                }
            }
            // Power is reread whenever anything that combines with it is dirty: min, max, target,
            // ability or either ability flag. The checks below set high branch bits in the local
            // copy. With power on, bits 35 and 49 request the ability flags and bit 61 requests
            // the target-temperature null test. With power off those reads are skipped, because
            // the && results are false anyway.
            if ((dirtyFlags & 0x3cc89L) != 0) {
                    ObservableBoolean viewModelPower = null;
                    if (viewModel != null) {
                        // read viewModel.powerOn
                        viewModelPower = viewModel.getPowerOn();
                    }
                    updateRegistration(7, viewModelPower);

                    if (viewModelPower != null) {
                        viewModelPowerGet = viewModelPower.get();
                    }

                if((dirtyFlags & 0x34480L) != 0) {
                    if(viewModelPowerGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0x24080L) != 0) {
                    if(viewModelPowerGet) {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if((dirtyFlags & 0x2c480L) != 0) {
                    if(viewModelPowerGet) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                if((dirtyFlags & 0x24889L) != 0) {
                    if(viewModelPowerGet) {
                            dirtyFlags |= 0x2000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                }
                // The temperature button icons switch between their on and off artwork from power
                // alone.
                if ((dirtyFlags & 0x24080L) != 0) {
                    tempMinusBackground = getDrawableFromResource(tempMinusButton, viewModelPowerGet ? R.drawable.ic_aircondition_temp_minus_on : R.drawable.ic_aircondition_temp_minus_off);
                    tempPlusBackground = getDrawableFromResource(tempPlusButton, viewModelPowerGet ? R.drawable.ic_aircondition_temp_plus_on : R.drawable.ic_aircondition_temp_plus_off);
                }
            }
            // Mode values map to buttons as 0 auto, 1 wet, 2 cool, 3 wind and 4 hot. At most one
            // is checked, and none for a value outside 0 to 4. A null model or observable leaves
            // the value at 0, which checks auto.
            if ((dirtyFlags & 0x24100L) != 0) {
                    ObservableInt viewModelMode = null;
                    int viewModelModeGet = 0;
                    if (viewModel != null) {
                        // read viewModel.mode
                        viewModelMode = viewModel.getMode();
                    }
                    updateRegistration(8, viewModelMode);

                    if (viewModelMode != null) {
                        viewModelModeGet = viewModelMode.get();
                    }
                rbAutoChecked = viewModelModeGet == 0;
                rbHotChecked = viewModelModeGet == 4;
                rbWindChecked = viewModelModeGet == 3;
                rbCoolChecked = viewModelModeGet == 2;
                rbWetChecked = viewModelModeGet == 1;
            }
            // A mode button is VISIBLE only when its mode value appears in modeList, and GONE
            // otherwise. When the list itself is null, every index keeps its initial 0, so every
            // button counts as present and is shown.
            if ((dirtyFlags & 0x24200L) != 0) {
                    ObservableArrayList<Integer> viewModelModeList = null;
                    int modeIndex0 = 0;
                    int modeIndex3 = 0;
                    int modeIndex1 = 0;
                    int modeIndex2 = 0;
                    int modeIndex4 = 0;
                    if (viewModel != null) {
                        // read viewModel.modeList
                        viewModelModeList = viewModel.getModeList();
                    }
                    updateRegistration(9, viewModelModeList);

                    if (viewModelModeList != null) {
                        modeIndex0 = viewModelModeList.indexOf(0);
                        modeIndex3 = viewModelModeList.indexOf(3);
                        modeIndex1 = viewModelModeList.indexOf(1);
                        modeIndex2 = viewModelModeList.indexOf(2);
                        modeIndex4 = viewModelModeList.indexOf(4);
                    }
                boolean hasMode0 = modeIndex0 >= 0;
                boolean hasMode3 = modeIndex3 >= 0;
                boolean hasMode1 = modeIndex1 >= 0;
                boolean hasMode2 = modeIndex2 >= 0;
                boolean hasMode4 = modeIndex4 >= 0;

                if((dirtyFlags & 0x24200L) != 0) {
                    if(hasMode0) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if((dirtyFlags & 0x24200L) != 0) {
                    if(hasMode3) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x24200L) != 0) {
                    if(hasMode1) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x24200L) != 0) {
                    if(hasMode2) {
                            dirtyFlags |= 0x80000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000000L;
                    }
                }
                if((dirtyFlags & 0x24200L) != 0) {
                    if(hasMode4) {
                            dirtyFlags |= 0x800000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000000L;
                    }
                }
                rbAutoVisibility = hasMode0 ? View.VISIBLE : View.GONE;
                rbWindVisibility = hasMode3 ? View.VISIBLE : View.GONE;
                rbWetVisibility = hasMode1 ? View.VISIBLE : View.GONE;
                rbCoolVisibility = hasMode2 ? View.VISIBLE : View.GONE;
                rbHotVisibility = hasMode4 ? View.VISIBLE : View.GONE;
            }
            // targetTemperature holds a nullable Integer. safeUnbox turns null into progress 0,
            // and the label is formatTemperature(value) followed by a degree sign.
            if ((dirtyFlags & 0x24800L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.targetTemperature
                        viewModelTargetTemperature = viewModel.getTargetTemperature();
                    }
                    updateRegistration(11, viewModelTargetTemperature);

                    if (viewModelTargetTemperature != null) {
                        viewModelTargetTemperatureGet = viewModelTargetTemperature.get();
                    }

                String formattedTargetTemperature = null;
                if (viewModel != null) {
                    formattedTargetTemperature = viewModel.formatTemperature(viewModelTargetTemperatureGet);
                }
                targetTemperatureProgress = ViewDataBinding.safeUnbox(viewModelTargetTemperatureGet);
                targetTemperatureText = formattedTargetTemperature + "\u00b0";
            }
            // The wind seek bar's max is the size of the speed list, so four listed speeds give
            // positions 0 to 4. When the list is null, the size stays 0 and every index stays 0,
            // so all four level views count as present.
            if ((dirtyFlags & 0x25000L) != 0) {
                    ObservableArrayList<Integer> viewModelFanSpeedList = null;
                    int speedIndex1 = 0;
                    int speedIndex2 = 0;
                    int speedIndex3 = 0;
                    int speedIndex0 = 0;
                    if (viewModel != null) {
                        // read viewModel.speedList
                        viewModelFanSpeedList = viewModel.getSpeedList();
                    }
                    updateRegistration(12, viewModelFanSpeedList);

                    if (viewModelFanSpeedList != null) {
                        speedIndex1 = viewModelFanSpeedList.indexOf(1);
                        fanSpeedListSize = viewModelFanSpeedList.size();
                        speedIndex2 = viewModelFanSpeedList.indexOf(2);
                        speedIndex3 = viewModelFanSpeedList.indexOf(3);
                        speedIndex0 = viewModelFanSpeedList.indexOf(0);
                    }
                boolean hasSpeed1 = speedIndex1 >= 0;
                boolean hasSpeed2 = speedIndex2 >= 0;
                boolean hasSpeed3 = speedIndex3 >= 0;
                boolean hasSpeed0 = speedIndex0 >= 0;

                if((dirtyFlags & 0x25000L) != 0) {
                    if(hasSpeed1) {
                            dirtyFlags |= 0x8000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000000L;
                    }
                }
                if((dirtyFlags & 0x25000L) != 0) {
                    if(hasSpeed2) {
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000000L;
                    }
                }
                if((dirtyFlags & 0x25000L) != 0) {
                    if(hasSpeed3) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                if((dirtyFlags & 0x25000L) != 0) {
                    if(hasSpeed0) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                windSpeedLevel1Visibility = hasSpeed1 ? View.VISIBLE : View.GONE;
                windSpeedLevel2Visibility = hasSpeed2 ? View.VISIBLE : View.GONE;
                // Level 2 uses wind_speed_3 when speed 3 is listed and wind_speed_4 when it is
                // not. Level 1 likewise picks wind_speed_1 or wind_speed_0 depending on whether
                // speed 0 is listed.
                windSpeedLevel2Background = getDrawableFromResource(windSpeedLevel2View, hasSpeed3 ? R.drawable.wind_speed_3 : R.drawable.wind_speed_4);
                windSpeedLevel3Visibility = hasSpeed3 ? View.VISIBLE : View.GONE;
                windSpeedLevel1Background = getDrawableFromResource(windSpeedLevel1View, hasSpeed0 ? R.drawable.wind_speed_1 : R.drawable.wind_speed_0);
                // Each level view is shown only when its speed value (0 to 3) is in speedList.
                windSpeedLevel0Visibility = hasSpeed0 ? View.VISIBLE : View.GONE;
            }
            // This reads the same powerOn observable as slot 7, but under slot 13, so the
            // foreground has its own dirty bit. Power off draws fg_white_top_corners_20 over the
            // controls; power on uses bg_transparent.
            if ((dirtyFlags & 0x26000L) != 0) {
                    ObservableBoolean viewModelPowerForeground = null;
                    boolean viewModelPowerForegroundGet = false;
                    if (viewModel != null) {
                        // read viewModel.powerOn
                        viewModelPowerForeground = viewModel.getPowerOn();
                    }
                    updateRegistration(13, viewModelPowerForeground);

                    if (viewModelPowerForeground != null) {
                        viewModelPowerForegroundGet = viewModelPowerForeground.get();
                    }

                if((dirtyFlags & 0x26000L) != 0) {
                    if(viewModelPowerForegroundGet) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                controlLayoutForeground = getDrawableFromResource(controlLayout, viewModelPowerForegroundGet ? R.drawable.bg_transparent : R.drawable.fg_white_top_corners_20);
            }
        }

        // Stage two: the ability flags are read only when power is on and a swing button is being
        // updated (bits 35 and 49 set above). Otherwise both flags stay false.
        boolean windVerticalEnable = false;
        boolean windHorizontalEnable = false;
        if ((dirtyFlags & 0x2000800000000L) != 0) {
                AirConditionAbility viewModelAbility = null;
                if (viewModel != null) {
                    // read viewModel.ability
                    viewModelAbility = viewModel.getAbility();
                }
                updateRegistration(10, viewModelAbility);

            // Each flag is read only if its own branch bit is set, so a dirty vertical button with
            // power on reads just windVerticalEnable. A null ability leaves both false.
            if ((dirtyFlags & 0x800000000L) != 0 && viewModelAbility != null) {
                windVerticalEnable = viewModelAbility.getWindVerticalEnable();
            }
            if ((dirtyFlags & 0x2000000000000L) != 0 && viewModelAbility != null) {
                windHorizontalEnable = viewModelAbility.getWindHorizontalEnable();
            }
        }
        boolean targetTemperatureSet = false;
        // Bit 61 is set only with power on. The null test here decides whether a target
        // temperature exists at all, which the temperature buttons require.
        if ((dirtyFlags & 0x2000000000000000L) != 0) {
                if (viewModel != null) {
                    viewModelTargetTemperature = viewModel.getTargetTemperature();
                }
                updateRegistration(11, viewModelTargetTemperature);

                if (viewModelTargetTemperature != null) {
                    viewModelTargetTemperatureGet = viewModelTargetTemperature.get();
                }
            targetTemperatureSet = viewModelTargetTemperatureGet != null;
        }

        // power.get() && ability.windVerticalEnable
        boolean verticalSwingEnabled = false;
        if((dirtyFlags & 0x34480L) != 0) {
                verticalSwingEnabled = viewModelPowerGet && windVerticalEnable;
        }
        // power.get() && ability.windHorizontalEnable
        boolean horizontalSwingEnabled = false;
        if((dirtyFlags & 0x2c480L) != 0) {
                horizontalSwingEnabled = viewModelPowerGet && windHorizontalEnable;
        }
        // power.get() && targetTemperature.get() != null
        boolean temperatureAdjustable = false;
        if((dirtyFlags & 0x24889L) != 0) {
                temperatureAdjustable = viewModelPowerGet && targetTemperatureSet;
            // When the temperature is adjustable, bit 27 requests the minimum (for the minus
            // button) and bit 31 the maximum (for the plus button). When it is not, neither is
            // read and both buttons end up disabled.
            if((dirtyFlags & 0x24881L) != 0) {
                if(temperatureAdjustable) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x24888L) != 0) {
                if(temperatureAdjustable) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        // The minimum is read again because stage one reads it only when its own group is dirty. A
        // change to just the target or to power still needs the minimum for the minus-button test.
        if ((dirtyFlags & 0x8000000L) != 0) {
                if (viewModel != null) {
                    viewModelMinTemperature = viewModel.getLevelValue();
                }
                updateRegistration(0, viewModelMinTemperature);

                if (viewModelMinTemperature != null) {
                    viewModelMinTemperatureGet = viewModelMinTemperature.get();
                }
        }
        // The same applies to the maximum: a dirty target or power alone still needs it for the
        // plus-button test.
        if ((dirtyFlags & 0x80000000L) != 0) {
                if (viewModel != null) {
                    viewModelMaxTemperature = viewModel.getStatusValue();
                }
                updateRegistration(3, viewModelMaxTemperature);

                if (viewModelMaxTemperature != null) {
                    viewModelMaxTemperatureGet = viewModelMaxTemperature.get();
                }
        }
        boolean targetTemperatureAboveMin = false;
        if ((dirtyFlags & 0x88000000L) != 0) {
                if (viewModel != null) {
                    viewModelTargetTemperature = viewModel.getTargetTemperature();
                }
                updateRegistration(11, viewModelTargetTemperature);

            // Worked example with power on, min 16 and max 30. A target of 26 gives 26 > 16 and 26
            // < 30, so both buttons are enabled. A target of 30 keeps minus enabled but clears
            // targetTemperatureBelowMax, which disables plus. A target of 16 disables minus.
            targetTemperatureProgress = ViewDataBinding.safeUnbox(viewModelTargetTemperature != null ? viewModelTargetTemperature.get() : viewModelTargetTemperatureGet);
            // The minus test is strict, so it needs a target above the minimum. It is false
            // whenever the minimum was not requested.
            targetTemperatureAboveMin = (dirtyFlags & 0x8000000L) != 0 ? targetTemperatureProgress > viewModelMinTemperatureGet : false;
            // belowMax is cleared when the target reaches or passes the maximum, and also whenever
            // the maximum was not requested.
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (targetTemperatureProgress >= viewModelMaxTemperatureGet) {
                    targetTemperatureBelowMax = false;
                }
            }
            else {
                targetTemperatureBelowMax = false;
            }
        }
        else {
            targetTemperatureAboveMin = false;
            targetTemperatureBelowMax = false;
        }
        // Power off or a null target forces the minus button off. Outside its dirty group the
        // value is not applied to any view.
        if ((dirtyFlags & 0x24881L) != 0) {
            if (!temperatureAdjustable) {
                targetTemperatureAboveMin = false;
            }
        }
        else {
            targetTemperatureAboveMin = false;
        }
        boolean tempPlusEnabled = false;
        if ((dirtyFlags & 0x24888L) != 0) {
            // The plus button needs the adjustable state and room below the maximum.
            tempPlusEnabled = temperatureAdjustable ? targetTemperatureBelowMax : false;
        }

        // Stage three: a view is written only when its group's bits are dirty, so the other views
        // keep their current state.
        if ((dirtyFlags & 0x24004L) != 0) {
            this.environmentDataBinding.setEnvironmentData(viewModelEnvironmentData);
        }
        if ((dirtyFlags & 0x25000L) != 0) {
            this.windSpeedLevel0View.setVisibility(windSpeedLevel0Visibility);
            ViewBindingAdapter.setBackground(this.windSpeedLevel1View, windSpeedLevel1Background);
            this.windSpeedLevel1View.setVisibility(windSpeedLevel1Visibility);
            ViewBindingAdapter.setBackground(this.windSpeedLevel2View, windSpeedLevel2Background);
            this.windSpeedLevel2View.setVisibility(windSpeedLevel2Visibility);
            this.windSpeedLevel3View.setVisibility(windSpeedLevel3Visibility);
            this.windSeekBar.setMax(fanSpeedListSize);
        }
        if ((dirtyFlags & 0x24010L) != 0) {
            BindingAdapters.setTextStyle(this.horizontalSwingText, horizontalSwingTextStyle);
            this.horizontalSwingText.setTextColor(horizontalSwingTextColor);
            ViewBindingAdapter.setBackground(this.horizontalSwingText, horizontalSwingBackground);
        }
        // Listeners are attached only on a full invalidate (bit 17), which first happens at
        // construction. The callbacks read mViewModel when they fire, so swapping the view model
        // needs no new listeners.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.horizontalSwingText.setOnClickListener(horizontalSwingClickListener);
            this.verticalSwingText.setOnClickListener(verticalSwingClickListener);
            // With a null inverse listener the switch takes part in no two-way binding. Power
            // changes reach the model only through the callback's syncPower.
            CompoundButtonBindingAdapter.setListeners(this.powerSwitch, powerCheckedChangeListener, (InverseBindingListener) null);
            this.tempMinusButton.setOnClickListener(tempMinusClickListener);
            this.tempPlusButton.setOnClickListener(tempPlusClickListener);
            this.rbAuto.setOnClickListener(rbAutoClickListener);
            this.rbCool.setOnClickListener(rbCoolClickListener);
            this.rbHot.setOnClickListener(rbHotClickListener);
            this.rbWet.setOnClickListener(rbWetClickListener);
            this.rbWind.setOnClickListener(rbWindClickListener);
        }
        // The horizontal swing button is tappable only with power on and windHorizontalEnable
        // true.
        if ((dirtyFlags & 0x2c480L) != 0) {
            this.horizontalSwingText.setEnabled(horizontalSwingEnabled);
        }
        if ((dirtyFlags & 0x24002L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x24020L) != 0) {
            BindingAdapters.setTextStyle(this.verticalSwingText, verticalSwingTextStyle);
            this.verticalSwingText.setTextColor(verticalSwingTextColor);
            ViewBindingAdapter.setBackground(this.verticalSwingText, verticalSwingBackground);
        }
        // The vertical swing button follows power and windVerticalEnable in the same way.
        if ((dirtyFlags & 0x34480L) != 0) {
            this.verticalSwingText.setEnabled(verticalSwingEnabled);
        }
        if ((dirtyFlags & 0x26000L) != 0) {
            this.controlLayout.setForeground(controlLayoutForeground);
        }
        if ((dirtyFlags & 0x24080L) != 0) {
            // setChecked changes the switch only when its state differs from the model. When it
            // does change, the switch's checked listener fires and sends that same value back
            // through syncPower.
            CompoundButtonBindingAdapter.setChecked(this.powerSwitch, viewModelPowerGet);
            ViewBindingAdapter.setBackground(this.tempMinusButton, tempMinusBackground);
            ViewBindingAdapter.setBackground(this.tempPlusButton, tempPlusBackground);
            // The mode buttons accept taps only while the power is on.
            this.rbAuto.setEnabled(viewModelPowerGet);
            this.rbCool.setEnabled(viewModelPowerGet);
            this.rbHot.setEnabled(viewModelPowerGet);
            this.rbWet.setEnabled(viewModelPowerGet);
            this.rbWind.setEnabled(viewModelPowerGet);
        }
        if ((dirtyFlags & 0x24881L) != 0) {
            this.tempMinusButton.setEnabled(targetTemperatureAboveMin);
        }
        if ((dirtyFlags & 0x24888L) != 0) {
            this.tempPlusButton.setEnabled(tempPlusEnabled);
        }
        if ((dirtyFlags & 0x24200L) != 0) {
            this.rbAuto.setVisibility(rbAutoVisibility);
            this.rbCool.setVisibility(rbCoolVisibility);
            this.rbHot.setVisibility(rbHotVisibility);
            this.rbWet.setVisibility(rbWetVisibility);
            this.rbWind.setVisibility(rbWindVisibility);
        }
        if ((dirtyFlags & 0x24100L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rbAuto, rbAutoChecked);
            CompoundButtonBindingAdapter.setChecked(this.rbCool, rbCoolChecked);
            CompoundButtonBindingAdapter.setChecked(this.rbHot, rbHotChecked);
            CompoundButtonBindingAdapter.setChecked(this.rbWet, rbWetChecked);
            CompoundButtonBindingAdapter.setChecked(this.rbWind, rbWindChecked);
        }
        if ((dirtyFlags & 0x24800L) != 0) {
            // The progress is the raw target value, on a scale set by the min and max below.
            SeekBarBindingAdapter.setProgress(this.temperatureSeekBar, targetTemperatureProgress);
            TextViewBindingAdapter.setText(this.tvTargetTemp, targetTemperatureText);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            // SeekBar.setMin exists only from API 26. On older devices the minimum is never
            // applied, so the bar keeps its default minimum of 0.
            if(getBuildSdkInt() >= 26) {
                this.temperatureSeekBar.setMin(viewModelMinTemperatureGet);
            }
        }
        if ((dirtyFlags & 0x24008L) != 0) {
            this.temperatureSeekBar.setMax(viewModelMaxTemperatureGet);
        }
        if ((dirtyFlags & 0x24040L) != 0) {
            // The progress is the raw fan speed value, on a scale whose max is the size of the
            // speed list.
            SeekBarBindingAdapter.setProgress(this.windSeekBar, viewModelFanSpeedGet);
            BindingAdapters.setProgressStyle(this.windSeekBar, fanSpeedStyle);
        }
        // The included binding applies its own pending updates last, after setEnvironmentData
        // above has handed it the current object.
        executeBindingsOn(environmentDataBinding);
    }

    /**
     * Sends a click to the view model according to its callback id; with no view model attached
     * the click does nothing. Ids 4 to 8 each set the mode value that executeBindings uses to
     * check the button that was tapped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        AirConditionViewModel viewModel = mViewModel;
        boolean viewModelNotNull = viewModel != null;

        switch(sourceId) {
            // Minus and plus only call the view model. Whether they can be tapped is governed by
            // the enabled state computed in executeBindings.
            case 2: {
                if (viewModelNotNull) {
                    viewModel.decreaseTemperature();
                }
                break;
            }
            case 3: {
                if (viewModelNotNull) {
                    viewModel.increaseTemperature();
                }
                break;
            }
            // Id 4 is attached to rbCool, which executeBindings checks for mode 2.
            case 4: {
                if (viewModelNotNull) {
                    viewModel.setMode(2);
                }
                break;
            }
            case 5: {
                if (viewModelNotNull) {
                    viewModel.setMode(1);
                }
                break;
            }
            case 6: {
                if (viewModelNotNull) {
                    viewModel.setMode(3);
                }
                break;
            }
            case 7: {
                if (viewModelNotNull) {
                    viewModel.setMode(4);
                }
                break;
            }
            case 8: {
                if (viewModelNotNull) {
                    viewModel.setMode(0);
                }
                break;
            }
            // Ids 9 and 10 toggle a swing direction. The new value comes back through the swing
            // observables and restyles the button.
            case 9: {
                if (viewModelNotNull) {
                    viewModel.toggleWindHorizontal();
                }
                break;
            }
            case 10: {
                if (viewModelNotNull) {
                    viewModel.toggleWindVertical();
                }
                break;
            }
            // Ids not listed above are ignored.
            default:
                break;
        }
    }

    /**
     * The power switch is the only view with a checked-change callback, so sourceId is not
     * examined. The new state is boxed and passed to syncPower.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton button, boolean checked) {
        AirConditionViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.syncPower(Boolean.valueOf(checked));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Reset together with mDirtyFlags in invalidateAll and executeBindings, and read by
     * hasPendingBindings.
     */
    private long mDirtyFlagsExtended = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.minTemperature
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.environmentData
        flag 3 (0x8L): viewModel.maxTemperature
        flag 4 (0x10L): viewModel.horizontalSwing
        flag 5 (0x20L): viewModel.verticalSwing
        flag 6 (0x40L): viewModel.fanSpeed
        flag 7 (0x80L): viewModel.power
        flag 8 (0x100L): viewModel.mode
        flag 9 (0x200L): viewModel.modeList
        flag 10 (0x400L): viewModel.ability
        flag 11 (0x800L): viewModel.targetTemperature
        flag 12 (0x1000L): viewModel.fanSpeedList
        flag 13 (0x2000L): viewModel.power (layout foreground)
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): viewModel.ability.windHorizontalEnable
        flag 16 (0x10000L): viewModel.ability.windVerticalEnable
        flag 17 (0x20000L): null
    flag mapping end*/
}
