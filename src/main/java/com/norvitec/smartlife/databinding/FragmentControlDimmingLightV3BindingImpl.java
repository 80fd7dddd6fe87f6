/*
 * Binds the newer dimming-light screen to a DimmingLightViewModel. It shows the brightness level
 * as a percentage, the power state on a switch, plus and minus buttons and a slider, and eye-mode
 * and child-mode buttons. Setters and field-change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes a snapshot of the bits, reads just the affected
 * view-model fields, picks drawables and colors, and writes them to the views. Bits 0x1 to 0x10
 * track level, powerOn, mode, subarea and deviceName, 0x20 a new view model and 0x40 a full
 * refresh.
 */
package com.norvitec.smartlife.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.kyleduo.switchbutton.SwitchButton;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.generated.callback.CheckedChangeCallback;
import com.norvitec.smartlife.generated.callback.ClickCallback;
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.DimmingLightViewModel;

/**
 * 灯光控制界面
 */
public class FragmentControlDimmingLightV3BindingImpl extends FragmentControlDimmingLightV3Binding implements CheckedChangeCallback.CheckedChangeListener, ClickCallback.ClickListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 15 of the 16-slot bindings array is found by id; it becomes modeBackground in the base
    // class, and nothing is bound to it.
    sViewsWithIds.put(R.id.ll_mode_bg, 15);
  }
  // views

  @NonNull private final TextView mTitleText;
  @NonNull private final ImageView mBrightnessIcon;
  @NonNull private final TextView mSpeedLabel;
  @NonNull private final LinearLayout mChildModeButton;
  @NonNull private final ImageView mPowerIcon;
  @NonNull private final TextView mModeLabel;
  @NonNull private final TextView mStatusText;
  @NonNull private final SwitchButton mPowerSwitch;
  @NonNull private final ImageButton mMinusButton;
  @NonNull private final ImageButton mPlusButton;
  @NonNull private final LinearLayout mModeContainer;
  @NonNull private final LinearLayout mEyeModeButton;
  // listeners
  @Nullable private final View.OnClickListener mEyeModeListener;
  @Nullable private final View.OnClickListener mChildModeListener;
  @Nullable private final View.OnClickListener mPlusListener;
  @Nullable private final View.OnClickListener mMinusListener;
  @Nullable private final CompoundButton.OnCheckedChangeListener mSwitchListener;

  public FragmentControlDimmingLightV3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private FragmentControlDimmingLightV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the count of observed fields, matching registration ids 0 to 4 in executeBindings and
    // onFieldChange. The casts read slots 15, 0, 6 and 4 for modeBackground, scrollView, seekBar
    // and valueText, so those numbers must match the slots mapBindings filled.
    super(bindingComponent, root, 5
        , (LinearLayout) bindings[15]
        , (NestedScrollView) bindings[0]
        , (SeekBar) bindings[6]
        , (TextView) bindings[4]
        );
    this.mTitleText = (TextView) bindings[1];
    this.mTitleText.setTag(null);
    this.mBrightnessIcon = (ImageView) bindings[10];
    this.mBrightnessIcon.setTag(null);
    this.mSpeedLabel = (TextView) bindings[11];
    this.mSpeedLabel.setTag(null);
    this.mChildModeButton = (LinearLayout) bindings[12];
    this.mChildModeButton.setTag(null);
    this.mPowerIcon = (ImageView) bindings[13];
    this.mPowerIcon.setTag(null);
    this.mModeLabel = (TextView) bindings[14];
    this.mModeLabel.setTag(null);
    this.mStatusText = (TextView) bindings[2];
    this.mStatusText.setTag(null);
    this.mPowerSwitch = (SwitchButton) bindings[3];
    this.mPowerSwitch.setTag(null);
    this.mMinusButton = (ImageButton) bindings[5];
    this.mMinusButton.setTag(null);
    this.mPlusButton = (ImageButton) bindings[7];
    this.mPlusButton.setTag(null);
    this.mModeContainer = (LinearLayout) bindings[8];
    this.mModeContainer.setTag(null);
    this.mEyeModeButton = (LinearLayout) bindings[9];
    this.mEyeModeButton.setTag(null);
    this.scrollView.setTag(null);
    this.seekBar.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    // listeners
    mEyeModeListener = new ClickCallback(this, 4);
    mChildModeListener = new ClickCallback(this, 5);
    mPlusListener = new ClickCallback(this, 3);
    mMinusListener = new ClickCallback(this, 2);
    mSwitchListener = new CheckedChangeCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This overwrites the initial all-ones value with 0x40 alone. Every mask tested in
        // executeBindings includes 0x40, so the first pass fills every view and attaches all five
        // listeners.
        mDirtyFlags = 0x40L;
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
    // Only variable id 23 is accepted; any other id leaves the binding untouched and returns
    // false.
    if (23 == variableId) {
      setViewModel((DimmingLightViewModel) variable);
    }
    else {
      variableSet = false;
      }
    return variableSet;
  }

  public void setViewModel(@Nullable DimmingLightViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x20 appears in every mask except 0x40, so a new view model refreshes all shown values but
      // keeps the listeners that are already attached.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId follows the updateRegistration ids: 0 level, 1 powerOn, 2 mode, 3 subarea, 4
    // deviceName; unknown ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLevel((ObservableInt) object, fieldId);
      case 1 :
        return onChangeViewModelPowerOn((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelMode((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModelSubarea((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelDeviceName((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLevel(ObservableInt ViewModelLevel, int fieldId) {
    // Only fieldId 0, a change of the whole value, marks a dirty bit. The four handlers below
    // follow the same rule, each with its own bit from 0x2 to 0x10.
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
  private boolean onChangeViewModelMode(ObservableField<String> ViewModelMode, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubarea(ObservableField<String> ViewModelSubarea, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelDeviceName(ObservableField<String> ViewModelDeviceName, int fieldId) {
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
      // Copying and clearing under the lock means changes made during this pass set new bits and
      // trigger a further rebind rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelLevelViewModelLevelVal = null;
    boolean viewModelPowerOnGet = false;
    boolean viewModelModeGetChildMode = false;
    boolean viewModelModeGetEyeMode = false;
    String viewModelDeviceName = null;
    Drawable viewModelPowerOnPlusButtonAndroidDrawableIcAirconditionTempPlusOnPlusButtonAndroidDrawableIcAirconditionTempPlusOff = null;
    Drawable viewModelPowerOnMinusButtonAndroidDrawableIcAirconditionTempMinusOnMinusButtonAndroidDrawableIcAirconditionTempMinusOff = null;
    int mPowerIconAndroidColorWhiteAndroidColorColorBlackPer90 = 0;
    Drawable viewModelModeGetChildModeMChildModeButtonAndroidDrawableBgAirconditionSpeedSelectedMChildModeButtonAndroidDrawableBgAirconditionSpeedUnselected = null;
    int mModeLabelAndroidColorWhiteAndroidColorColorBlackPer90 = 0;
    int mBrightnessIconAndroidColorWhiteAndroidColorColorBlackPer90 = 0;
    int mSpeedLabelAndroidColorWhiteAndroidColorColorBlackPer90 = 0;
    Drawable viewModelModeGetEyeModeMEyeModeButtonAndroidDrawableBgAirconditionSpeedSelectedMEyeModeButtonAndroidDrawableBgAirconditionSpeedUnselected = null;
    boolean viewModelLoadOnInitBooleanEmptyViewModelLoadOnInit = false;
    ObservableField<String> viewModelSubarea = null;
    ObservableInt viewModelLevel = null;
    ObservableField<String> viewModelMode = null;
    String viewModelModeGet = null;
    ObservableBoolean viewModelPowerOn = null;
    DimmingLightViewModel viewModel = this.viewModel;
    String viewModelSubareaViewModelDeviceName = null;
    ObservableField<String> viewModelDeviceNameField = null;

    // 0x7f is the union of all seven input bits. The blocks below each test their own field bit
    // together with 0x20 and 0x40, so a field is read only when it, the view model or the whole
    // binding changed.
    if ((dirtyFlags & 0x7fL) != 0) {


      if ((dirtyFlags & 0x61L) != 0) {

          if (viewModel != null) {
            // read viewModel.level
            viewModelLevel = viewModel.getLevel();
          }
          // Registering the current level object keeps updates flowing after the view model
          // changes; a null view model registers null and drops the old listener.
          updateRegistration(0, viewModelLevel);


          // read viewModel.level.get() + "%"
          viewModelLevelViewModelLevelVal = (viewModelLevel != null ? viewModelLevel.get() : 0) + "%";
      }
      if((dirtyFlags & 0x62L) != 0) {


          if (viewModel != null) {
            // read viewModel.powerOn
            viewModelPowerOn = viewModel.getPowerOn();
          }
          // Power off, a null field or no view model all read as false below.
          updateRegistration(1, viewModelPowerOn);

          if (viewModelPowerOn != null) {
            // read viewModel.powerOn.get()
            viewModelPowerOnGet = viewModelPowerOn.get();
          }
          if((dirtyFlags & 0x62L) != 0) {
            if(viewModelPowerOnGet) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
            }
          }

          // read viewModel.powerOn.get() ? @drawable/ic_aircondition_temp_plus_on : @drawable/ic_aircondition_temp_plus_off
          viewModelPowerOnPlusButtonAndroidDrawableIcAirconditionTempPlusOnPlusButtonAndroidDrawableIcAirconditionTempPlusOff = ((viewModelPowerOnGet) ? (getDrawableFromResource(mPlusButton, R.drawable.ic_aircondition_temp_plus_on)) : (getDrawableFromResource(mPlusButton, R.drawable.ic_aircondition_temp_plus_off)));
          // read viewModel.powerOn.get() ? @drawable/ic_aircondition_temp_minus_on : @drawable/ic_aircondition_temp_minus_off
          viewModelPowerOnMinusButtonAndroidDrawableIcAirconditionTempMinusOnMinusButtonAndroidDrawableIcAirconditionTempMinusOff = ((viewModelPowerOnGet) ? (getDrawableFromResource(mMinusButton, R.drawable.ic_aircondition_temp_minus_on)) : (getDrawableFromResource(mMinusButton, R.drawable.ic_aircondition_temp_minus_off)));
      }
      if((dirtyFlags & 0x64L) != 0) {


          if (viewModel != null) {
            // read viewModel.mode
            viewModelMode = viewModel.getMode();
          }
          updateRegistration(2, viewModelMode);

          if (viewModelMode != null) {
            // read viewModel.mode.get()
            viewModelModeGet = viewModelMode.get();
          }

          // A null mode leaves both flags false. Comparison is exact, so only "childMode" or
          // "eyeMode" highlights a button, and any other value highlights neither.
          if (viewModelModeGet != null) {
            // read viewModel.mode.get().equals("childMode")
            viewModelModeGetChildMode = viewModelModeGet.equals("childMode");
            // read viewModel.mode.get().equals("eyeMode")
            viewModelModeGetEyeMode = viewModelModeGet.equals("eyeMode");
          }
          if((dirtyFlags & 0x64L) != 0) {
            if(viewModelModeGetChildMode) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
            }
          }
          if((dirtyFlags & 0x64L) != 0) {
            if(viewModelModeGetEyeMode) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x200000L;
            }
          }

          // read viewModel.mode.get().equals("childMode") ? @color/white : @color/color_black_per_90
          mPowerIconAndroidColorWhiteAndroidColorColorBlackPer90 = ((viewModelModeGetChildMode) ? (getColorFromResource(mPowerIcon, R.color.white)) : (getColorFromResource(mPowerIcon, R.color.color_black_per_90)));
          // read viewModel.mode.get().equals("childMode") ? @drawable/bg_aircondition_speed_selected : @drawable/bg_aircondition_speed_unselected
          viewModelModeGetChildModeMChildModeButtonAndroidDrawableBgAirconditionSpeedSelectedMChildModeButtonAndroidDrawableBgAirconditionSpeedUnselected = ((viewModelModeGetChildMode) ? (getDrawableFromResource(mChildModeButton, R.drawable.bg_aircondition_speed_selected)) : (getDrawableFromResource(mChildModeButton, R.drawable.bg_aircondition_speed_unselected)));
          // read viewModel.mode.get().equals("childMode") ? @color/white : @color/color_black_per_90
          mModeLabelAndroidColorWhiteAndroidColorColorBlackPer90 = ((viewModelModeGetChildMode) ? (getColorFromResource(mModeLabel, R.color.white)) : (getColorFromResource(mModeLabel, R.color.color_black_per_90)));
          // read viewModel.mode.get().equals("eyeMode") ? @color/white : @color/color_black_per_90
          mBrightnessIconAndroidColorWhiteAndroidColorColorBlackPer90 = ((viewModelModeGetEyeMode) ? (getColorFromResource(mBrightnessIcon, R.color.white)) : (getColorFromResource(mBrightnessIcon, R.color.color_black_per_90)));
          // read viewModel.mode.get().equals("eyeMode") ? @color/white : @color/color_black_per_90
          mSpeedLabelAndroidColorWhiteAndroidColorColorBlackPer90 = ((viewModelModeGetEyeMode) ? (getColorFromResource(mSpeedLabel, R.color.white)) : (getColorFromResource(mSpeedLabel, R.color.color_black_per_90)));
          // read viewModel.mode.get().equals("eyeMode") ? @drawable/bg_aircondition_speed_selected : @drawable/bg_aircondition_speed_unselected
          viewModelModeGetEyeModeMEyeModeButtonAndroidDrawableBgAirconditionSpeedSelectedMEyeModeButtonAndroidDrawableBgAirconditionSpeedUnselected = ((viewModelModeGetEyeMode) ? (getDrawableFromResource(mEyeModeButton, R.drawable.bg_aircondition_speed_selected)) : (getDrawableFromResource(mEyeModeButton, R.drawable.bg_aircondition_speed_unselected)));
      }

      if ((dirtyFlags & 0x60L) != 0) {

          // read !viewModel.loadOnInit, true without a view model
          viewModelLoadOnInitBooleanEmptyViewModelLoadOnInit = viewModel != null ? !viewModel.getLoadOnInit() : true;
      }
      if((dirtyFlags & 0x68L) != 0) {


        if(viewModel != null) {
          // read viewModel.subarea
          viewModelSubarea = viewModel.getSubarea();
        }
        // The subarea value, not the device name, becomes the title text; the device name read
        // below goes to mStatusText.
        updateRegistration(3, viewModelSubarea);


        if (viewModelSubarea != null) {
          // read viewModel.subarea.get()
          viewModelSubareaViewModelDeviceName = viewModelSubarea.get();
        }
      }
      if((dirtyFlags & 0x70L) != 0) {


        if(viewModel != null) {
          // read viewModel.deviceName
          viewModelDeviceNameField = viewModel.getDeviceName();
        }
        updateRegistration(4, viewModelDeviceNameField);


        if (viewModelDeviceNameField != null) {
          // read viewModel.deviceName.get()
          viewModelDeviceName = viewModelDeviceNameField.get();
        }
      }
    }
    if ((dirtyFlags & 0x68L) != 0) {

      TextViewBindingAdapter.setText(this.mTitleText, viewModelSubareaViewModelDeviceName);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // background tint needs API 21
      if (getBuildSdkInt() >= 21) {
        this.mBrightnessIcon.setBackgroundTintList(Converters.convertColorToColorStateList(mBrightnessIconAndroidColorWhiteAndroidColorColorBlackPer90));
        this.mPowerIcon.setBackgroundTintList(Converters.convertColorToColorStateList(mPowerIconAndroidColorWhiteAndroidColorColorBlackPer90));
      }
      this.mSpeedLabel.setTextColor(mSpeedLabelAndroidColorWhiteAndroidColorColorBlackPer90);
      ViewBindingAdapter.setBackground(this.mChildModeButton, viewModelModeGetChildModeMChildModeButtonAndroidDrawableBgAirconditionSpeedSelectedMChildModeButtonAndroidDrawableBgAirconditionSpeedUnselected);
      this.mModeLabel.setTextColor(mModeLabelAndroidColorWhiteAndroidColorColorBlackPer90);
      ViewBindingAdapter.setBackground(this.mEyeModeButton, viewModelModeGetEyeModeMEyeModeButtonAndroidDrawableBgAirconditionSpeedSelectedMEyeModeButtonAndroidDrawableBgAirconditionSpeedUnselected);
    }
    // Power off disables both mode buttons, the plus and minus buttons and the slider. The switch
    // itself stays enabled so power can be turned back on.
    if ((dirtyFlags & 0x62L) != 0) {

      this.mChildModeButton.setEnabled(viewModelPowerOnGet);
      CompoundButtonBindingAdapter.setChecked(this.mPowerSwitch, viewModelPowerOnGet);
      ViewBindingAdapter.setBackground(this.mMinusButton, viewModelPowerOnMinusButtonAndroidDrawableIcAirconditionTempMinusOnMinusButtonAndroidDrawableIcAirconditionTempMinusOff);
      this.mMinusButton.setEnabled(viewModelPowerOnGet);
      ViewBindingAdapter.setBackground(this.mPlusButton, viewModelPowerOnPlusButtonAndroidDrawableIcAirconditionTempPlusOnPlusButtonAndroidDrawableIcAirconditionTempPlusOff);
      this.mPlusButton.setEnabled(viewModelPowerOnGet);
      this.mEyeModeButton.setEnabled(viewModelPowerOnGet);
      this.seekBar.setEnabled(viewModelPowerOnGet);
    }
    // Listeners are attached only on a full refresh; each callback reads this.viewModel when it
    // fires, so later view-model swaps need no reattachment. No inverse listener is given, so the
    // switch state reaches the view model only through syncPower.
    if ((dirtyFlags & 0x40L) != 0) {

      this.mChildModeButton.setOnClickListener(mChildModeListener);
      CompoundButtonBindingAdapter.setListeners(this.mPowerSwitch, mSwitchListener, (InverseBindingListener)null);
      this.mMinusButton.setOnClickListener(mMinusListener);
      this.mPlusButton.setOnClickListener(mPlusListener);
      this.mEyeModeButton.setOnClickListener(mEyeModeListener);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      TextViewBindingAdapter.setText(this.mStatusText, viewModelDeviceName);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      BindingAdapters.setEnabledState(this.mModeContainer, viewModelLoadOnInitBooleanEmptyViewModelLoadOnInit);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      TextViewBindingAdapter.setText(this.valueText, viewModelLevelViewModelLevelVal);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // localize variables for thread safety
    DimmingLightViewModel dimmingLightViewModel = this.viewModel;



    // The view model is read once into a local so every case sees the same instance; each case
    // does nothing when it is null.
    switch(sourceId) {
      case 2: {
        if (dimmingLightViewModel != null) {
          dimmingLightViewModel.decreaseLevel();
        }
        break;
      }
      case 3: {
        if (dimmingLightViewModel != null) {
          dimmingLightViewModel.increaseLevel();
        }
        break;
      }
      case 4: {
        if (dimmingLightViewModel != null) {
          dimmingLightViewModel.setMode("eyeMode");
        }
        break;
      }
      case 5: {
        if (dimmingLightViewModel != null) {
          dimmingLightViewModel.setMode("childMode");
        }
        break;
      }
    }
  }
  @Override
  public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton buttonView, boolean isChecked) {
    // localize variables for thread safety
    // viewModel
    DimmingLightViewModel viewModel = this.viewModel;

    // Each checked change is passed to syncPower as a boxed Boolean; with no view model it is
    // dropped.
    if (viewModel != null) {
      viewModel.syncPower(Boolean.valueOf(isChecked));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
