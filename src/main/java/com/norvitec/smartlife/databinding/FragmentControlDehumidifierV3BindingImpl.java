package com.norvitec.smartlife.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.kyleduo.switchbutton.SwitchButton;
import com.norvitec.smartlife.R;
import com.norvitec.smartlife.binding.BindingAdapters;
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.DehumidifierViewModel;
import com.norvitec.smartlife.ui.main.family.deviceControl.vm.EnvironmentData;

/**
 * Binds a DehumidifierViewModel to the dehumidifier control layout. The layout holds a power
 * switch, status text, two mode buttons, speed bars with a seek bar, and an included environment
 * panel.
 */
public class FragmentControlDehumidifierV3BindingImpl extends FragmentControlDehumidifierV3Binding implements com.norvitec.smartlife.generated.callback.CheckedChangeCallback.CheckedChangeListener, com.norvitec.smartlife.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The bindings array has 18 slots. Slot 1, the environment LinearLayout, includes
        // view_environment_data_v3, and that layout's binding is stored in slot 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1,
                new String[]{"view_environment_data_v3"},
                new int[]{17},
                new int[]{R.layout.view_environment_data_v3});
        // No bound view is looked up by id; all of them are found through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * This is the included environment panel binding from slot 17. It is invalidated, executed and
     * given the lifecycle owner together with this binding.
     */
    @Nullable
    private final com.norvitec.smartlife.databinding.ViewEnvironmentDataV3Binding mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final TextView mStatusText;
    @NonNull
    private final SwitchButton mSwitch;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final View mboundView5;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final View mboundView7;
    @NonNull
    private final View mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;

    /**
     * These are the mode indexes the two mode buttons pass to onModeCheck. They match the 0 and 1
     * tested when colouring those buttons.
     */
    private static final int MODE_INDEX_0 = 0;
    private static final int MODE_INDEX_1 = 1;

    // bits 0-6: observable fields, bit 7: view model, bit 8: full rebind
    private long mDirtyFlags = -1L;

    public FragmentControlDehumidifierV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private FragmentControlDehumidifierV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, 0 to 6, matching the cases in onFieldChange.
        super(bindingComponent, root, 7
                , (android.widget.LinearLayout) bindings[1]
                , (com.norvitec.smartlife.widget.CustomSeekBar) bindings[9]
        );
        // This clears the tag the layout used to locate this view, which is no longer needed once
        // the field is assigned.
        this.mEnvironmentLayout.setTag(null);
        this.mboundView01 = (com.norvitec.smartlife.databinding.ViewEnvironmentDataV3Binding) bindings[17];
        setContainedBinding(this.mboundView01);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mStatusText = (android.widget.TextView) bindings[2];
        this.mStatusText.setTag(null);
        this.mSwitch = (com.kyleduo.switchbutton.SwitchButton) bindings[3];
        this.mSwitch.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mSeekBar.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 3);
        mCallback4 = new com.norvitec.smartlife.generated.callback.CheckedChangeCallback(this, 1);
        mCallback5 = new com.norvitec.smartlife.generated.callback.ClickCallback(this, 2);
        // This schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, the full-rebind bit, which every block in executeBindings tests, so
            // all views are rebound. The included binding keeps its own flags and is invalidated
            // separately.
            mDirtyFlags = 256;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if either this binding or the included environment binding has work
        // queued.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 23 is the view model's variable id. Any other id is left unhandled and returns false.
        if (23 == variableId) {
            setViewModel((com.norvitec.smartlife.ui.main.family.deviceControl.vm.DehumidifierViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.norvitec.smartlife.ui.main.family.deviceControl.vm.DehumidifierViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x80 makes every block re-read its observable from the new view model and
            // re-register its listener.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so the included panel observes under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelSwitch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelMode((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelSpeedListSize((androidx.databinding.ObservableArrayList<java.lang.Integer>) object, fieldId);
            case 6:
                return onChangeViewModelEnvironment((com.norvitec.smartlife.ui.main.family.deviceControl.vm.EnvironmentData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        // Field id 0 is the whole-value change these observables report; any other id is ignored.
        // The handlers below follow the same rule, each setting its own bit 0x2 to 0x40.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitch(androidx.databinding.ObservableBoolean ViewModelSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMode(androidx.databinding.ObservableInt ViewModelMode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailable(androidx.databinding.ObservableBoolean ViewModelAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(androidx.databinding.ObservableField<java.lang.String> ViewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedListSize(androidx.databinding.ObservableArrayList<java.lang.Integer> ViewModelSpeedListSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnvironment(com.norvitec.smartlife.ui.main.family.deviceControl.vm.EnvironmentData ViewModelEnvironment, int fieldId) {
        // Only a whole-object notification marks the environment dirty. A change reported for a
        // single property of EnvironmentData triggers no rebind here.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change reported during this pass then
        // sets fresh bits and schedules another pass instead of being wiped by the reset.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DehumidifierViewModel viewModel = mViewModel;
        int viewModelProgressGetValue = 0;
        int viewModelSpeedLevel = 0;
        boolean viewModelPowerGetValue = false;
        int mode0IconColor = 0;
        int mode0TextColor = 0;
        Drawable mode0Background = null;
        int mode1IconColor = 0;
        int mode1TextColor = 0;
        Drawable mode1Background = null;
        boolean viewModelAvailableGetValue = false;
        String viewModelStatusText = null;
        int viewModelSpeedListSize = 0;
        int mboundView4Visibility = 0;
        Drawable mboundView5Background = null;
        int mboundView5Visibility = 0;
        Drawable mboundView6Background = null;
        int mboundView6Visibility = 0;
        Drawable mboundView7Background = null;
        int mboundView7Visibility = 0;
        int mboundView8Visibility = 0;
        EnvironmentData viewModelEnvironment = null;

        // Mask 0x1ff covers every tracked bit, 0x1 through 0x100, so nothing is read when no bit
        // is set. Each block below tests its own field bit plus 0x80 (view model) and 0x100 (full
        // rebind). For example, 0x181 means progress, view model or full rebind.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableInt viewModelProgress = null;
                if (viewModel != null) {
                    // read viewModel.windSpeed
                    viewModelProgress = viewModel.getWindSpeed();
                }
                // Slot 0 matches case 0 in onFieldChange. A null argument drops the previous
                // listener, so replacing or clearing the view model stops updates from the old
                // progress field.
                updateRegistration(0, viewModelProgress);

                if (viewModelProgress != null) {
                    // read viewModel.windSpeed.get()
                    viewModelProgressGetValue = viewModelProgress.get();
                }
                if (viewModel != null) {
                    // read viewModel.getWindSpeedIcon(viewModel.windSpeed.get())
                    viewModelSpeedLevel = viewModel.getWindSpeedIcon(viewModelProgressGetValue);
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableBoolean viewModelPower = null;
                if (viewModel != null) {
                    // read viewModel.powerOn
                    viewModelPower = viewModel.getPowerOn();
                }
                updateRegistration(1, viewModelPower);

                if (viewModelPower != null) {
                    // read viewModel.powerOn.get()
                    viewModelPowerGetValue = viewModelPower.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableInt viewModelMode = null;
                if (viewModel != null) {
                    // read viewModel.workMode
                    viewModelMode = viewModel.getWorkMode();
                }
                updateRegistration(2, viewModelMode);

                int viewModelModeGetValue = 0;
                if (viewModelMode != null) {
                    // read viewModel.workMode.get()
                    viewModelModeGetValue = viewModelMode.get();
                }

                // read viewModel.workMode.get() == 0
                boolean viewModelModeIs0 = viewModelModeGetValue == 0;
                // read viewModel.workMode.get() == 1
                boolean viewModelModeIs1 = viewModelModeGetValue == 1;
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModelModeIs0) {
                        // Bits above 0x100 are set on the local copy only and record which branch
                        // each condition took. They never reach mDirtyFlags and last for this pass
                        // alone.
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (viewModelModeIs1) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                    }
                }

                mode0IconColor = viewModelModeIs0 ? getColorFromResource(mboundView12, R.color.white)
                        : getColorFromResource(mboundView12, R.color.color_black_per_90);
                mode0TextColor = viewModelModeIs0 ? getColorFromResource(mboundView13, R.color.white)
                        : getColorFromResource(mboundView13, R.color.color_black_per_90);
                mode0Background = viewModelModeIs0 ? getDrawableFromResource(mboundView11, R.drawable.bg_aircondition_speed_selected)
                        : getDrawableFromResource(mboundView11, R.drawable.bg_aircondition_speed_unselected);
                mode1TextColor = viewModelModeIs1 ? getColorFromResource(mboundView16, R.color.white)
                        : getColorFromResource(mboundView16, R.color.color_black_per_90);
                mode1Background = viewModelModeIs1 ? getDrawableFromResource(mboundView14, R.drawable.bg_aircondition_speed_selected)
                        : getDrawableFromResource(mboundView14, R.drawable.bg_aircondition_speed_unselected);
                mode1IconColor = viewModelModeIs1 ? getColorFromResource(mboundView15, R.color.white)
                        : getColorFromResource(mboundView15, R.color.color_black_per_90);
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableBoolean viewModelAvailable = null;
                if (viewModel != null) {
                    // read viewModel.workModeSwitchable
                    viewModelAvailable = viewModel.getWorkModeSwitchable();
                }
                updateRegistration(3, viewModelAvailable);

                if (viewModelAvailable != null) {
                    // read viewModel.workModeSwitchable.get()
                    viewModelAvailableGetValue = viewModelAvailable.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> viewModelStatusTextField = null;
                if (viewModel != null) {
                    // read viewModel.subarea
                    viewModelStatusTextField = viewModel.getSubarea();
                }
                updateRegistration(4, viewModelStatusTextField);

                if (viewModelStatusTextField != null) {
                    // read viewModel.subarea.get()
                    viewModelStatusText = viewModelStatusTextField.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableArrayList<Integer> viewModelSpeedList = null;
                if (viewModel != null) {
                    // read viewModel.supportSpeedModeList
                    viewModelSpeedList = viewModel.getSupportSpeedModeList();
                }
                updateRegistration(5, viewModelSpeedList);

                int indexOfSpeed0 = 0;
                int indexOfSpeed1 = 0;
                int indexOfSpeed2 = 0;
                int indexOfSpeed3 = 0;
                int indexOfSpeed4 = 0;
                if (viewModelSpeedList != null) {
                    // A speed counts as offered when indexOf finds it (result >= 0), so the order
                    // of the list does not matter.
                    indexOfSpeed3 = viewModelSpeedList.indexOf(3);
                    indexOfSpeed1 = viewModelSpeedList.indexOf(1);
                    indexOfSpeed4 = viewModelSpeedList.indexOf(4);
                    viewModelSpeedListSize = viewModelSpeedList.size();
                    indexOfSpeed2 = viewModelSpeedList.indexOf(2);
                    indexOfSpeed0 = viewModelSpeedList.indexOf(0);
                }

                boolean hasSpeed3 = indexOfSpeed3 >= 0;
                boolean hasSpeed1 = indexOfSpeed1 >= 0;
                boolean hasSpeed4 = indexOfSpeed4 >= 0;
                boolean hasSpeed2 = indexOfSpeed2 >= 0;
                boolean hasSpeed0 = indexOfSpeed0 >= 0;
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (hasSpeed3) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (hasSpeed1) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (hasSpeed4) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (hasSpeed2) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (hasSpeed0) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000000L;
                    }
                }

                // Views mboundView4 to mboundView8 show only for speeds 0 to 4 respectively. The
                // backgrounds of views 5, 6 and 7 depend on whether speeds 0, 3 and 4 are offered.
                mboundView7Visibility = hasSpeed3 ? View.VISIBLE : View.GONE;
                mboundView6Background = hasSpeed3 ? getDrawableFromResource(mboundView6, R.drawable.wind_speed_2)
                        : getDrawableFromResource(mboundView6, R.drawable.wind_speed_4);
                mboundView5Visibility = hasSpeed1 ? View.VISIBLE : View.GONE;
                mboundView7Background = hasSpeed4 ? getDrawableFromResource(mboundView7, R.drawable.wind_speed_3)
                        : getDrawableFromResource(mboundView7, R.drawable.wind_speed_4);
                mboundView8Visibility = hasSpeed4 ? View.VISIBLE : View.GONE;
                mboundView6Visibility = hasSpeed2 ? View.VISIBLE : View.GONE;
                mboundView4Visibility = hasSpeed0 ? View.VISIBLE : View.GONE;
                mboundView5Background = hasSpeed0 ? getDrawableFromResource(mboundView5, R.drawable.wind_speed_1)
                        : getDrawableFromResource(mboundView5, R.drawable.wind_speed_0);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.environmentData
                    viewModelEnvironment = viewModel.getEnvironmentData();
                }
                updateRegistration(6, viewModelEnvironment);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The included panel receives the environment only when the view model, the
            // environment or a full rebind is dirty.
            this.mboundView01.setEnvironmentData(viewModelEnvironment);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            BindingAdapters.setAvailable(this.mboundView10, viewModelAvailableGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The mode buttons take clicks only while power is on.
            this.mboundView11.setEnabled(viewModelPowerGetValue);
            this.mboundView14.setEnabled(viewModelPowerGetValue);
            // The adapter skips setChecked when the switch already matches, so an unchanged power
            // value fires no checked-change callback.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mSwitch, viewModelPowerGetValue);
        }
        // Bit 0x100 is only set by invalidateAll, so listeners are attached once per full rebind.
        // They read mViewModel at event time, so a new view model needs no re-attach.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView11.setOnClickListener(mCallback5);
            this.mboundView14.setOnClickListener(mCallback6);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mSwitch, mCallback4, (InverseBindingListener) null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, mode0Background);
            this.mboundView13.setTextColor(mode0TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, mode1Background);
            this.mboundView16.setTextColor(mode1TextColor);
            // setBackgroundTintList exists from API 21. On older devices the mode icons keep their
            // untinted background.
            if (getBuildSdkInt() >= 21) {

                this.mboundView12.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mode0IconColor));
                this.mboundView15.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(mode1IconColor));
            }
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusText, viewModelStatusText);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView4.setVisibility(mboundView4Visibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
            this.mboundView5.setVisibility(mboundView5Visibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
            this.mboundView6.setVisibility(mboundView6Visibility);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, mboundView7Background);
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
            // Max is the number of listed speeds; for example, [0, 1, 2] gives 3. This block runs
            // before setProgress below, so a new progress is not clamped to an old, smaller max.
            this.mSeekBar.setMax(viewModelSpeedListSize);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.mSeekBar, viewModelProgressGetValue);
            BindingAdapters.setSpeedLevel(this.mSeekBar, viewModelSpeedLevel);
        }
        // This runs after setEnvironmentData above, so the included panel binds the new data in
        // the same pass.
        executeBindingsOn(mboundView01);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.norvitec.smartlife.ui.main.family.deviceControl.vm.DehumidifierViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local, so the null check and the call use the same
        // object. With no view model, clicks do nothing.
        switch (sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.setWorkMode(MODE_INDEX_0)
                    viewModel.setWorkMode(MODE_INDEX_0);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.setWorkMode(MODE_INDEX_1)
                    viewModel.setWorkMode(MODE_INDEX_1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.norvitec.smartlife.ui.main.family.deviceControl.vm.DehumidifierViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // callbackArg_1 is the switch's new checked state. With no view model set, the change is
        // not forwarded.
        if (viewModelJavaLangObjectNull) {

            viewModel.syncPower(callbackArg_1);
        }
    }
}
